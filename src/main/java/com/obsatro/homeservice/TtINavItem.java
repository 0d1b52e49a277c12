/*
 * Describes one navigation item whose data lives in native code, reached through a private proxy
 * holding a nonzero handle. Besides metadata, identifiers, rename and status queries, it has typed
 * accessors that return the item as a map, voice, TTS voice, image, sound or fuel-price object.
 * Every accessor forwards straight to a native method with the handle, and an atomic flag makes
 * sure the native object is released only once.
 */
package com.obsatro.homeservice;

public abstract class TtINavItem {
    public abstract TtIDeviceItem getDeviceItem();

    /**
     * The result is an enum rather than a boolean, so callers can tell "not possible" and "invalid
     * id" apart from a plain failure.
     */
    public abstract TtINavItemRenameResult rename(String newId, String prettyName);

    public abstract TtINavItemActiveStatus getActiveStatus();

    public abstract String getMetadata();

    /**
     * Reports success as a boolean from native code; the XML string goes through unparsed on the
     * Java side.
     */
    public abstract boolean setMetadata(String xml);

    public abstract String getIdUrl();

    public abstract String getTocFile();

    public abstract boolean isSharable();

    public abstract TtISubscription getSubscription();

    public abstract String getCertificates();

    /**
     * The typed accessors that follow return objects of different types built by native code; the
     * Java side does not check which type the item actually has before the call.
     */
    public abstract TtIMap getMapItem();

    public abstract TtIVoice getVoiceItem();

    public abstract TtITTSVoice getTTSVoiceItem();

    public abstract TtIImage getImageItem();

    public abstract TtISound getSoundItem();

    public abstract TtIFuelPrices getFuelItem();

    private static final class CppProxy extends TtINavItem
    {
        private CppProxy(long nativeRef)
        {
            // Rejects zero at construction, so nativeRef is always nonzero for a built proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // An atomic swap of the flag: the caller that reads false does the one native release,
            // and everyone after reads true and skips it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            // Covers proxies that become unreachable without an explicit destroy; the flag
            // prevents a second release when both paths run.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIDeviceItem getDeviceItem()
        {
            // The destroyed check runs only with assertions enabled; each method below repeats it
            // before forwarding.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceItem(this.nativeRef);
        }
        private native TtIDeviceItem native_getDeviceItem(long _nativeRef);

        @Override
        public TtINavItemRenameResult rename(String newId, String prettyName)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Both strings are passed unchanged after the handle; any check of the new id happens
            // in native code, which reports it through the enum.
            return native_rename(this.nativeRef, newId, prettyName);
        }
        private native TtINavItemRenameResult native_rename(long _nativeRef,
                                                            String newId, String prettyName);

        @Override
        public TtINavItemActiveStatus getActiveStatus()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getActiveStatus(this.nativeRef);
        }
        private native TtINavItemActiveStatus native_getActiveStatus(long _nativeRef);

        @Override
        public String getMetadata()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMetadata(this.nativeRef);
        }
        private native String native_getMetadata(long _nativeRef);

        @Override
        public boolean setMetadata(String xml)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The return value carries the native side's success flag and is not cached here.
            return native_setMetadata(this.nativeRef, xml);
        }
        private native boolean native_setMetadata(long _nativeRef, String xml);

        @Override
        public String getIdUrl()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Returns the native string as is; the Java side adds no parsing or URL checks.
            return native_getIdUrl(this.nativeRef);
        }
        private native String native_getIdUrl(long _nativeRef);

        @Override
        public String getTocFile()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTocFile(this.nativeRef);
        }
        private native String native_getTocFile(long _nativeRef);

        @Override
        public boolean isSharable()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isSharable(this.nativeRef);
        }
        private native boolean native_isSharable(long _nativeRef);

        @Override
        public TtISubscription getSubscription()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSubscription(this.nativeRef);
        }
        private native TtISubscription native_getSubscription(long _nativeRef);

        @Override
        public String getCertificates()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCertificates(this.nativeRef);
        }
        private native String native_getCertificates(long _nativeRef);

        @Override
        public TtIMap getMapItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapItem(this.nativeRef);
        }
        private native TtIMap native_getMapItem(long _nativeRef);

        @Override
        public TtIVoice getVoiceItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getVoiceItem(this.nativeRef);
        }
        private native TtIVoice native_getVoiceItem(long _nativeRef);

        @Override
        public TtITTSVoice getTTSVoiceItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTTSVoiceItem(this.nativeRef);
        }
        private native TtITTSVoice native_getTTSVoiceItem(long _nativeRef);

        @Override
        public TtIImage getImageItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getImageItem(this.nativeRef);
        }
        private native TtIImage native_getImageItem(long _nativeRef);

        @Override
        public TtISound getSoundItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSoundItem(this.nativeRef);
        }
        private native TtISound native_getSoundItem(long _nativeRef);

        @Override
        public TtIFuelPrices getFuelItem()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFuelItem(this.nativeRef);
        }
        private native TtIFuelPrices native_getFuelItem(long _nativeRef);

        /**
         * Set once in the constructor and passed first to each native call, including the release.
         */
        private final long nativeRef;

        /**
         * Moves from false to true exactly once, and the asserts read it.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);
    }
}
