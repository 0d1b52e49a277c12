/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.obsatro.homeservice;

public final class TtICapList {
}
