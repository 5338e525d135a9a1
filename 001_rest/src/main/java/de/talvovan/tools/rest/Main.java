/*
 * Starts the desktop client through a fixed chain of steps: Java version check, logger setup, Mac
 * settings, look and feel, then the main window. Each step reports failure by returning false
 * instead of throwing. Any false result, or any Throwable that escapes, ends the JVM with exit
 * code 1.
 */
package de.talvovan.tools.rest;

import de.talvovan.tools.rest.helper.java.JavaVersion;
import de.talvovan.tools.rest.helper.java.LafHelper;
import de.talvovan.tools.rest.helper.mac.MacOsHelper;

import javax.swing.UIManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Main {
    private static final Logger LOG = LogManager.getLogger(Main.class);
    
    
    /**
     * The version check runs first, so no later step runs on a runtime that is too old. The look
     * and feel is set before MainApplication.start creates a window. main returns once the frame
     * is queued, and the Swing event thread keeps the program running.
     */
    public static void main (String[] args) {
            try {
                if (!checkJreVersion()) System.exit(1);
                if (!configureLogger()) System.exit(1);
                if (!initMacProperty()) System.exit(1);
                if (!setSystemLaF()) System.exit(1);
                if (!MainApplication.start()) System.exit(1);
            }
            catch (Throwable e) {
                LOG.error(e.toString(), e);
                System.exit(1);
            }
    }
    
    private static boolean checkJreVersion() {
        try {
            // Compared against getNumericD, which holds only major.minor: a runtime reporting
            // 1.8.0_292 yields 1.8 and passes, and 11.0.2 yields 11.0.
            double minVersion = 1.8;
            double version = JavaVersion.getVersion().getNumericD();
            if (version < minVersion) {
                StringBuilder sb = new StringBuilder("");
                sb.append("Java runtime version ").append(String.valueOf(minVersion)).append(".x is required!").append("\n");
                sb.append("Installed version: ").append(String.valueOf(version)).append(")");
                System.err.print(sb.toString());
                return false;
            }
            return true;
        }
        catch (Exception e) {
            // A failure while reading the version is handled like a runtime that is too old, so
            // startup stops.
            LOG.error(e.toString(), e);
        }
        return false;
    }
    
    private static boolean configureLogger() {
        // Always reports success, so this step never stops startup.
        return true;
    }
    
    /**
     * Lade das 'Look And Feel' (> Default) und setze es systemweit 
     */
    private static boolean setSystemLaF() {
        try {
            // If this fails to load, the error is logged and false is returned, which ends startup
            // in main.
            String lafClassName = LafHelper.getDefaultLaf();
            UIManager.setLookAndFeel(lafClassName);
            LOG.debug("Loaded LaF = "+lafClassName);
            return true;
        }
        catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        return false;
    }
    
    /**
     * Initialisieren der Default-Parameter für Mac
     */
    private static boolean initMacProperty() {
        try {
            String aboutName = "Rest Test Client from www.sample-host.example";
            MacOsHelper.setMacDefaultSettings(aboutName);
            return true;
        }
        catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        return false;
    }
    
}
