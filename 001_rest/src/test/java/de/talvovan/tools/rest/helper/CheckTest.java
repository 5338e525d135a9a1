/*
 * Pins the rules of the Check helpers. isBoolean ignores case, and isIPv4Address rejects negative,
 * empty, out-of-range or non-digit parts and any count other than four. isNumeric trims and
 * accepts a dot decimal, while isEmptyTrim treats null and whitespace as empty.
 */
package de.talvovan.tools.rest.helper;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CheckTest {

    @Test
    void rules() {
        assertTrue(Check.isBoolean("TRUE"));
        assertTrue(Check.isBoolean("false"));
        assertFalse(Check.isBoolean("abc"));
        assertFalse(Check.isBoolean(""));

        assertTrue(Check.isIPAddress("192.168.0.255"));
        assertFalse(Check.isIPAddress(null));
        assertFalse(Check.isIPv4Address("-5.1.2.3"));
        assertFalse(Check.isIPv4Address("1..2.3.4"));
        assertFalse(Check.isIPv4Address(".1.2.3.4"));
        assertFalse(Check.isIPv4Address("1.2.3.256"));
        assertFalse(Check.isIPv4Address("1.2.3"));
        assertFalse(Check.isIPv4Address("1.2.3.4.5"));
        assertFalse(Check.isIPv4Address("1.2.3.x"));

        assertTrue(Check.isNumeric(" 1.5 "));
        assertFalse(Check.isNumeric("1,5x"));
        assertTrue(Check.isEmptyTrim(" \t"));
        assertTrue(Check.isEmptyTrim(null));
        assertFalse(Check.isEmptyTrim(" a "));
    }
}
