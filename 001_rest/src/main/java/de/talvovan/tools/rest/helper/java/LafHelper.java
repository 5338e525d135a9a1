package de.talvovan.tools.rest.helper.java;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Chooses and checks the Swing look and feel for the current operating system.
 */
public class LafHelper {
    private static final Logger LOG = LogManager.getLogger(LafHelper.class);
    
    
    /**
     * Suche ein 'Guten' LAF für das Laufzeitsystem auf dem das Programm installiert ist.
     * @return gibt ein LaF in Packagepfad Notation zurück ODER null falls kein LaF vorhanden ist, bzw. funktioniert.
     */
    public static final String getDefaultLaf() {
        String lafClassName = null;
        //default für Windows ist das System-LaF, ungetestet
        if (SystemName.WINDOWS.equals(SystemInfo.getSystemName())) {
            return UIManager.getSystemLookAndFeelClassName();
        }
        //default für Linux ist Nimbus anderenfalls das System-LaF
        else if (SystemName.LINUX.equals(SystemInfo.getSystemName())) {
            String lafNimbus = getNimbusLaf();
            if (lafNimbus == null) {
                lafClassName = UIManager.getSystemLookAndFeelClassName();
            }
            else {
                lafClassName = lafNimbus;
            }
        }
        else if (SystemName.MAC.equals(SystemInfo.getSystemName())) {
            lafClassName = UIManager.getSystemLookAndFeelClassName();
        }
        else {
            lafClassName = UIManager.getSystemLookAndFeelClassName();
        }
        if (testLaf(lafClassName)) {
            return lafClassName;
        }
        //Fallback: erstes installiertes LaF, das geladen werden kann
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if (testLaf(info.getClassName())) {
                return info.getClassName();
            }
        }
        return null;
    }
    
    public static final String getNimbusLaf() {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
            if ("Nimbus".equals(info.getName())) {
                return info.getClassName();
            } 
        }
        return null;
    }
    
    /**
     * Teste ob das gegebene LAF im System vorhanden ist, bzw. ob es geladen werden kann.
     * @return true, wenn das LaF geladen werden kann
     */
    public static final boolean testLaf(String lafClassName) {
        if (lafClassName == null) return false;
        LookAndFeel lafSave = UIManager.getLookAndFeel();
        try {
            UIManager.setLookAndFeel(lafClassName);
        }
        catch (Exception e) {
            try {
                // The previous look and feel is restored on both paths. A failure while restoring
                // is ignored.
                UIManager.setLookAndFeel(lafSave);
            }
            catch (Exception e2) {
                //Nothing
            }
            return false;
        }
        try {
            UIManager.setLookAndFeel(lafSave);
        }
        catch (Exception e) {
            //Nothing
        }
        return true;
    }

}
