/*
 * Callbacks that report an add operation: its start, percentage progress, each added item, errors
 * that return how to resume, and completion.
 */
package com.obsatro.homeservice;

public abstract class TtIAddListener {
    public abstract void started();

    public abstract void progress(int percentage);

    public abstract void done(TtIErrorCode errorCode);

    public abstract TtIResumeAction error(TtIError error);

    public abstract void addedItem(TtIDeviceItem item);
}
