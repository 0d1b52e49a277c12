/*
 * Lets Java code register and unregister collection observers on a natively held device list, and
 * fetch the current list as a TtIDeviceList. The proxy passes each observer object to native code
 * together with its handle, so notification and removal matching happen entirely on the native
 * side. Destruction uses a once-only flag shared by the explicit destroy method and the finalizer.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIDeviceObservableList
{
    public abstract void addObserver(TtIDeviceCollectionObserver observer);

    public abstract void removeObserver(TtIDeviceCollectionObserver observer);

    public abstract TtIDeviceList getDeviceList();

    private static final class CppProxy extends TtIDeviceObservableList
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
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
        public void addObserver(TtIDeviceCollectionObserver observer)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Java keeps no registry of observers, so the same instance has to be passed to
            // removeObserver for native code to find it.
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, TtIDeviceCollectionObserver observer);

        @Override
        public void removeObserver(TtIDeviceCollectionObserver observer)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, TtIDeviceCollectionObserver observer);

        @Override
        public TtIDeviceList getDeviceList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The returned list comes straight from native code; this proxy keeps no copy of it.
            return native_getDeviceList(this.nativeRef);
        }
        private native TtIDeviceList native_getDeviceList(long _nativeRef);
    }
}
