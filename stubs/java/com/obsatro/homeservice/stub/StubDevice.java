// Stand-in for the native HomeService library: a connected device, a subfolder of the devices folder.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtICapList;
import com.obsatro.homeservice.TtIDataUpload;
import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIDeviceDisconnectStatus;
import com.obsatro.homeservice.TtIDeviceModel;
import com.obsatro.homeservice.TtIGPRSInfo;
import com.obsatro.homeservice.TtIInstallLocationObservableList;
import com.obsatro.homeservice.TtIMap;
import com.obsatro.homeservice.TtIMapShare;
import com.obsatro.homeservice.TtIParameterList;
import com.obsatro.homeservice.TtIRDSTMCSubscription;
import com.obsatro.homeservice.TtITripRecordingPref;

import java.util.Set;

final class StubDevice extends TtIDevice
{
    private final String serial;
    private final StubInstallLocationObservableList installLocations = new StubInstallLocationObservableList();

    StubDevice(String serial, Set<String> installPaths)
    {
        this.serial = serial;
        installPaths.forEach(installLocations::add);
    }

    StubInstallLocationObservableList installLocations()
    {
        return installLocations;
    }

    @Override
    public String getSerial()
    {
        return serial;
    }

    @Override
    public TtIInstallLocationObservableList getInstallLocations()
    {
        return installLocations;
    }

    @Override public String getDeviceCode() { throw new UnsupportedOperationException(); }
    @Override public String getUserLoginName() { throw new UnsupportedOperationException(); }
    @Override public void setUserLoginName(String userLoginName) { throw new UnsupportedOperationException(); }
    @Override public String getId() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceModel getDeviceModel() { throw new UnsupportedOperationException(); }
    @Override public String getVersionNavCore() { throw new UnsupportedOperationException(); }
    @Override public String getBuildNumberNavCore() { throw new UnsupportedOperationException(); }
    @Override public String getLatestMapGuarantee() { throw new UnsupportedOperationException(); }
    @Override public TtIDeviceDisconnectStatus disconnect(boolean reconnect) { throw new UnsupportedOperationException(); }
    @Override public void releaseLock() { throw new UnsupportedOperationException(); }
    @Override public boolean tryLock() { throw new UnsupportedOperationException(); }
    @Override public long itemSizeOnDevice(String aItemIdStr) { throw new UnsupportedOperationException(); }
    @Override public boolean hasCapability(String capability) { throw new UnsupportedOperationException(); }
    @Override public boolean hasEvPoi() { throw new UnsupportedOperationException(); }
    @Override public String getSdCardId() { throw new UnsupportedOperationException(); }
    @Override public boolean getIsDeviceLocked() { throw new UnsupportedOperationException(); }
    @Override public boolean getIsAutomotive() { throw new UnsupportedOperationException(); }
    @Override public boolean getIsUSBDevice() { throw new UnsupportedOperationException(); }
    @Override public long getFreeSizeOnDevice() { throw new UnsupportedOperationException(); }
    @Override public long getTotalSizeOfDevice() { throw new UnsupportedOperationException(); }
    @Override public TtIParameterList getParameters() { throw new UnsupportedOperationException(); }
    @Override public TtIMap getActiveMap() { throw new UnsupportedOperationException(); }
    @Override public TtICapList getCapabilities() { throw new UnsupportedOperationException(); }
    @Override public TtIDataUpload getSafetyCameraUpload() { throw new UnsupportedOperationException(); }
    @Override public TtIDataUpload getTripRecordingUpload() { throw new UnsupportedOperationException(); }
    @Override public TtIMapShare getMapShare() { throw new UnsupportedOperationException(); }
    @Override public TtIRDSTMCSubscription getRdstmcSubscription() { throw new UnsupportedOperationException(); }
    @Override public String getBrandingFile() { throw new UnsupportedOperationException(); }
    @Override public boolean getHasEmptySDCardSlot() { throw new UnsupportedOperationException(); }
    @Override public TtITripRecordingPref getTripRecordingPref() { throw new UnsupportedOperationException(); }
    @Override public void setTripRecordingPref(TtITripRecordingPref tripRecordingPref) { throw new UnsupportedOperationException(); }
    @Override public TtIGPRSInfo getGPRSInfo() { throw new UnsupportedOperationException(); }
    @Override public boolean getIsNewConsentQuestionToBeAsked() { throw new UnsupportedOperationException(); }
}
