package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A device registered to the home service
 */
public abstract class TtIDevice {

    /**
     * @return the device code
     */
    public abstract String getDeviceCode();
    /**
     * Returns the logged in user of this device. There can be only one user logged in at a time.
     * An empty string if no user is logged in.
     */
    public abstract String getUserLoginName();
    /**
     * sets the logged in user. There can be only one user logged in at a time.
     * To make it not logged in set it to the empty string.
     */
    public abstract void setUserLoginName(String userLoginName);
    /**
     * @return the id of the device
     */
    public abstract String getId();
    /**
     * @return the model of the device
     */
    public abstract TtIDeviceModel getDeviceModel();
    /**
     * @return the version of NavCore on the device
     */
    public abstract String getVersionNavCore();
    /**
     * @return the buildnumber of NavCore on the device
     */
    public abstract String getBuildNumberNavCore();
    /**
     * @return the latest MapGuarantee version on all map products of the device
     */
    public abstract String getLatestMapGuarantee();
    /**
     * @return the serial number of the device
     */
    public abstract String getSerial();
    /**
     * Disconnect from the device
     *
     * @param reconnect Reconnect flag passed to the native disconnect.
     *
     * @return KDisconnectReboot: A non fatal exception has occurred, just connect again \n
     *            KDisconnectUnmount: The device is now unmounted \n
     *            KDisconnectFail: A fatal exception has occurred we are not sure the device has been unmounted
     */
    public abstract TtIDeviceDisconnectStatus disconnect(boolean reconnect);
    /**
     * Unlocks any previously locked operation and/or device.
     */
    public abstract void releaseLock();
    /**
     * Locks the device to prevent any other operation to be started
     *
     * @return True if lock is available, else false.
     */
    public abstract boolean tryLock();
    /**
     * Size an item takes on the device
     *
     * @param aItemIdStr The id of the item
     *
     * @return Size in bytes of the item.
     */
    public abstract long itemSizeOnDevice(String aItemIdStr);
    /**
     * Does the device have a capability
     *
     * @param capability The capability to check.
     *
     * @return Whether the device has the said capability
     */
    public abstract boolean hasCapability(String capability);
    /**
     * Does the device have EV point of interest support capability
     *
     * @return Whether the device has EV point of interest support
     */
    public abstract boolean hasEvPoi();
    /**
     * @return the sd card id.
     */
    public abstract String getSdCardId();
    /**
     * @return Is the device locked?
     */
    public abstract boolean getIsDeviceLocked();
    /**
     * @return Is the device an in car device?
     */
    public abstract boolean getIsAutomotive();
    /**
     * @return Is the device an usb device?
     */
    public abstract boolean getIsUSBDevice();
    /**
     * @return returns the free size on the device
     */
    public abstract long getFreeSizeOnDevice();
    /**
     * @return returns the total size on the device
     */
    public abstract long getTotalSizeOfDevice();
    /**
     *
     * @return locations on the device which are available for product installs
     */
    public abstract TtIInstallLocationObservableList getInstallLocations();
    /**
     * @return get the device's parameters
     */
    public abstract TtIParameterList getParameters();
    /**
     * @return get the active map
     */
    public abstract TtIMap getActiveMap();
    /**
     * @return Get all capabilities supported by this device.
     */
    public abstract TtICapList getCapabilities();
    /**
     * @return get the safetycamera upload feature
     */
    public abstract TtIDataUpload getSafetyCameraUpload();
    /**
     * @return get the trip recording upload feature
     */
    public abstract TtIDataUpload getTripRecordingUpload();
    /**
     * @return get the Map Share feature
     */
    public abstract TtIMapShare getMapShare();
    /**
     * @return get the RDSTMC subscription
     */
    public abstract TtIRDSTMCSubscription getRdstmcSubscription();
    /**
     * @return get the branding file
     */
    public abstract String getBrandingFile();
    /**
     * @return does it have an empty sd card slot?
     */
    public abstract boolean getHasEmptySDCardSlot();
    /**
     * @return Get the trip recording preference.
     */
    public abstract TtITripRecordingPref getTripRecordingPref();
    /**
     * @param tripRecordingPref The new preference.
     */
    public abstract void setTripRecordingPref(TtITripRecordingPref tripRecordingPref);
    /**
     * @return get the devices GPRS info
     */
    public abstract TtIGPRSInfo getGPRSInfo();
    /**
     * @return should the questions about consenting the services be asked to the user
     */
    public abstract boolean getIsNewConsentQuestionToBeAsked();

