/*
 * Declares the map-sharing operations as abstract methods and gives one private implementation,
 * CppProxy, which holds a native handle and forwards each call to a matching native method.
 * Callers work only with the abstract type, and the proxy passes its stored handle as the first
 * argument of every native call. An atomic flag guards the release of the native side, so
 * nativeDestroy runs at most once whether an explicit _djinni_private_destroy call or finalization
 * triggers it. Assertions check the flag to catch calls made after release.
 */
package com.obsatro.homeservice;

public abstract class TtIMapShare {
    public abstract String getPatchFormatVersion();

    public abstract boolean getMapPatchDownloadsEnabled();

    public abstract boolean getPoiPatchDownloadsEnabled();

    /**
     * Writes the flag that getPoiPatchDownloadsEnabled reads back; the map-patch flag has a getter
     * here but no setter.
     */
    public abstract void setPoiPatchDownloadsEnabled(boolean aPoiPatchDownloadsEnabled);

    public abstract int getNumberOfCorrectionsToUpload();

    public abstract String getFeedbackEmailAddress();

    public abstract void setFeedbackEmailAddress(String feedbackEmailAddress);

    public abstract TtIDataUpload mapShareUpload();

    public abstract TtIMapSharePOISubscriptionList getMapSharePOISubscriptions();

    public abstract void savePOISubscriptionsToDevice();

    public abstract boolean deleteMapCorrectionsFromDevice(TtIMapCorrectionType mapCorrectionType);

    /**
     * The class is private and final and its constructor is private, so no Java code outside this
     * class can construct or subclass it directly.
     */
    private static final class CppProxy extends TtIMapShare
    {
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at construction, so every proxy that exists carries a
            // nonzero nativeRef; RuntimeException is unchecked, so the constructor needs no throws
            // clause.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value and stores true in one atomic step, so when an
            // explicit call and the finalizer race, only the first sees false and reaches
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // Releases the native side for a proxy that was never destroyed explicitly; if the
            // explicit call already ran, the flag turns this into a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getPatchFormatVersion()
        {
            // The destroyed check is an assert, so it runs only when the JVM has assertions
            // enabled; without them the call goes straight to native code with the stored handle.
            // The same guard opens each forwarding method below.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getPatchFormatVersion(this.nativeRef);
        }
        private native String native_getPatchFormatVersion(long _nativeRef);

        @Override
        public boolean getMapPatchDownloadsEnabled()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapPatchDownloadsEnabled(this.nativeRef);
        }
        private native boolean native_getMapPatchDownloadsEnabled(long _nativeRef);

        @Override
        public boolean getPoiPatchDownloadsEnabled()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getPoiPatchDownloadsEnabled(this.nativeRef);
        }
        private native boolean native_getPoiPatchDownloadsEnabled(long _nativeRef);

        @Override
        public void setPoiPatchDownloadsEnabled(boolean aPoiPatchDownloadsEnabled)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setPoiPatchDownloadsEnabled(this.nativeRef, aPoiPatchDownloadsEnabled);
        }
        private native void native_setPoiPatchDownloadsEnabled(long _nativeRef,
                                                               boolean aPoiPatchDownloadsEnabled);

        @Override
        public int getNumberOfCorrectionsToUpload()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNumberOfCorrectionsToUpload(this.nativeRef);
        }
        private native int native_getNumberOfCorrectionsToUpload(long _nativeRef);

        @Override
        public String getFeedbackEmailAddress()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFeedbackEmailAddress(this.nativeRef);
        }
        private native String native_getFeedbackEmailAddress(long _nativeRef);

        @Override
        public void setFeedbackEmailAddress(String feedbackEmailAddress)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setFeedbackEmailAddress(this.nativeRef, feedbackEmailAddress);
        }
        private native void native_setFeedbackEmailAddress(long _nativeRef,
                                                           String feedbackEmailAddress);

        @Override
        public TtIDataUpload mapShareUpload()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Returns whatever object the native side produces; nothing is cached on the Java
            // side, so each call goes back to native code.
            return native_mapShareUpload(this.nativeRef);
        }
        private native TtIDataUpload native_mapShareUpload(long _nativeRef);

        @Override
        public TtIMapSharePOISubscriptionList getMapSharePOISubscriptions()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapSharePOISubscriptions(this.nativeRef);
        }
        private native TtIMapSharePOISubscriptionList native_getMapSharePOISubscriptions(long _nativeRef
        );

        @Override
        public void savePOISubscriptionsToDevice()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_savePOISubscriptionsToDevice(this.nativeRef);
        }
        private native void native_savePOISubscriptionsToDevice(long _nativeRef);

        @Override
        public boolean deleteMapCorrectionsFromDevice(TtIMapCorrectionType mapCorrectionType)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The boolean comes straight from the native method, and the Java side adds no meaning
            // to true or false.
            return native_deleteMapCorrectionsFromDevice(this.nativeRef, mapCorrectionType);
        }
        private native boolean native_deleteMapCorrectionsFromDevice(long _nativeRef,
                                                                     TtIMapCorrectionType mapCorrectionType);

        /**
         * The handle passed first to every native method; it is final, so it keeps its value even
         * after destroyed becomes true.
         */
        private final long nativeRef;

        /**
         * Starts false and only moves to true, through getAndSet in _djinni_private_destroy; the
         * asserts read it to detect use after release.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);
    }
}
