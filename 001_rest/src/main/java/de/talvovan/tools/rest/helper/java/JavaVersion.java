/*
 * Lazily creates one shared Version parsed from the java.version system property; if that property
 * is null, every part and numeric value stays zero.
 */
package de.talvovan.tools.rest.helper.java;

public final class JavaVersion extends Version {
	
	private static JavaVersion myVersion = null;

	
	private JavaVersion() {
		initJavaVersion();
		initVersions();
		initNumeric();
	}
	
	public static JavaVersion getVersion() {
		if (myVersion==null) myVersion = new JavaVersion();
		return myVersion;
	}

	
	private void initJavaVersion() {
		myVerOriginal = System.getProperty("java.version");
		if (myVerOriginal==null) return;
		myVerOriginal = myVerOriginal.trim();
	}

}
