/*
 * Wraps a list of POI patch info objects so the list can be passed around as a single value.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIMapSharePOIPatchInfoList {
    final ArrayList<TtIMapSharePOIPatchInfo> items;

    public TtIMapSharePOIPatchInfoList(
            ArrayList<TtIMapSharePOIPatchInfo> items) {
        // Keeps the caller's list reference without copying, so later changes through either
        // reference show up in both; a null list is accepted and prints as items=null.
        this.items = items;
    }

    public ArrayList<TtIMapSharePOIPatchInfo> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "TtIMapSharePOIPatchInfoList{" +
                "items=" + items +
                "}";
    }
}
