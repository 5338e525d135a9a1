/*
 * Parses a dotted version string into up to three integer parts. From them it derives a long used
 * for ordering and a major.minor double. Subclasses set myVerOriginal first and then must call
 * initVersions before initNumeric, because the numbers are built from the parsed parts.
 */
package de.talvovan.tools.rest.helper.java;

import de.talvovan.tools.rest.helper.Check;

/**
 * Keeps up to three numeric version parts and derived values used for comparing. Ordering uses
 * only myVerNumericL, while equals and hashCode use the original string ignoring case.
 */
public class Version {
	
	//-----Variables----------------

	//parts of the version
	int myVer1 = 0;
	int myVer2 = 0;
	int myVer3 = 0;
	long myVerNumericL = 0;
	double myVerNumericD = 0;

	protected String myVerOriginal = null;
	

	
	
	//-----User-interface-----------
	
	public Version() {
		super();
	}
	
	public Version(String parVersion) throws Exception {
		super();
		if (Check.isEmptyTrim(parVersion)) throw new IllegalArgumentException("parVersion");
		myVerOriginal = parVersion;
		initVersions();
		initNumeric();
	}
	
	
	public int compareTo(Object o) {
		
		return this.compareTo((Version) o);	
		
	}
	
	public int compareTo(Version parVer) {
		
		if (parVer==null) throw new IllegalArgumentException("Null");
		if (this.myVerNumericL == parVer.myVerNumericL) return 0;
		if (this.myVerNumericL < parVer.myVerNumericL) return -1;
		return 1;
		
	}
	
	
	@Override
	public boolean equals(Object o) {
		
		try {
			if (o==null) return false;
			// Only objects of exactly the same class can be equal. Exceptions from the typed
			// equals, such as a null original string, become false.
			if (o.getClass() != this.getClass()) return false;
			return this.equals((Version) o);
		}
		catch (Exception e) {
			return false;
		}
		
	}

	public boolean equals(Version parVer) {
		
		//Original equals
		return this.myVerOriginal.equalsIgnoreCase(parVer.myVerOriginal);
		
	}
	
	@Override
	public int hashCode() {
		
		//Original ignoring case, as in equals
		if (myVerOriginal==null) return 0;
		int h = 0;
		// Each character is folded the way equalsIgnoreCase compares, so versions that are equal
		// ignoring case get the same hash.
		for (char c : myVerOriginal.toCharArray()) h = 31 * h + Character.toLowerCase(Character.toUpperCase(c));
		return h;
		
	}
	
	
	public double getNumericD() {
		return myVerNumericD;
	}
	public long getNumericL() {
		return myVerNumericL;
	}
	public int getPart1() {
		return myVer1;
	}
	public int getPart2() {
		return myVer2;
	}
	public int getPart3() {
		return myVer3;
	}

	protected void initNumeric() {
		
		long i = 0;
		
		// Each part takes three decimal digits, so 1.8.0 gives 1008000. Parts are cut to three
		// characters during parsing, which keeps the int products in range.
		i = myVer1 * 1000000;
		i += myVer2 * 1000;
		i += myVer3;
		myVerNumericL = i;
		
		StringBuffer sb = new StringBuffer("");
		// Only the first two parts form the double; 11.0.2 gives 11.0.
		sb.append(myVer1).append(".");
		sb.append(myVer2);
		myVerNumericD = Double.parseDouble(sb.toString());
	}
	
	protected void initVersions() {
		
		int i = 0;
		int c = 0;
		int p1 = 0;
		int p2 = 0;
		String s = null;
		StringBuffer sb = new StringBuffer("");
		
		if (myVerOriginal==null) return;
		myVerOriginal = myVerOriginal.trim();
		// Walks the string one dot at a time. Only the first three pieces are stored, and later
		// pieces are read but dropped.
		while (p2 != -1) {
			i = 0;
			p2 = myVerOriginal.indexOf(".",p1);
			//Part of Version
			if (p2 != -1) {
				s = myVerOriginal.substring(p1,p2);
			}
			//Last part of Version
			else {
				s = myVerOriginal.substring(p1);
			}
			try {
				//Cut version-Part
				if (s.length()>3) s = s.substring(0,3);
				i = Integer.parseInt(s);
			}
			catch (Exception e) {
				i = 0;
			}
			switch (c) {
				case 0:
					myVer1 = i;
					break;
				case 1:
					myVer2 = i;
					break;
				case 2:
					myVer3 = i;
					break;
			}
			p1 = p2 + 1;
			c++;
		}
	}
	
	@Override
	public String toString() {
		
		return this.myVerOriginal;
	}

}
