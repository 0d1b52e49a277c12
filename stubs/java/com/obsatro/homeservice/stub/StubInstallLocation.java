// Stand-in for the native HomeService library: an install location, a subfolder of a device's folder.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIDeviceItemList;
import com.obsatro.homeservice.TtIDeviceItemObservableList;
import com.obsatro.homeservice.TtIInstallLocation;
import com.obsatro.homeservice.TtIInstaller;
import com.obsatro.homeservice.TtIMediaType;

import java.io.File;

final class StubInstallLocation extends TtIInstallLocation
{
    private final String installPath;
    private final StubDeviceItemObservableList navItems;

    StubInstallLocation(String installPath)
    {
        this.installPath = installPath;
        navItems = new StubDeviceItemObservableList(new File(installPath));
    }

    @Override
    public String getInstallPath()
    {
        return installPath;
    }

    @Override
    public TtIDeviceItemObservableList getDeviceNavItems()
    {
        return navItems;
    }

    @Override public TtIMediaType getMediaType() { throw new UnsupportedOperationException(); }
    @Override public String getLocationName() { throw new UnsupportedOperationException(); }
    @Override public long getSizeInBytesTotal() { throw new UnsupportedOperationException(); }
    @Override public long getSizeInBytesFree() { throw new UnsupportedOperationException(); }
    @Override public long getSizeInBytesUsed() { throw new UnsupportedOperationException(); }
    @Override public boolean getIsBootLocation() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItemObservableList getDevicePhotos() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceItemObservableList getDeviceMusic() { throw new UnsupportedOperationException(); }
    @Override public TtIInstaller createLocalToDeviceInstaller(TtIDeviceItemList itemList) { throw new UnsupportedOperationException(); }
}
