/*
 * Exposes a map installed on a device. It reports the map's navigation item, region, base map,
 * build numbers, map patch size, count and last applied version, map share capability and last map
 * share update time, an incomplete-map flag, and a long value named pna. It also provides a map
 * share local cache, a list of POI patch infos, and installers for map patches and for POI patches
 * read from a path. CppProxy forwards every call to a native method with its handle. It releases
 * that handle at most once, through the destroyed flag, either on explicit destroy or at
 * finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIMap {

    public abstract TtINavItem getNavItem();

    public abstract String getRegion();

    public abstract long mapPatchSizeInBytes();

    public abstract long lastAppliedMapPatchVersion();

    public abstract String getBaseMap();

    public abstract long getMapBuildNumber();

    public abstract long getLastMapShareUpdateDateTime();

    public abstract boolean getIsMapShareCapable();

    public abstract long installedMapPatchCount();

    public abstract TtIInstaller createMapPatchesInstaller();

    public abstract TtIMapShareLocalCache getMapShareLocalCache();

    public abstract TtIInstaller createPOIPatchesInstaller(String path);

    public abstract TtIMapSharePOIPatchInfoList getMapSharePOIInfoList();

    public abstract int getBuildNumber();

    public abstract boolean getIncompleteMap();

    public abstract long getPna();

    private static final class CppProxy extends TtIMap
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws here, so every live proxy holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Atomic getAndSet means an explicit destroy and a later finalize never both release
            // the handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object on collection if nobody destroyed it first, then runs
            // Object finalize.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtINavItem getNavItem()
        {
            // The same assertion guards every method below. It is checked only with assertions
            // enabled.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getNavItem(this.nativeRef);
        }
        private native TtINavItem native_getNavItem(long _nativeRef);

        @Override
        public String getRegion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getRegion(this.nativeRef);
        }
        private native String native_getRegion(long _nativeRef);

        @Override
        public long mapPatchSizeInBytes()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_mapPatchSizeInBytes(this.nativeRef);
        }
        private native long native_mapPatchSizeInBytes(long _nativeRef);

        @Override
        public long lastAppliedMapPatchVersion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_lastAppliedMapPatchVersion(this.nativeRef);
        }
        private native long native_lastAppliedMapPatchVersion(long _nativeRef);

        @Override
        public String getBaseMap()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getBaseMap(this.nativeRef);
        }
        private native String native_getBaseMap(long _nativeRef);

        @Override
        public long getMapBuildNumber()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // getMapBuildNumber returns a long, while getBuildNumber further down returns an int;
            // the two come from separate native methods.
            return native_getMapBuildNumber(this.nativeRef);
        }
        private native long native_getMapBuildNumber(long _nativeRef);

        @Override
        public long getLastMapShareUpdateDateTime()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The value is returned as a raw long from native code; no conversion happens here.
            return native_getLastMapShareUpdateDateTime(this.nativeRef);
        }
        private native long native_getLastMapShareUpdateDateTime(long _nativeRef);

        @Override
        public boolean getIsMapShareCapable()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIsMapShareCapable(this.nativeRef);
        }
        private native boolean native_getIsMapShareCapable(long _nativeRef);

        @Override
        public long installedMapPatchCount()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_installedMapPatchCount(this.nativeRef);
        }
        private native long native_installedMapPatchCount(long _nativeRef);

        @Override
        public TtIInstaller createMapPatchesInstaller()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Takes no arguments; the installer is built for this map from the native side alone.
            return native_createMapPatchesInstaller(this.nativeRef);
        }
        private native TtIInstaller native_createMapPatchesInstaller(long _nativeRef);

        @Override
        public TtIMapShareLocalCache getMapShareLocalCache()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapShareLocalCache(this.nativeRef);
        }
        private native TtIMapShareLocalCache native_getMapShareLocalCache(long _nativeRef);

        @Override
        public TtIInstaller createPOIPatchesInstaller(String path)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Unlike createMapPatchesInstaller, this installer is built from a caller-supplied
            // path, passed through with the handle.
            return native_createPOIPatchesInstaller(this.nativeRef, path);
        }
        private native TtIInstaller native_createPOIPatchesInstaller(long _nativeRef, String path);

        @Override
        public TtIMapSharePOIPatchInfoList getMapSharePOIInfoList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getMapSharePOIInfoList(this.nativeRef);
        }
        private native TtIMapSharePOIPatchInfoList native_getMapSharePOIInfoList(long _nativeRef);

        @Override
        public int getBuildNumber()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // An int result from its own native method, separate from getMapBuildNumber's long.
            return native_getBuildNumber(this.nativeRef);
        }
        private native int native_getBuildNumber(long _nativeRef);

        @Override
        public boolean getIncompleteMap()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getIncompleteMap(this.nativeRef);
        }
        private native boolean native_getIncompleteMap(long _nativeRef);

        @Override
        public long getPna()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Returned as a raw long from the native method with no further handling.
            return native_getPna(this.nativeRef);
        }
        private native long native_getPna(long _nativeRef);
    }
}
