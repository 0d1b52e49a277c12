package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An item registered in the home service
 */
public abstract class TtIDeviceItem {

    /**
     * @return the type of the device item
     */
    public abstract TtIDeviceItemType getItemType();
    /**
     * @return the item's id
     */
    public abstract String getId();
    /**
     * @return the item's version
     */
    public abstract String getVersion();
    /**
     * @return the item's name
     */
    public abstract String getName();
    /**
     * @return the item's description
     */
    public abstract String getDescription();
    /**
     * @return the location of the item's icon file
     */
    public abstract String getIconPath();
    /**
     * @return the location of the item's preview file
     */
    public abstract String getPreviewPath();
    /**
     * @return the type of the drive where the file is located
     */
    public abstract TtIDeviceItemLocationType getDeviceItemLocation();
    /**
     * @return the device path of the item
     */
    public abstract String getDeviceItemPath();
    /**
     * @return the size of the device item in bytes
     */
    public abstract long getSizeInBytes();
    /**
     * @return  true if the item is encrypted
     */
    public abstract boolean isEncrypted();
    /**
     * @return  obtain the dependency of this item
     */
    public abstract TtIItemDependency getDependsOn();
    /**
     * @return  Obtain the list of items depending on this item
     */
    public abstract TtIItemDependencyList getDependents();
    /**
     * @return  true if the user can delete the item from the device
     */
    public abstract boolean canDeleteFromDevice();
    /**
     * @return  true if the user can copy the item from the device
     */
    public abstract boolean canCopyToComputer();
    /**
     * Check if an item is installable on a device and state the reason why not
     *
     * @param id The id to check the item against.
     *
     * @return TtIDeviceItemInstallableType, which will tell the exact reason why an item can not
     *               be installed
     */
    public abstract TtIDeviceItemInstallableType isInstallableOnDevice(String id);
    /**
     * Check if an item is usable on a device and state the reason why not
     *
     * @return TtIDeviceItemUsableType, which will tell the exact reason why an item can not
     *               be used
     */
    public abstract TtIDeviceItemUsableType isUsableOnDevice();
    /**
     *
     * @return  location where the item is installed
     */
    public abstract TtIInstallLocation getInstallLocation();
    /**
     * @return get the TtINavItem of the item
     */
    public abstract TtINavItem getNavItem();

    /**
     * Forwards every call to the native item behind nativeRef. It follows the same lifecycle as
     * the device proxy: a non-zero handle, released once, and not used after release.
     */
    private static final class CppProxy extends TtIDeviceItem
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero would mean no native item, so it is rejected here to keep every forwarded call
            // bound to a real handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first caller, whether an explicit destroy or the finalizer, gets false back
            // and releases the native item.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Goes through the same once-only release, so an earlier explicit destroy makes this a
            // no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIDeviceItemType getItemType()
        {
            // Checked only with assertions enabled; the item must not be used after destroy in any
            // case.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getItemType(this.nativeRef);
        }
        private native TtIDeviceItemType native_getItemType(long _nativeRef);

        @Override
        public String getId()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getId(this.nativeRef);
        }
        private native String native_getId(long _nativeRef);

        @Override
        public String getVersion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVersion(this.nativeRef);
        }
        private native String native_getVersion(long _nativeRef);

        @Override
        public String getName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        @Override
        public String getDescription()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDescription(this.nativeRef);
        }
        private native String native_getDescription(long _nativeRef);

        @Override
        public String getIconPath()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIconPath(this.nativeRef);
        }
        private native String native_getIconPath(long _nativeRef);

        @Override
        public String getPreviewPath()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getPreviewPath(this.nativeRef);
        }
        private native String native_getPreviewPath(long _nativeRef);

        @Override
        public TtIDeviceItemLocationType getDeviceItemLocation()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceItemLocation(this.nativeRef);
        }
        private native TtIDeviceItemLocationType native_getDeviceItemLocation(long _nativeRef);

        @Override
        public String getDeviceItemPath()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceItemPath(this.nativeRef);
        }
        private native String native_getDeviceItemPath(long _nativeRef);

        @Override
        public long getSizeInBytes()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // A long size in bytes, so items larger than 2,147,483,647 bytes do not overflow.
            return native_getSizeInBytes(this.nativeRef);
        }
        private native long native_getSizeInBytes(long _nativeRef);

        @Override
        public boolean isEncrypted()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isEncrypted(this.nativeRef);
        }
        private native boolean native_isEncrypted(long _nativeRef);

        @Override
        public TtIItemDependency getDependsOn()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependsOn(this.nativeRef);
        }
        private native TtIItemDependency native_getDependsOn(long _nativeRef);

        @Override
        public TtIItemDependencyList getDependents()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependents(this.nativeRef);
        }
        private native TtIItemDependencyList native_getDependents(long _nativeRef);

        @Override
        public boolean canDeleteFromDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_canDeleteFromDevice(this.nativeRef);
        }
        private native boolean native_canDeleteFromDevice(long _nativeRef);

        @Override
        public boolean canCopyToComputer()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_canCopyToComputer(this.nativeRef);
        }
        private native boolean native_canCopyToComputer(long _nativeRef);

        @Override
        public TtIDeviceItemInstallableType isInstallableOnDevice(String id)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Only KINSTALLABLE means the item can be installed for the given id; every other
            // value names the reason it cannot.
            return native_isInstallableOnDevice(this.nativeRef, id);
        }
        private native TtIDeviceItemInstallableType native_isInstallableOnDevice(long _nativeRef, String id);

        @Override
        public TtIDeviceItemUsableType isUsableOnDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isUsableOnDevice(this.nativeRef);
        }
        private native TtIDeviceItemUsableType native_isUsableOnDevice(long _nativeRef);

        @Override
        public TtIInstallLocation getInstallLocation()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getInstallLocation(this.nativeRef);
        }
        private native TtIInstallLocation native_getInstallLocation(long _nativeRef);

        @Override
        public TtINavItem getNavItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNavItem(this.nativeRef);
        }
        private native TtINavItem native_getNavItem(long _nativeRef);
    }
}
