/*
 * Describes a dependency between two device items. One side is the dependent item; the other is
 * the item it depends on, reported both as an object and by type, ID and version string. CppProxy
 * holds a native handle and forwards each getter to a native method with it. The destroyed flag
 * lets the handle be released at most once, by explicit destroy or by finalize.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIItemDependency {

    public abstract TtIDeviceItem getDependsOnItem();

    public abstract TtIDeviceItemType getDependsOnItemType();

    public abstract String getDependsOnItemID();

    public abstract String getDependsOnItemVersion();

    public abstract TtIDeviceItem getDependentItem();

    private static final class CppProxy extends TtIItemDependency
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle throws here, so a proxy always starts with a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes the release happen once even if destroy and finalize both run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Covers callers that never destroy the proxy explicitly; after an explicit destroy
            // this does nothing.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIDeviceItem getDependsOnItem()
        {
            // Returns the depended-on item as an object; the three getters after this return its
            // type, ID and version separately.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependsOnItem(this.nativeRef);
        }
        private native TtIDeviceItem native_getDependsOnItem(long _nativeRef);

        @Override
        public TtIDeviceItemType getDependsOnItemType()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependsOnItemType(this.nativeRef);
        }
        private native TtIDeviceItemType native_getDependsOnItemType(long _nativeRef);

        @Override
        public String getDependsOnItemID()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependsOnItemID(this.nativeRef);
        }
        private native String native_getDependsOnItemID(long _nativeRef);

        @Override
        public String getDependsOnItemVersion()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependsOnItemVersion(this.nativeRef);
        }
        private native String native_getDependsOnItemVersion(long _nativeRef);

        @Override
        public TtIDeviceItem getDependentItem()
        {
            // Returns the other side of the dependency, the item that needs the one above.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDependentItem(this.nativeRef);
        }
        private native TtIDeviceItem native_getDependentItem(long _nativeRef);
    }

}
