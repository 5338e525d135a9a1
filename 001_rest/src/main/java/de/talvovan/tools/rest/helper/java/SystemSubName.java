/*
 * Finer operating system variants, grouped by family on each line and ending with OTHER and
 * UNDEFINED.
 */
package de.talvovan.tools.rest.helper.java;

public enum SystemSubName {
	WIN95,WIN98,WINME,WINNT,WIN2k,WINXP,VISTA,WIN10,
	REDHAT,DEBIAN,UBUNTU,SUSE,
	OS8,OS9,OSX,
	OS2,
	ECOM,
	SOLARIS,
	BEOS,
	MOBILE,CE,ANDROID,IOS,
	OTHER,
	UNDEFINED
}
