// Stand-in for the native HomeService library: the nav items in folders of this computer.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIAddListener;
import com.obsatro.homeservice.TtIDeleter;
import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIDeviceItemList;
import com.obsatro.homeservice.TtIFolderList;
import com.obsatro.homeservice.TtIInstaller;
import com.obsatro.homeservice.TtILocalItems;
import com.obsatro.homeservice.TtIScanListener;
import com.obsatro.homeservice.TtITOCFileList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StubLocalItems extends TtILocalItems
{
    private final List<TtIDeviceItem> items = new CopyOnWriteArrayList<>();

    @Override
    public void addFolder(String path, boolean isRecursive, TtIScanListener listener)
    {
        listener.started();
        listener.done(StubDeviceItem.scan(new File(path), isRecursive, items));
    }

    @Override
    public TtIDeviceItemList getLocalItemList()
    {
        return new TtIDeviceItemList(new ArrayList<>(items));
    }

    @Override public TtIFolderList getFolders() { throw new UnsupportedOperationException(); }
    @Override public void removeFolder(String path) { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItem createItemFromTOCFile(String filePath) { throw new UnsupportedOperationException(); }
    @Override public void addItemsFromTOCFile(TtITOCFileList tocFiles, TtIAddListener listener) { throw new UnsupportedOperationException(); }
    @Override public TtIInstaller createDeviceToLocalInstaller(TtIDeviceItemList itemList, String folder) { throw new UnsupportedOperationException(); }
    @Override public TtIDeleter createItemDeleter(TtIDeviceItemList itemList) { throw new UnsupportedOperationException(); }
}
