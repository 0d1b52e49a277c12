/*
 * Holds a list of song items as one value, with a getter and a toString.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIPlaylistItem {
    final ArrayList<TtISongItem> items;

    public TtIPlaylistItem(
            ArrayList<TtISongItem> items) {
        // The same ArrayList instance is kept and later returned by getItems, so outside changes
        // stay visible.
        this.items = items;
    }

    public ArrayList<TtISongItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "TtIPlaylistItem{" +
                "items=" + items +
                "}";
    }
}
