/*
 * Runs a delete operation and reports how much its result changes stored size. doDelete starts the
 * work, reports through a copy listener, and returns an abortable handle. sizeInBytesDelta gives
 * the size change for a chosen install location. The nested proxy forwards both calls to native
 * code through its stored reference, which it releases at most once.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIDeleter {
    /**
     * The returned handle lets the caller poll whether the delete is still running or finished
     * successfully, or abort it.
     */
    public abstract TtIAbortable doDelete(TtICopyListener progressListener);

    /**
     * The result is a signed long, so it can hold a negative change as well as a positive one.
     */
    public abstract long sizeInBytesDelta(TtIInstallLocation installLocation);

    /**
     * Each override asserts that the proxy has not been released, then forwards nativeRef and its
     * argument to native code.
     */
    private static final class CppProxy extends TtIDeleter
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                // Refusing zero means no proxy ever exists without a native object behind it.
                throw new RuntimeException("nativeRef is zero"); 
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet ensures that only the first release reaches nativeDestroy, even when
            // finalize runs after an explicit call.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            // super.finalize runs after the native object has been released.
            super.finalize();
        }

        @Override
        public TtIAbortable doDelete(TtICopyListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_doDelete(this.nativeRef, progressListener);
        }
        private native TtIAbortable native_doDelete(long _nativeRef, TtICopyListener progressListener);

        @Override
        public long sizeInBytesDelta(TtIInstallLocation installLocation)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The install location value is passed to native code unchanged.
            return native_sizeInBytesDelta(this.nativeRef, installLocation);
        }
        private native long native_sizeInBytesDelta(long _nativeRef, TtIInstallLocation installLocation);
    }
}
