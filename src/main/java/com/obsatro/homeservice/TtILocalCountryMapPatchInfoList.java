/*
 * Wraps an ArrayList of country map patch infos. The constructor stores the given list and
 * getItems returns that same instance.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtILocalCountryMapPatchInfoList {

    final ArrayList<TtILocalCountryMapPatchInfo> items;

    public TtILocalCountryMapPatchInfoList(ArrayList<TtILocalCountryMapPatchInfo> items) {
        this.items = items;
    }

    public ArrayList<TtILocalCountryMapPatchInfo> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "TtILocalCountryMapPatchInfoList{" +
                "items=" + this.items +
        '}';
    }

};
