/*
 * Declares a final class with no members, so instances carry no state.
 */
package com.obsatro.homeservice;

public final class TtIDataList {
}
