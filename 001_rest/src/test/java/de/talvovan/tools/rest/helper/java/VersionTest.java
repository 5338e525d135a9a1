/*
 * Pins how Version splits a Java version string, encodes it as numbers, orders it and compares for
 * equality.
 */
package de.talvovan.tools.rest.helper.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class VersionTest {

    @Test
    void partsNumbersOrderAndEquality() throws Exception {
        Version java8 = new Version("1.8.0_292");
        Version java17 = new Version("17.0.2");
        assertEquals(1, java8.getPart1());
        assertEquals(8, java8.getPart2());
        assertEquals(0, java8.getPart3());
        // The number appears to be part1 × 1,000,000 + part2 × 1,000 + part3: 1.8.0 gives
        // 1,008,000, and 17.0.2 below gives 17,000,002.
        assertEquals(1008000L, java8.getNumericL());
        assertEquals(1.8, java8.getNumericD());
        assertEquals(17, java17.getPart1());
        assertEquals(2, java17.getPart3());
        assertEquals(17000002L, java17.getNumericL());
        assertEquals(17.0, java17.getNumericD());

        assertEquals(-1, java8.compareTo(java17));
        assertEquals(1, java17.compareTo((Object) java8));
        assertEquals(0, java17.compareTo(new Version("17.0.2")));
        // Equality is expected to ignore the case of the suffix.
        assertEquals(new Version("17.0.2-ea"), new Version("17.0.2-EA"));
        assertNotEquals(java8, java17);
    }
}
