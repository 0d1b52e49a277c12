/*
 * Wraps an ArrayList of item dependencies. The list passed to the constructor is stored and handed
 * back by getItems as the same instance.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIItemDependencyList {

    final ArrayList<TtIItemDependency> items;

    public TtIItemDependencyList(ArrayList<TtIItemDependency> items) {
        this.items = items;
    }

    public ArrayList<TtIItemDependency> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "TtIItemDependencyList{" +
                "items=" + this.items +
        '}';
    }
}
