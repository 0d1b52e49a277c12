/*
 * Represents one POI category subscription whose category and subscribed flag live in native code.
 * The private proxy forwards getCategory, getSubscribed and setSubscribed with its handle. It
 * releases the native object once through an atomic flag, whether destroy is called explicitly or
 * on finalization.
 */
package com.obsatro.homeservice;

public abstract class TtIMapSharePOISubscription {
    public abstract short getCategory();

    public abstract boolean getSubscribed();

    /**
     * Changes the value that getSubscribed returns; persisting the change is a separate step
     * elsewhere.
     */
    public abstract void setSubscribed(boolean subscribed);

    private static final class CppProxy extends TtIMapSharePOISubscription
    {
        private CppProxy(long nativeRef)
        {
            // Construction fails on a zero handle, so any proxy that exists holds a usable
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic getAndSet ensures that two destroy paths cannot both call nativeDestroy
            // for the same handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // Finalization runs the same idempotent destroy, so an earlier explicit release is not
            // repeated.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public short getCategory()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCategory(this.nativeRef);
        }
        private native short native_getCategory(long _nativeRef);

        @Override
        public boolean getSubscribed()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSubscribed(this.nativeRef);
        }
        private native boolean native_getSubscribed(long _nativeRef);

        @Override
        public void setSubscribed(boolean subscribed)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // With assertions off, this setter forwards even after release; with them on, it fails
            // before reaching native code.
            native_setSubscribed(this.nativeRef, subscribed);
        }
        private native void native_setSubscribed(long _nativeRef, boolean subscribed);

        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);
    }
}
