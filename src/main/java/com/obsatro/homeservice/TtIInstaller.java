/*
 * Represents one prepared install job. It reports the byte delta overall and for a given location,
 * whether the job fits on its target, and a precondition check that answers with a TtIError.
 * doInstall starts the job with a TtICopyListener and returns a TtIAbortable. CppProxy forwards
 * each call to native code with its handle and frees that handle once through the destroyed flag.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIInstaller {

    public abstract long sizeInBytesDelta();

    public abstract boolean willFitOnTarget();

    public abstract TtIError checkPreconditionsOk();

    public abstract TtIAbortable doInstall(TtICopyListener copyListener);

    public abstract long sizeDeltaInBytes(TtIInstallLocation location);

    private static final class CppProxy extends TtIInstaller
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Every proxy is built around a nonzero handle; zero throws before the field is set.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first destroy call, whether explicit or from finalize, sees false and calls
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public long sizeInBytesDelta()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_sizeInBytesDelta(this.nativeRef);
        }
        private native long native_sizeInBytesDelta(long _nativeRef);

        @Override
        public boolean willFitOnTarget()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_willFitOnTarget(this.nativeRef);
        }
        private native boolean native_willFitOnTarget(long _nativeRef);

        @Override
        public TtIError checkPreconditionsOk()
        {
            // The TtIError result comes straight back from the native call; this proxy does not
            // interpret it.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_checkPreconditionsOk(this.nativeRef);
        }
        private native TtIError native_checkPreconditionsOk(long _nativeRef);

        @Override
        public TtIAbortable doInstall(TtICopyListener copyListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The listener goes straight to native code with the handle, and the TtIAbortable from
            // that call is returned unchanged.
            return native_doInstall(this.nativeRef, copyListener);
        }
        private native TtIAbortable native_doInstall(long _nativeRef, TtICopyListener copyListener);

        @Override
        public long sizeDeltaInBytes(TtIInstallLocation location)
        {
            // Unlike sizeInBytesDelta, this variant takes a location, which is passed to native
            // code along with the handle.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_sizeDeltaInBytes(this.nativeRef, location);
        }
        private native long native_sizeDeltaInBytes(long _nativeRef, TtIInstallLocation location);
    }
}