    /**
     * Java side of a native device object. Every method forwards to a native function along with
     * nativeRef, so the proxy keeps no device state of its own. The constructor is private, so no
     * other Java class can create one directly.
     */
    private static final class CppProxy extends TtIDevice
    {
        /**
         * Handle to the native object, passed as the first argument of every native call. It is
         * final, so a proxy stays bound to one native object for its whole life.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been released. It is atomic because an explicit destroy
         * and the finalizer can run on different threads, and both must agree on which of them
         * does the release.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle refers to no native object. It is rejected here rather than failing on
            // the first forwarded call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object behind the handle, and must run at most once per handle.
         */
        private native void nativeDestroy(long nativeRef);
        /**
         * May be called any number of times and from any thread, but only the first call reaches
         * nativeDestroy. No other method of this proxy may be used after it.
         */
        public void _djinni_private_destroy()
        {
            // getAndSet stores true and returns the old value. The first caller gets false and
            // releases; any later or concurrent caller gets true and skips.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected without an explicit destroy.
         * After an explicit destroy the flag is already set, so this does nothing. super.finalize
         * runs last so the superclass still gets finalized.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getDeviceCode()
        {
            // Use after destroy is not allowed. This check only runs when assertions are enabled,
            // so callers must keep to the rule either way. Every method below repeats the same
            // check.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceCode(this.nativeRef);
        }
        private native String native_getDeviceCode(long _nativeRef);

        @Override
        public String getUserLoginName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getUserLoginName(this.nativeRef);
        }
        private native String native_getUserLoginName(long _nativeRef);

        @Override
        public void setUserLoginName(String userLoginName)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Logging out is done by passing the empty string, which is what getUserLoginName then
            // returns, not null.
            native_setUserLoginName(this.nativeRef, userLoginName);
        }
        private native void native_setUserLoginName(long _nativeRef, String userLoginName);

