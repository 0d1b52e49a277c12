/*
 * Exposes a POI patch's category and version string read from native code through a private proxy.
 * The proxy keeps a nonzero handle, forwards both getters to native methods, and frees the native
 * object at most once, guarded by an atomic flag.
 */
package com.obsatro.homeservice;

public abstract class TtIMapSharePOIPatchInfo {
    public abstract short getCategory();

    public abstract String getVersion();

    private static final class CppProxy extends TtIMapSharePOIPatchInfo
    {
        private CppProxy(long nativeRef)
        {
            // Zero is rejected, so each proxy wraps a real handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Whichever of the explicit call and finalize gets here first performs the release;
            // the other finds the flag already set.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public short getCategory()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The short value is returned as native code gives it, with no range check on the Java
            // side.
            return native_getCategory(this.nativeRef);
        }
        private native short native_getCategory(long _nativeRef);

        @Override
        public String getVersion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVersion(this.nativeRef);
        }
        private native String native_getVersion(long _nativeRef);

        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);
    }
}
