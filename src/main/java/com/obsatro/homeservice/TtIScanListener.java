/*
 * A callback with two abstract hooks, started() and done(); done() receives a TtIErrorCode.
 */
package com.obsatro.homeservice;

public abstract class TtIScanListener {
    public abstract void started();

    public abstract void done(TtIErrorCode errorCode);
}
