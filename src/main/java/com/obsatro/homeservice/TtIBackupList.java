/*
 * Holds a list of backups as one value; getItems returns the very list passed to the constructor,
 * not a copy, so changes through either reference are shared.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIBackupList {

    final ArrayList<TtIBackup> items;

    public TtIBackupList(ArrayList<TtIBackup> items) {
        this.items = items;
    }

    public ArrayList<TtIBackup> getItems() {
        return this.items;
    }

    @Override
    public String toString() {
        return "TtIBackupList{" +
                "items=" + items +
                '}';
    }
}
