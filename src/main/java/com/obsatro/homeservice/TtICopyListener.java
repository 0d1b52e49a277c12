/*
 * Callbacks for a copy operation: its start, each file as it begins, percentage progress, errors
 * that return how to resume, and completion.
 */
package com.obsatro.homeservice;

public abstract class TtICopyListener {
    public abstract void started();

    public abstract void startedFile(String path);

    public abstract void progress(int percentage);

    public abstract void done(TtIErrorCode errorCode);

    public abstract TtIResumeAction error(TtIError error);
}
