/*
 * Callbacks for a device item collection: a full repopulation, or a single item added or removed.
 */
package com.obsatro.homeservice;

public abstract class TtIDeviceItemCollectionObserver {

    public abstract void repopulated();

    public abstract void added(TtIDeviceItem deviceItem);

    public abstract void removed(TtIDeviceItem deviceItem);


}
