package de.talvovan.tools.rest.helper.java;

/**
 * Tells the operating system family of the running JVM from its "os.name" property.
 */
public final class SystemInfo {
	
	public static SystemName getSystemName() {
		// The empty default sends a missing property to OTHER, and lower-casing lets values like
		// "Windows 10" or "Mac OS X" match the prefixes.
		String os = System.getProperty("os.name", "").trim().toLowerCase();
		if (os.startsWith("windows")) return SystemName.WINDOWS;
		if (os.startsWith("linux")) return SystemName.LINUX;
		if (os.startsWith("mac")) return SystemName.MAC;
		if (os.startsWith("os/2")) return SystemName.OS2;
		if (os.startsWith("sunos") || os.startsWith("solaris")) return SystemName.SOLARIS;
		if (os.startsWith("beos")) return SystemName.BEOS;
		return SystemName.OTHER;
	}

}
