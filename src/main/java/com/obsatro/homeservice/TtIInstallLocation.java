/*
 * Describes a storage location that device items can be installed to. It exposes the location's
 * media type, name, total, free and used byte counts, install path and boot flag, plus observable
 * lists of navigation items, photos and music. It also creates installers that copy a given item
 * list from local storage onto the device. The one implementation here, CppProxy, keeps a native
 * handle and forwards every call to a matching native method, passing that handle first. The
 * handle is released once, by an explicit destroy call or by finalization, and the getters are not
 * meant to be used after that.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIInstallLocation {

    public abstract TtIMediaType getMediaType();

    public abstract String getLocationName();

    public abstract long getSizeInBytesTotal();

    public abstract long getSizeInBytesFree();

    public abstract long getSizeInBytesUsed();

    public abstract String getInstallPath();

    public abstract boolean getIsBootLocation();

    public abstract TtIDeviceItemObservableList getDeviceNavItems();

    public abstract TtIDeviceItemObservableList getDevicePhotos();

    public abstract TtIDeviceItemObservableList getDeviceMusic();

    public abstract TtIInstaller createLocalToDeviceInstaller(TtIDeviceItemList itemList);

    /**
     * Java face of a native object. Besides the handle and the destroyed flag it holds no data,
     * and every overridden method checks the flag before delegating to native code.
     */
    private static final class CppProxy extends TtIInstallLocation
    {
        /**
         * Opaque handle passed to every native call. It is final and is never zero once
         * construction succeeds.
         */
        private final long nativeRef;
        /**
         * Set when the native object has been released. It starts false and this class only ever
         * moves it to true.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero here, before the field is assigned, means every proxy that exists
            // holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet swaps in true and returns the old value atomically. If destroy runs
            // explicitly and again from finalize, or from two threads at once, only the first
            // caller sees false and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is collected, if the caller never
            // destroyed it. The flag turns this into a no-op after an explicit destroy.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIMediaType getMediaType()
        {
            // The same check guards every method below. It runs only when the JVM has assertions
            // enabled; with them off, the call goes straight to the native method.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMediaType(this.nativeRef);
        }
        private native TtIMediaType native_getMediaType(long _nativeRef);

        @Override
        public String getLocationName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLocationName(this.nativeRef);
        }
        private native String native_getLocationName(long _nativeRef);

        @Override
        public long getSizeInBytesTotal()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSizeInBytesTotal(this.nativeRef);
        }
        private native long native_getSizeInBytesTotal(long _nativeRef);

        @Override
        public long getSizeInBytesFree()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSizeInBytesFree(this.nativeRef);
        }
        private native long native_getSizeInBytesFree(long _nativeRef);

        @Override
        public long getSizeInBytesUsed()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSizeInBytesUsed(this.nativeRef);
        }
        private native long native_getSizeInBytesUsed(long _nativeRef);

        @Override
        public String getInstallPath()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getInstallPath(this.nativeRef);
        }
        private native String native_getInstallPath(long _nativeRef);

        @Override
        public boolean getIsBootLocation()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsBootLocation(this.nativeRef);
        }
        private native boolean native_getIsBootLocation(long _nativeRef);

        @Override
        public TtIDeviceItemObservableList getDeviceNavItems()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceNavItems(this.nativeRef);
        }
        private native TtIDeviceItemObservableList native_getDeviceNavItems(long _nativeRef);

        @Override
        public TtIDeviceItemObservableList getDevicePhotos()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDevicePhotos(this.nativeRef);
        }
        private native TtIDeviceItemObservableList native_getDevicePhotos(long _nativeRef);

        @Override
        public TtIDeviceItemObservableList getDeviceMusic()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceMusic(this.nativeRef);
        }
        private native TtIDeviceItemObservableList native_getDeviceMusic(long _nativeRef);

        @Override
        public TtIInstaller createLocalToDeviceInstaller(TtIDeviceItemList itemList)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The item list is passed through unchanged alongside the handle. The TtIInstaller
            // that comes back offers the size, fit and precondition queries and the install call.
            return native_createLocalToDeviceInstaller(this.nativeRef, itemList);
        }
        private native TtIInstaller native_createLocalToDeviceInstaller(long _nativeRef, TtIDeviceItemList itemList);
    }
}
