package de.talvovan.tools.rest.helper.java;

public final class SystemVersion extends Version {
	
	private static SystemVersion myVersion = null;

	
	private SystemVersion() {
		initSystemVersion();
		initVersions();
		initNumeric();
	}
	
	public static SystemVersion getVersion() {
		if (myVersion==null) myVersion = new SystemVersion();
		return myVersion;
	}

	
	private void initSystemVersion() {
		myVerOriginal = "0.0.0.0";
		if (myVerOriginal==null) return;
		myVerOriginal = myVerOriginal.trim();
	}

}
