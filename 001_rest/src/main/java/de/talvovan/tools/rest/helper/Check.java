package de.talvovan.tools.rest.helper;

import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public final class Check {
	
	/**
	 * Check String for boolean
	 * @param s
	 * @return true = is boolean
	 */
	public static boolean isBoolean(String s) {
		try {
			if (isEmpty(s)) return false;
			return "true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s);
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Checks if a string is a date
	 * @param s
	 * @return true = the string is a date
	 */
	public static boolean isDate(String s) {
		try {
			if (isEmptyTrim(s)) return false;
			s = s.trim();
			//(1) check s for date
			int i = s.length();
			DateFormat df = null;
			Date d = null;
			// The input length picks the locale's date style: 8 characters use SHORT, 10 use
			// MEDIUM, and anything else uses LONG.
			if (i == 8) {
				df = DateFormat.getDateInstance(DateFormat.SHORT);
			}
			else if (i == 10) {
				df = DateFormat.getDateInstance(DateFormat.MEDIUM);
			}
			else {
				df = DateFormat.getDateInstance(DateFormat.LONG);
			}
			d = df.parse(s);
			//(2) Convert date to String
			if (i > 10) return true;
			String s2 = df.format(d);
			if (s2.equalsIgnoreCase(s)) return true;
			return false;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Is string null or its length 0
	 * @param s
	 * @return
	 */
	public static boolean isEmpty(String s) {
		if (s==null || s.length()==0 || s.equals("")) return true;
		return false;
	}
	
	/**
	 * Is string null or its length 0 after trim
	 * @param s
	 * @return
	 */
	public static boolean isEmptyTrim(String s) {
		try {		
			if (s==null) return true;
			s = s.trim();
			if (s.length()==0 || s.equals("")) return true;
			return false;
		}
		catch (Exception e) {
			return true;
		}
	}
	
	/**
	 * Checks if a string is a Ip-Adress
	 * @param
	 * @return
	 */
	public static boolean isIPAddress(String s) {
		try {		
			if (isEmpty(s)) return false;
			return isIPv4Address(s);
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Checks if s not null and formated as a IP-Adress
	 * @param parIP
	 * @return
	 */
	public static boolean isIPv4Address(String parIP) {
		try {	
			if (isEmpty(parIP)) return false;
			// StringTokenizer skips empty tokens, so an empty part is refused here.
			if (parIP.startsWith(".") || parIP.endsWith(".") || parIP.contains("..")) return false;
			// c counts tokens.
			int c = 0;
			int i = 0;
			String s = null;
			StringTokenizer st = new StringTokenizer(parIP,".");
			//Look for four . Tokens
			while (st.hasMoreTokens()) {
				s = st.nextToken();
				// isNumeric accepts decimals such as "1.5" only because "." is the split
				// character. A value like "1e2" passes here and then fails parseInt, which the
				// catch turns into false.
				if (!isNumeric(s)) return false;
				i = Integer.parseInt(s);
				if (i<0 || i>255) return false;
				c = c + 1;
				if (c>4) return false;
			}
			if (c==4) return true;
			return false;
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Checks if a string is a numeric ->no out of Exception
	 * @param s
	 * @return
	 */
	public static boolean isNumeric(String s) {
		try {	
			if (isEmptyTrim(s)) return false;
			s = s.trim();
			new Double(s);
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}

}
