/*
 * Gives access to the current set of install locations as a TtIInstallLocationList. It also lets
 * callers register and unregister TtIInstallLocationCollectionObserver callbacks, which hear of
 * additions, removals and repopulation. CppProxy wraps a native handle and forwards each of the
 * three calls with it. The handle is freed at most once, through the destroyed flag, by an
 * explicit destroy or by finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIInstallLocationObservableList {

    public abstract void addObserver(TtIInstallLocationCollectionObserver observer);

    public abstract void removeObserver(TtIInstallLocationCollectionObserver observer);

    public abstract TtIInstallLocationList getInstallLocationList();

    private static final class CppProxy extends TtIInstallLocationObservableList
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy refers to a nonzero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic swap means only the first of an explicit destroy and finalize releases
            // the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Runs the same once-only release when the proxy is garbage collected, then lets
            // Object finalize.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void addObserver(TtIInstallLocationCollectionObserver observer)
        {
            // This check runs only when assertions are enabled. The observer instance itself is
            // handed to the native method together with the handle.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, TtIInstallLocationCollectionObserver observer);

        @Override
        public void removeObserver(TtIInstallLocationCollectionObserver observer)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, TtIInstallLocationCollectionObserver observer);

        @Override
        public TtIInstallLocationList getInstallLocationList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The returned TtIInstallLocationList gives its backing ArrayList directly through
            // getItems.
            return native_getInstallLocationList(this.nativeRef);
        }
        private native TtIInstallLocationList native_getInstallLocationList(long _nativeRef);
    }
}