        @Override
        public String getId()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getId(this.nativeRef);
        }
        private native String native_getId(long _nativeRef);

        @Override
        public TtIDeviceModel getDeviceModel()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceModel(this.nativeRef);
        }
        private native TtIDeviceModel native_getDeviceModel(long _nativeRef);

        @Override
        public String getVersionNavCore()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVersionNavCore(this.nativeRef);
        }
        private native String native_getVersionNavCore(long _nativeRef);

        @Override
        public String getBuildNumberNavCore()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getBuildNumberNavCore(this.nativeRef);
        }
        private native String native_getBuildNumberNavCore(long _nativeRef);

        @Override
        public String getLatestMapGuarantee()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLatestMapGuarantee(this.nativeRef);
        }
        private native String native_getLatestMapGuarantee(long _nativeRef);

        @Override
        public String getSerial()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSerial(this.nativeRef);
        }
        private native String native_getSerial(long _nativeRef);

        @Override
        public TtIDeviceDisconnectStatus disconnect(boolean reconnect)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The return type also allows KDISCONNECT_CEIL, which the three outcomes documented
            // above do not cover, so a switch on the result needs a default branch.
            return native_disconnect(this.nativeRef, reconnect);
        }
        private native TtIDeviceDisconnectStatus native_disconnect(long _nativeRef, boolean reconnect);

        @Override
        public void releaseLock()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Counterpart of tryLock. A caller that got true from tryLock must call this when
            // done, since other operations cannot start while the lock is held.
            native_releaseLock(this.nativeRef);
        }
        private native void native_releaseLock(long _nativeRef);

        @Override
        public boolean tryLock()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // False means the lock was not available; the caller holds nothing and must not start
            // the operation.
            return native_tryLock(this.nativeRef);
        }
        private native boolean native_tryLock(long _nativeRef);

        @Override
        public long itemSizeOnDevice(String aItemIdStr)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The size in bytes is a long, so items above 2,147,483,647 bytes fit without the
            // overflow an int would have.
            return native_itemSizeOnDevice(this.nativeRef, aItemIdStr);
        }
        private native long native_itemSizeOnDevice(long _nativeRef, String aItemIdStr);

        @Override
        public boolean hasCapability(String capability)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_hasCapability(this.nativeRef, capability);
        }
        private native boolean native_hasCapability(long _nativeRef, String capability);

        @Override
        public boolean hasEvPoi()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_hasEvPoi(this.nativeRef);
        }
        private native boolean native_hasEvPoi(long _nativeRef);

        @Override
        public String getSdCardId()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSdCardId(this.nativeRef);
        }
        private native String native_getSdCardId(long _nativeRef);

        @Override
        public boolean getIsDeviceLocked()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsDeviceLocked(this.nativeRef);
        }
        private native boolean native_getIsDeviceLocked(long _nativeRef);

        @Override
        public boolean getIsAutomotive()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsAutomotive(this.nativeRef);
        }
        private native boolean native_getIsAutomotive(long _nativeRef);

        @Override
        public boolean getIsUSBDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsUSBDevice(this.nativeRef);
        }
        private native boolean native_getIsUSBDevice(long _nativeRef);

        @Override
        public long getFreeSizeOnDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFreeSizeOnDevice(this.nativeRef);
        }
        private native long native_getFreeSizeOnDevice(long _nativeRef);

        @Override
        public long getTotalSizeOfDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTotalSizeOfDevice(this.nativeRef);
        }
        private native long native_getTotalSizeOfDevice(long _nativeRef);

        @Override
        public TtIInstallLocationObservableList getInstallLocations()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getInstallLocations(this.nativeRef);
        }
        private native TtIInstallLocationObservableList native_getInstallLocations(long _nativeRef);

        @Override
        public TtIParameterList getParameters()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getParameters(this.nativeRef);
        }
        private native TtIParameterList native_getParameters(long _nativeRef);

        @Override
        public TtIMap getActiveMap()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getActiveMap(this.nativeRef);
        }
        private native TtIMap native_getActiveMap(long _nativeRef);

        @Override
        public TtICapList getCapabilities()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCapabilities(this.nativeRef);
        }
        private native TtICapList native_getCapabilities(long _nativeRef);

        @Override
        public TtIDataUpload getSafetyCameraUpload()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSafetyCameraUpload(this.nativeRef);
        }
        private native TtIDataUpload native_getSafetyCameraUpload(long _nativeRef);

        @Override
        public TtIDataUpload getTripRecordingUpload()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTripRecordingUpload(this.nativeRef);
        }
        private native TtIDataUpload native_getTripRecordingUpload(long _nativeRef);

        @Override
        public TtIMapShare getMapShare()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapShare(this.nativeRef);
        }
        private native TtIMapShare native_getMapShare(long _nativeRef);

        @Override
        public TtIRDSTMCSubscription getRdstmcSubscription()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getRdstmcSubscription(this.nativeRef);
        }
        private native TtIRDSTMCSubscription native_getRdstmcSubscription(long _nativeRef);

        @Override
        public String getBrandingFile()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getBrandingFile(this.nativeRef);
        }
        private native String native_getBrandingFile(long _nativeRef);

        @Override
        public boolean getHasEmptySDCardSlot()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getHasEmptySDCardSlot(this.nativeRef);
        }
        private native boolean native_getHasEmptySDCardSlot(long _nativeRef);

        @Override
        public TtITripRecordingPref getTripRecordingPref()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTripRecordingPref(this.nativeRef);
        }
        private native TtITripRecordingPref native_getTripRecordingPref(long _nativeRef);

        @Override
        public void setTripRecordingPref(TtITripRecordingPref tripRecordingPref)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setTripRecordingPref(this.nativeRef, tripRecordingPref);
        }
        private native void native_setTripRecordingPref(long _nativeRef, TtITripRecordingPref tripRecordingPref);

        @Override
        public TtIGPRSInfo getGPRSInfo()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getGPRSInfo(this.nativeRef);
        }
        private native TtIGPRSInfo native_getGPRSInfo(long _nativeRef);

        @Override
        public boolean getIsNewConsentQuestionToBeAsked()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsNewConsentQuestionToBeAsked(this.nativeRef);
        }
        private native boolean native_getIsNewConsentQuestionToBeAsked(long _nativeRef);
    }
}
