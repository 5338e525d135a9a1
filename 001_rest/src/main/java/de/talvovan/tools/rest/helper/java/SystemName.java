/*
 * Operating system families; LafHelper compares SystemInfo's result against WINDOWS, LINUX and
 * MAC.
 */
package de.talvovan.tools.rest.helper.java;

public enum SystemName {
	WINDOWS,
	LINUX,
	MAC,
	OS2,
	SOLARIS,
	BEOS,
	OTHER
}
