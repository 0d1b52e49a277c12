/*
 * Entry point to the native home service. getInstance obtains its object from a static native
 * method, and every operation forwards to native code with the stored handle. init takes a locale,
 * a preference folder, an event listener and an error listener, and reports a boolean. Local nav
 * items, photos, music, the device list and backups are each reached through an accessor that
 * returns a native-backed object. pumpEvents, processEvents and shutdown carry no Java logic and
 * act only through native code.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIHomeService
{
    /**
     * Delegates to the proxy's static native getInstance; whether repeated calls return the same
     * object is decided by native code, not here.
     */
    public static TtIHomeService getInstance()
    {
        return CppProxy.getInstance();
    }

    /**
     * The boolean is the native result passed through unchanged, and both listener objects go to
     * native code without a null check on the Java side.
     */
    public abstract boolean init(
            String locale,
            String preferenceFolder,
            TtIHomeServiceEventListener eventListener,
            TtIGeneralErrorListener errorListener);

    public abstract void pumpEvents();

    public abstract void processEvents();

    public abstract String getTechSupportData();

    public abstract TtILocalItems localNavItems();

    public abstract TtILocalItems localPhotos();

    public abstract TtILocalItems localMusic();

    public abstract TtIDeviceObservableList devices();

    public abstract TtIBackups backups();

    /**
     * The update flag is forwarded unchanged. shutdown does not set the proxy's destroyed flag, so
     * the handle stays in place until destroy or finalization.
     */
    public abstract void shutdown(boolean update);

    public abstract void setItemMetadataTLVVocabulary(String fileName);

    public abstract void setAutoLaunchEnable(boolean isEnable);

    /**
     * Reads the setting from native code on each call rather than from a Java field.
     */
    public abstract boolean isAutoLaunchEnable();

    /**
     * The folder path and the scan listener are passed to native code untouched, with no path
     * check in Java.
     */
    public abstract void setMapShareLocalCacheFolder(
            String folder,
            TtIScanListener scanListener);

    private static final class CppProxy extends TtIHomeService
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is rejected, so no method forwards a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Can be called explicitly to free the native side early; the atomic getAndSet makes a
         * second call, or the later finalizer, skip nativeDestroy.
         */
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
        public boolean init(String locale, String preferenceFolder, TtIHomeServiceEventListener eventListener, TtIGeneralErrorListener errorListener)
        {
            // Every method below begins with this liveness assertion. It is evaluated only when
            // assertions are enabled; when they are disabled, the call proceeds regardless.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_init(this.nativeRef, locale, preferenceFolder, eventListener, errorListener);
        }
        private native boolean native_init(long _nativeRef, String locale, String preferenceFolder, TtIHomeServiceEventListener eventListener, TtIGeneralErrorListener errorListener);

        @Override
        public void pumpEvents()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // pumpEvents and processEvents are separate native entry points with no Java-side
            // logic.
            native_pumpEvents(this.nativeRef);
        }
        private native void native_pumpEvents(long _nativeRef);

        @Override
        public void processEvents()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_processEvents(this.nativeRef);
        }
        private native void native_processEvents(long _nativeRef);

        @Override
        public String getTechSupportData()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getTechSupportData(this.nativeRef);
        }
        private native String native_getTechSupportData(long _nativeRef);

        @Override
        public TtILocalItems localNavItems()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // localNavItems, localPhotos and localMusic share the TtILocalItems return type and
            // differ only in which native method supplies the object.
            return native_localNavItems(this.nativeRef);
        }
        private native TtILocalItems native_localNavItems(long _nativeRef);

        @Override
        public TtILocalItems localPhotos()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_localPhotos(this.nativeRef);
        }
        private native TtILocalItems native_localPhotos(long _nativeRef);

        @Override
        public TtILocalItems localMusic()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_localMusic(this.nativeRef);
        }
        private native TtILocalItems native_localMusic(long _nativeRef);

        @Override
        public TtIDeviceObservableList devices()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_devices(this.nativeRef);
        }
        private native TtIDeviceObservableList native_devices(long _nativeRef);

        @Override
        public TtIBackups backups()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_backups(this.nativeRef);
        }
        private native TtIBackups native_backups(long _nativeRef);

        @Override
        public void shutdown(boolean update)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_shutdown(this.nativeRef, update);
        }
        private native void native_shutdown(long _nativeRef, boolean update);

        @Override
        public void setItemMetadataTLVVocabulary(String fileName)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setItemMetadataTLVVocabulary(this.nativeRef, fileName);
        }
        private native void native_setItemMetadataTLVVocabulary(long _nativeRef, String fileName);

        @Override
        public void setAutoLaunchEnable(boolean isEnable)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setAutoLaunchEnable(this.nativeRef, isEnable);
        }
        private native void native_setAutoLaunchEnable(long _nativeRef, boolean isEnable);

        @Override
        public boolean isAutoLaunchEnable()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isAutoLaunchEnable(this.nativeRef);
        }
        private native boolean native_isAutoLaunchEnable(long _nativeRef);

        @Override
        public void setMapShareLocalCacheFolder(String folder, TtIScanListener scanListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setMapShareLocalCacheFolder(this.nativeRef, folder, scanListener);
        }
        private native void native_setMapShareLocalCacheFolder(long _nativeRef, String folder, TtIScanListener scanListener);

        /**
         * The outer static getInstance calls this; its result is typed as TtIHomeService, so
         * callers never see the proxy class.
         */
        public static native TtIHomeService getInstance();
    }
}
