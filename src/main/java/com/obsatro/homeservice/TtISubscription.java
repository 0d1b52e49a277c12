/*
 * An abstract class that declares no members of its own.
 */
package com.obsatro.homeservice;

public abstract class TtISubscription {
}
