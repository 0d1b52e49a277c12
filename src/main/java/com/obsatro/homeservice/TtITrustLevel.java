/*
 * Declares an enum without constants, so no value of it can exist besides null.
 */
package com.obsatro.homeservice;

public enum TtITrustLevel {
}
