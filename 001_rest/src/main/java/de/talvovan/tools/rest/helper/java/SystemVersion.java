package de.talvovan.tools.rest.helper.java;

public final class SystemVersion extends Version {
	
	private static SystemVersion myVersion = null;

	
	private SystemVersion() {
		initJreVersion();
		initVersions();
		initNumeric();
	}
	
	public static SystemVersion getVersion() {
		if (myVersion==null) myVersion = new SystemVersion();
		return myVersion;
	}

	
	private void initJreVersion() {
		myVerOriginal = "0.0.0.0";
		if (myVerOriginal==null) return;
		myVerOriginal = myVerOriginal.trim();
	}

}
