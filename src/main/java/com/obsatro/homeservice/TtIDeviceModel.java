/*
 * Presents one device model to Java as read-only attributes: identifier, names and an image value
 * as strings, and a numeric model id, screen width and screen height as longs. Each proxy getter
 * asserts that the object is still live, then returns whatever the matching native method yields
 * for the stored handle. Nothing is cached in Java, so every call reaches native code.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIDeviceModel
{
    public abstract String getDeviceModelId();

    public abstract String getDeviceModelName();

    public abstract String getFamilyName();

    public abstract long getModelIDNavCore();

    public abstract long getScreenWidth();

    public abstract long getScreenHeight();

    public abstract String getImageJar();

    private static final class CppProxy extends TtIDeviceModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero keeps the handle usable by every native getter, and because the field
            // is final it cannot be reassigned after construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet(true) returns the previous flag value. When two threads, or the finalizer and
         * an explicit call, race here, exactly one of them sees false and calls nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * The garbage collector runs this when it reclaims the proxy. If destroy was already
         * called, the flag makes the release a no-op before super.finalize runs.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getDeviceModelId()
        {
            // The guard is checked only when the JVM runs with assertions enabled (-ea); otherwise
            // the call goes straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceModelId(this.nativeRef);
        }
        private native String native_getDeviceModelId(long _nativeRef);

        @Override
        public String getDeviceModelName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceModelName(this.nativeRef);
        }
        private native String native_getDeviceModelName(long _nativeRef);

        @Override
        public String getFamilyName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFamilyName(this.nativeRef);
        }
        private native String native_getFamilyName(long _nativeRef);

        @Override
        public long getModelIDNavCore()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getModelIDNavCore(this.nativeRef);
        }
        private native long native_getModelIDNavCore(long _nativeRef);

        @Override
        public long getScreenWidth()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScreenWidth(this.nativeRef);
        }
        private native long native_getScreenWidth(long _nativeRef);

        @Override
        public long getScreenHeight()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getScreenHeight(this.nativeRef);
        }
        private native long native_getScreenHeight(long _nativeRef);

        @Override
        public String getImageJar()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getImageJar(this.nativeRef);
        }
        private native String native_getImageJar(long _nativeRef);
    }
}
