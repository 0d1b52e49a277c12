// Stand-in for the native HomeService library: a nav item, one file.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIDeviceItemInstallableType;
import com.obsatro.homeservice.TtIDeviceItemLocationType;
import com.obsatro.homeservice.TtIDeviceItemType;
import com.obsatro.homeservice.TtIDeviceItemUsableType;
import com.obsatro.homeservice.TtIErrorCode;
import com.obsatro.homeservice.TtIInstallLocation;
import com.obsatro.homeservice.TtIItemDependency;
import com.obsatro.homeservice.TtIItemDependencyList;
import com.obsatro.homeservice.TtINavItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

final class StubDeviceItem extends TtIDeviceItem
{
    private final File file;

    private StubDeviceItem(File file)
    {
        this.file = file;
    }

    // Adds an item for each file in folder, and in its subfolders when recursive.
    static TtIErrorCode scan(File folder, boolean recursive, List<TtIDeviceItem> items)
    {
        File[] files = folder.listFiles();
        if (files == null) {
            return TtIErrorCode.KFOLDERDOESNOTEXIST;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                items.add(new StubDeviceItem(file));
            } else if (recursive) {
                scan(file, true, items);
            }
        }
        return TtIErrorCode.KSUCCESS;
    }

    @Override
    public String getName()
    {
        return file.getName();
    }

    @Override
    public long getSizeInBytes()
    {
        return file.length();
    }

    @Override
    public String getDeviceItemPath()
    {
        return file.getAbsolutePath();
    }

    @Override public TtIDeviceItemType getItemType() { throw new UnsupportedOperationException(); }
    @Override public String getId() { throw new UnsupportedOperationException(); }
    @Override public String getVersion() { throw new UnsupportedOperationException(); }
    @Override public String getDescription() { throw new UnsupportedOperationException(); }
    @Override public String getIconPath() { throw new UnsupportedOperationException(); }
    @Override public String getPreviewPath() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItemLocationType getDeviceItemLocation() { throw new UnsupportedOperationException(); }
    @Override public boolean isEncrypted() { throw new UnsupportedOperationException(); }
    @Override public TtIItemDependency getDependsOn() { throw new UnsupportedOperationException(); }
    @Override public TtIItemDependencyList getDependents() { throw new UnsupportedOperationException(); }
    @Override public boolean canDeleteFromDevice() { throw new UnsupportedOperationException(); }
    @Override public boolean canCopyToComputer() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItemInstallableType isInstallableOnDevice(String id) { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItemUsableType isUsableOnDevice() { throw new UnsupportedOperationException(); }
    @Override public TtIInstallLocation getInstallLocation() { throw new UnsupportedOperationException(); }
    @Override public TtINavItem getNavItem() { throw new UnsupportedOperationException(); }
}
