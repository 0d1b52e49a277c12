/*
 * An enum with no constants, so a variable of this type can only be null.
 */
package com.obsatro.homeservice;

public enum TtITripRecordingPref {
}
