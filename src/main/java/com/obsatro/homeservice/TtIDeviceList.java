/*
 * getItems returns the same ArrayList passed to the constructor, not a copy, so edits through
 * either reference change the one shared list.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

/**Wraps a list of TtIDevice. */

public final class TtIDeviceList
{
    /*package*/ final ArrayList<TtIDevice> items;

    public TtIDeviceList(
            ArrayList<TtIDevice> items)
    {
        this.items = items;
    }

    public ArrayList<TtIDevice> getItems()
    {
        return items;
    }

    @Override
    public String toString()
    {
        return "TtIDeviceList{" +
                "items=" + items +
        "}";
    }

}
