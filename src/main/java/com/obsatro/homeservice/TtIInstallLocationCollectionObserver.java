/*
 * Callbacks told when an install location is added or removed, or when the collection is
 * repopulated.
 */
package com.obsatro.homeservice;

public abstract class TtIInstallLocationCollectionObserver {

    public abstract void added(TtIInstallLocation item);

    public abstract void removed(TtIInstallLocation item);

    public abstract void repopulated();
}
