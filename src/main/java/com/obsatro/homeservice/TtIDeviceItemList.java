/*
 * Holds a list of device items, as returned by an observable list or handed to a deleter.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIDeviceItemList {
    
    /* package */ final ArrayList<TtIDeviceItem> items;

    public TtIDeviceItemList(ArrayList<TtIDeviceItem> items) {
        // Keeps the caller's list itself, not a copy, so later changes to it show through
        // getItems.
        this.items = items;
    }

    public ArrayList<TtIDeviceItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "TtIDeviceItemList{" +
                "items=" + items +
        "}";
    }

}
