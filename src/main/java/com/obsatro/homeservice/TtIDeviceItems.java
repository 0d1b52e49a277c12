/*
 * Exposes a natively implemented item collection to Java: callers use the abstract populate and
 * getDevices, and the nested proxy keeps a native handle and forwards each call to a native method
 * along with that handle. The proxy frees its native side once, either through an explicit destroy
 * call or when the garbage collector finalizes it.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIDeviceItems
{
    public abstract void populate(TtIScanListener listener);

    public abstract TtIDevice getDevices();

    private static final class CppProxy extends TtIDeviceItems
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused here, so every later native call receives a nonzero value.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void populate(TtIScanListener listener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_populate(this.nativeRef, listener);
        }
        private native void native_populate(long _nativeRef, TtIScanListener listener);

        @Override
        public TtIDevice getDevices()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDevices(this.nativeRef);
        }
        private native TtIDevice native_getDevices(long _nativeRef);
    }
}
