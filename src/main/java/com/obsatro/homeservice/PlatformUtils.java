/*
 * Tells which operating system the JVM is running on by matching the start of the os.name system
 * property against fixed prefixes.
 */
package com.obsatro.homeservice;

public final class PlatformUtils {

    private PlatformUtils() {
    }

    public static boolean isWindows() {
        return osName().startsWith("Win");
    }

    public static boolean isMac() {
        return osName().startsWith("Mac");
    }

    public static boolean isLinux() {
        return osName().startsWith("Linux");
    }

    public static boolean isPOSIX() {
        return isMac() || isLinux();
    }

    public static String osName() {
        final String osName = System.getProperty("os.name");
        // A missing property becomes "Unknown", which matches none of the prefixes, so every check
        // returns false instead of failing.
        return osName == null ? "Unknown" : osName;
    }
}
