/*
 * Holds install locations in an ArrayList. The constructor keeps the given list itself and
 * getItems returns that same instance, so edits made through either are seen by both.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIInstallLocationList {

    final ArrayList<TtIInstallLocation> items;

    public TtIInstallLocationList(ArrayList<TtIInstallLocation> items) {
        this.items = items;
    }

    public ArrayList<TtIInstallLocation> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "TtIInstallLocationList{" +
                "items=" + this.items +
        '}';
    }

}
