// Stand-in for the native HomeService library: the nav items of an install location, the files in its folder.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIDeleter;
import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIDeviceItemCollectionObserver;
import com.obsatro.homeservice.TtIDeviceItemList;
import com.obsatro.homeservice.TtIDeviceItemObservableList;
import com.obsatro.homeservice.TtIErrorCode;
import com.obsatro.homeservice.TtIScanListener;

import java.io.File;
import java.util.ArrayList;

final class StubDeviceItemObservableList extends TtIDeviceItemObservableList
{
    private final File folder;
    private volatile TtIDeviceItemList items = new TtIDeviceItemList(new ArrayList<>());

    StubDeviceItemObservableList(File folder)
    {
        this.folder = folder;
    }

    @Override
    public TtIDeviceItemList getDeviceItemList()
    {
        return items;
    }

    @Override
    public void populate(TtIScanListener scanListener)
    {
        scanListener.started();
        ArrayList<TtIDeviceItem> found = new ArrayList<>();
        TtIErrorCode errorCode = StubDeviceItem.scan(folder, false, found);
        items = new TtIDeviceItemList(found);
        scanListener.done(errorCode);
    }

    @Override public TtIDevice getDevice() { throw new UnsupportedOperationException(); }
    @Override public void addObserver(TtIDeviceItemCollectionObserver observer) { throw new UnsupportedOperationException(); }
    @Override public void removeObserver(TtIDeviceItemCollectionObserver observer) { throw new UnsupportedOperationException(); }
    @Override public TtIDeleter createItemDeleter(TtIDeviceItemList itemList) { throw new UnsupportedOperationException(); }
}
