package de.talvovan.tools.rest.helper.mac;

import de.talvovan.tools.rest.helper.java.SystemInfo;
import de.talvovan.tools.rest.helper.java.SystemName;

/**
 * Settings that only a Mac reads; they take effect only when set before the look and feel and
 * before any frame.
 */
public final class MacOsHelper {
    
    /**
     * On a Mac: menu bar at the top of the screen and aboutName as the application's name in its
     * menu. Elsewhere nothing is set.
     */
    public static void setMacDefaultSettings(String aboutName) {
        // Off a Mac this returns before any property is set.
        if (!SystemName.MAC.equals(SystemInfo.getSystemName())) return;
        System.setProperty("apple.laf.useScreenMenuBar", "true");
        // The same name goes under two keys, so a runtime that reads either one shows it.
        System.setProperty("apple.awt.application.name", aboutName);
        System.setProperty("com.apple.mrj.application.apple.menu.about.name", aboutName);
    }
    
}
