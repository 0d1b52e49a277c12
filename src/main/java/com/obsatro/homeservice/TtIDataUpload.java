/*
 * Gives access to data held by native code. A caller can ask whether data is available, start
 * reading it with progress reports, fetch the result as a TtIDataList, and clean it up. readData
 * returns a TtIAbortable that lets the caller poll or stop the read. The nested proxy forwards
 * every call to native code through its stored reference. It releases that reference at most once.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIDataUpload {
    public abstract boolean getDataAvailable();

    /**
     * The returned handle reports whether the read is still running or finished successfully, and
     * can abort it; percentage progress goes to the listener.
     */
    public abstract TtIAbortable readData(TtIProgressListener progressListener);

    /**
     * Returns the data list that native code builds; the proxy passes it back unchanged.
     */
    public abstract TtIDataList getData();

    public abstract void cleanupData();

    /**
     * Each override asserts that the proxy has not been released, then calls the matching native
     * method with nativeRef.
     */
    private static final class CppProxy extends TtIDataUpload
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refusing zero means no proxy ever exists without a native object behind it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero"); 
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The first call sees false and releases the object; any later call, including the one
            // from finalize, does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected without an explicit release.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean getDataAvailable()
        {
            // This check runs only when the JVM has assertions enabled; otherwise the call goes
            // straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDataAvailable(this.nativeRef);
        }
        private native boolean native_getDataAvailable(long _nativeRef);

        @Override
        public TtIAbortable readData(TtIProgressListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_readData(this.nativeRef, progressListener);
        }
        private native TtIAbortable native_readData(long _nativeRef, TtIProgressListener progressListener);

        @Override
        public TtIDataList getData()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getData(this.nativeRef);
        }
        private native TtIDataList native_getData(long _nativeRef);

        @Override
        public void cleanupData()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_cleanupData(this.nativeRef);
        }
        private native void native_cleanupData(long _nativeRef);
    }
}
