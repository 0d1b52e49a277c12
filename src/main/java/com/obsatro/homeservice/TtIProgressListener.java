/*
 * Callback contract with four hooks: start, percentage progress, completion with an error code,
 * and error reporting that returns a TtIResumeAction chosen by the implementation.
 */
package com.obsatro.homeservice;

public abstract class TtIProgressListener {
    public abstract void started();

    public abstract void progress(int percent);

    public abstract void done(TtIErrorCode errorCode);

    public abstract TtIResumeAction error(TtIError error);
}
