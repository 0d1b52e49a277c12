/*
 * Exposes an image's height and width as shorts, plus its associated TtINavItem, all read from a
 * native object through the proxy's stored handle. As with the other proxies, the native side is
 * freed at most once, through explicit destroy or finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIImage
{
    /**
     * The short return type limits each dimension to the range -32768 to 32767.
     */
    public abstract short getHeight();

    public abstract short getWidth();

    public abstract TtINavItem getNavItem();

    private static final class CppProxy extends TtIImage
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle aborts construction with a RuntimeException, so no proxy is ever
            // created around zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Checking and setting the flag is one atomic step, so concurrent destroy calls cannot
            // both reach nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public short getHeight()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getHeight(this.nativeRef);
        }
        private native short native_getHeight(long _nativeRef);

        @Override
        public short getWidth()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getWidth(this.nativeRef);
        }
        private native short native_getWidth(long _nativeRef);

        @Override
        public TtINavItem getNavItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNavItem(this.nativeRef);
        }
        private native TtINavItem native_getNavItem(long _nativeRef);
    }
}
