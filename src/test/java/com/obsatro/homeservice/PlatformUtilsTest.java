/*
 * Asserts that PlatformUtils reports Linux and POSIX but neither Windows nor Mac, so the test
 * expects to run on a Linux machine.
 */
package com.obsatro.homeservice;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlatformUtilsTest {

    @Test
    void knowsThisLinuxMachine() {
        assertTrue(PlatformUtils.isLinux());
        assertTrue(PlatformUtils.isPOSIX());
        assertFalse(PlatformUtils.isWindows());
        assertFalse(PlatformUtils.isMac());
    }
}
