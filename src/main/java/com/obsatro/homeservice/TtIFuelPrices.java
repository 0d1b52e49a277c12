/*
 * Wraps a natively held fuel price setting: the current fuel type is read and written as a short,
 * and the related TtINavItem is fetched through the same handle. The setter returns nothing, and
 * it hands its progress listener to native code together with the new type, so that listener is
 * the only feedback channel the caller supplies.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIFuelPrices
{
    public abstract short getCurrentFuelType();

    public abstract void setCurrentFuelType(short currentType, TtIProgressListener progressListener);

    public abstract TtINavItem getNavItem();

    private static final class CppProxy extends TtIFuelPrices
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is rejected at construction, which lets the getters forward the handle without
            // checking it again.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first caller of destroy or finalize flips the flag from false and frees the
            // native side; later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public short getCurrentFuelType()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCurrentFuelType(this.nativeRef);
        }
        private native short native_getCurrentFuelType(long _nativeRef);

        @Override
        public void setCurrentFuelType(short currentType, TtIProgressListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setCurrentFuelType(this.nativeRef, currentType, progressListener);
        }
        private native void native_setCurrentFuelType(long _nativeRef, short currentType, TtIProgressListener progressListener);

        @Override
        public TtINavItem getNavItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNavItem(this.nativeRef);
        }
        private native TtINavItem native_getNavItem(long _nativeRef);
    }
}
