/*
 * Declares local patch-cache operations as abstract methods, with a private CppProxy that stores a
 * nonzero native handle and hands each call to a native counterpart. The handle goes first in
 * every native call, and the arguments follow unchanged. An AtomicBoolean makes the native release
 * happen at most once across an explicit _djinni_private_destroy call and finalization. Asserts
 * compare that flag before each forwarded call.
 */
package com.obsatro.homeservice;

public abstract class TtIMapShareLocalCache {
    public abstract int getPna();

    public abstract int getLastAppliedMapPatchID();

    public abstract int getLastAppliedMapPatchVersion();

    /**
     * Both arguments are handed to native code as given; the Java layer neither checks the list
     * for null nor reads the fragments flag.
     */
    public abstract TtIInstaller createMapPatchesInstaller(TtIDownloadedMapPatchFileList downloadedMapPatchFiles,
                                                           boolean fragments);

    public abstract int getPatchFilesSizeInBytes();

    public abstract TtILocalCountryMapPatchInfoList getMapPatchCountryInfoList();

    public abstract void saveCountryInfoToDevice();

    public abstract TtITrustLevel getCurrentTrustLevel();

    /**
     * Pairs with getCurrentTrustLevel; the value is stored on the native side, and this object
     * keeps no Java copy.
     */
    public abstract void setCurrentTrustLevel(TtITrustLevel trustLevel);

    private static final class CppProxy extends TtIMapShareLocalCache
    {
        private CppProxy(long nativeRef)
        {
            // Refuses a zero handle, so a proxy can never be built around an empty reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic swap makes release idempotent: the first caller flips the flag and frees
            // the native object, and later callers see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // A safety net for proxies dropped without an explicit destroy; super.finalize runs
            // afterwards either way.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public int getPna()
        {
            // This assert only fires with assertions enabled, and the same check precedes every
            // forwarder in this proxy.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getPna(this.nativeRef);
        }
        private native int native_getPna(long _nativeRef);

        @Override
        public int getLastAppliedMapPatchID()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLastAppliedMapPatchID(this.nativeRef);
        }
        private native int native_getLastAppliedMapPatchID(long _nativeRef);

        @Override
        public int getLastAppliedMapPatchVersion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLastAppliedMapPatchVersion(this.nativeRef);
        }
        private native int native_getLastAppliedMapPatchVersion(long _nativeRef);

        @Override
        public TtIInstaller createMapPatchesInstaller(TtIDownloadedMapPatchFileList downloadedMapPatchFiles,
                                                      boolean fragments)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The proxy passes its handle first, then the caller's list and flag in declared order
            // to match the native signature.
            return native_createMapPatchesInstaller(this.nativeRef, downloadedMapPatchFiles,
                    fragments);
        }
        private native TtIInstaller native_createMapPatchesInstaller(long _nativeRef,
                                                                     TtIDownloadedMapPatchFileList downloadedMapPatchFiles,
                                                                     boolean fragments);

        @Override
        public int getPatchFilesSizeInBytes()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The size is an int from native code, so the Java type limits it to Integer.MAX_VALUE
            // bytes.
            return native_getPatchFilesSizeInBytes(this.nativeRef);
        }
        private native int native_getPatchFilesSizeInBytes(long _nativeRef);

        @Override
        public TtILocalCountryMapPatchInfoList getMapPatchCountryInfoList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapPatchCountryInfoList(this.nativeRef);
        }
        private native TtILocalCountryMapPatchInfoList native_getMapPatchCountryInfoList(long _nativeRef
        );

        @Override
        public void saveCountryInfoToDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Takes no arguments and returns nothing, so any failure shows up only as an exception
            // thrown from the native method.
            native_saveCountryInfoToDevice(this.nativeRef);
        }
        private native void native_saveCountryInfoToDevice(long _nativeRef);

        @Override
        public TtITrustLevel getCurrentTrustLevel()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCurrentTrustLevel(this.nativeRef);
        }
        private native TtITrustLevel native_getCurrentTrustLevel(long _nativeRef);

        @Override
        public void setCurrentTrustLevel(TtITrustLevel trustLevel)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The enum value crosses to native code unchanged; the Java side does not check it for
            // null.
            native_setCurrentTrustLevel(this.nativeRef, trustLevel);
        }
        private native void native_setCurrentTrustLevel(long _nativeRef,
                                                        TtITrustLevel trustLevel);

        /**
         * Fixed at construction and used by every native call, including nativeDestroy.
         */
        private final long nativeRef;

        /**
         * Shared by the release path and the asserts; once true, it stays true.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);
    }
}
