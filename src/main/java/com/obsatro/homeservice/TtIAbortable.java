/*
 * A handle to work that is already running, which a caller can poll for whether it is still
 * running and whether it succeeded, or ask to abort. The nested proxy implements each call by
 * passing its stored native reference to a matching native method. It can be used only until that
 * reference is released, which happens once, either explicitly or at finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIAbortable {
    public abstract void abort();

    public abstract boolean isProcessRunning();

    public abstract boolean isProcessfinishedSuccessfully();

    private static final class CppProxy extends TtIAbortable
    {
        /**
         * Reference to the native object, fixed for the proxy's lifetime.
         */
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
            // getAndSet lets only the first caller see false and release the object, so an
            // explicit release followed by finalization, or two racing threads, never frees it
            // twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected without having been released
         * explicitly; super.finalize still runs afterwards.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean isProcessRunning()
        {
            // This check runs only when the JVM has assertions enabled; otherwise the call goes
            // straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isProcessRunning(this.nativeRef);
        }
        private native boolean native_isProcessRunning(long _nativeRef);

        @Override
        public boolean isProcessfinishedSuccessfully()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isProcessfinishedSuccessfully(this.nativeRef);
        }
        private native boolean native_isProcessfinishedSuccessfully(long _nativeRef);

        @Override
        public void abort()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_abort(this.nativeRef);
        }
        private native void native_abort(long _nativeRef);
    }
}
