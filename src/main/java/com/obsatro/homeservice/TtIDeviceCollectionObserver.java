/*
 * Callbacks for a device collection: a full repopulation, or a single device added or removed.
 */
package com.obsatro.homeservice;

public abstract class TtIDeviceCollectionObserver {

    public abstract void repopulated();

    public abstract void added(TtIDevice device);

    public abstract void removed(TtIDevice device);
}
