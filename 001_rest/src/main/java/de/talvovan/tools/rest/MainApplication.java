/*
 * Holds the application object handed to the main frame and queues that frame's creation on the
 * Swing event thread.
 */
package de.talvovan.tools.rest;

import de.talvovan.tools.rest.view.FrmMain;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MainApplication {
    private static final Logger LOG = LogManager.getLogger(MainApplication.class);
    
    private FrmMain mainFrame = null;
    
    public MainApplication() {
        //Nothing
    }
    
    public static boolean start() {
        // invokeLater only queues the work, so true means the frame was scheduled; exceptions
        // thrown inside run never reach this return value.
        try {
            //Initialize and show Main-Frame
            java.awt.EventQueue.invokeLater(new Runnable() {
                @Override
                public void run() {
                    MainApplication mainApp = new MainApplication();          
                    // The frame is kept in a local variable, so the mainFrame field stays null
                    // unless setMainFrame is called.
                    FrmMain mainFrame = new FrmMain(mainApp);
                    mainFrame.setVisible(true);
                }
            });
            return true;
        }
        catch (Exception e) {
            LOG.error(e);
        }
        return false;
    }

    public FrmMain getMainFrame() {
        return mainFrame;
    }

    public void setMainFrame(FrmMain mainFrame) {
        this.mainFrame = mainFrame;
    }
    
}
