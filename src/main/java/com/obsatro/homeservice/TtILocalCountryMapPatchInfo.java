/*
 * Reports a country code and a sub-country code, whether patches are to be installed, and an
 * estimated size in bytes that depends on a TtITrustLevel argument. CppProxy forwards each of
 * these to native code with its handle. It releases that handle at most once, by explicit destroy
 * or by finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtILocalCountryMapPatchInfo {

    public abstract String  getCountryCode();

    public abstract String  getSubCountryCode();

    public abstract boolean getInstallPatches();

    public abstract long    getEstimatedSizeInBytes(TtITrustLevel level);

    private static final class CppProxy extends TtILocalCountryMapPatchInfo
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before assignment, so no proxy ever holds zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Atomic swap: the first caller to destroy releases the native object, and later calls
            // see true and skip it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getCountryCode()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCountryCode(this.nativeRef);
        }
        private native String native_getCountryCode(long _nativeRef);

        @Override
        public String getSubCountryCode()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSubCountryCode(this.nativeRef);
        }
        private native String native_getSubCountryCode(long _nativeRef);

        @Override
        public boolean getInstallPatches()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getInstallPatches(this.nativeRef);
        }
        private native boolean native_getInstallPatches(long _nativeRef);

        @Override
        public long getEstimatedSizeInBytes(TtITrustLevel level)
        {
            // The trust level is the only input besides the handle, so each level can give its own
            // estimate.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getEstimatedSizeInBytes(this.nativeRef, level);
        }
        private native long native_getEstimatedSizeInBytes(long _nativeRef, TtITrustLevel level);
    }
}
