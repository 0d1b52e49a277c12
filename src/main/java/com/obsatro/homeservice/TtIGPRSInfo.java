/*
 * Exposes five string attributes, named MNC, ICCID, IMSI, IMEI and model, from a native object.
 * Each getter asserts that the proxy is live and then asks native code again. The values therefore
 * reflect native state at the time of the call, and nothing is stored in Java.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIGPRSInfo
{
    public abstract String getMNC();

    public abstract String getICCID();

    public abstract String getIMSI();

    public abstract String getIMEI();

    public abstract String getModel();

    private static final class CppProxy extends TtIGPRSInfo
    {
        private final long nativeRef;
        /**
         * Starts false and is set to true by the first destroy call. It is never reset, so a
         * destroyed proxy stays destroyed.
         */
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
            // nativeDestroy receives the final handle field, which is the same nonzero value
            // checked in the constructor.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * The garbage collector calls this at most once per object. Because of the flag, it
         * releases the native side only if no explicit destroy came first.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getMNC()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMNC(this.nativeRef);
        }
        private native String native_getMNC(long _nativeRef);

        @Override
        public String getICCID()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getICCID(this.nativeRef);
        }
        private native String native_getICCID(long _nativeRef);

        @Override
        public String getIMSI()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIMSI(this.nativeRef);
        }
        private native String native_getIMSI(long _nativeRef);

        @Override
        public String getIMEI()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIMEI(this.nativeRef);
        }
        private native String native_getIMEI(long _nativeRef);

        @Override
        public String getModel()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getModel(this.nativeRef);
        }
        private native String native_getModel(long _nativeRef);
    }
}
