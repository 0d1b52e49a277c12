/*
 * Observable list of the items on one device, backed by a native object. Callers register
 * collection observers, start population with a scan listener, read the current item list, and
 * create deleters for chosen items. The nested proxy keeps the native handle and forwards every
 * call through it to a matching native method.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A list of device items which is observable
 */
public abstract class TtIDeviceItemObservableList {

    /**
     * @return the device on which the items are handled
     */
    public abstract TtIDevice getDevice();
    /**
     * Add observer to list.
     */
    public abstract void addObserver(TtIDeviceItemCollectionObserver observer);
    /**
     * Remove observer from list.
     */
    public abstract void removeObserver(TtIDeviceItemCollectionObserver observer);
    /**
     * Returns the device item list
     */
    public abstract TtIDeviceItemList getDeviceItemList();
    /**
     * populate the device items
     */
    public abstract void populate(TtIScanListener scanListener);
    /**
     * @return a deleter for the given items
     *
     * @param itemList What needs to be removed from the device
     */
    public abstract TtIDeleter createItemDeleter(TtIDeviceItemList itemList);

    /**
     * Each override checks that the proxy is not destroyed, then passes nativeRef and its
     * arguments to the native method of the same name.
     */
    private static final class CppProxy extends TtIDeviceItemObservableList
    {
        /**
         * Handle of the native object; it is never zero, because the constructor rejects zero.
         */
        private final long nativeRef;
        /**
         * Becomes true once on destroy and never goes back to false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle fails at once with a RuntimeException, so no proxy is ever built
            // around it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once
            // even if explicit destroy and finalize overlap.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native side when the proxy is collected, unless it was already
            // destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIDevice getDevice()
        {
            // The JVM disables assertions by default, so without -ea this check is skipped and the
            // call goes straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDevice(this.nativeRef);
        }
        private native TtIDevice native_getDevice(long _nativeRef);

        @Override
        public void addObserver(TtIDeviceItemCollectionObserver observer)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_addObserver(this.nativeRef, observer);
        }
        private native void native_addObserver(long _nativeRef, TtIDeviceItemCollectionObserver observer);

        @Override
        public void removeObserver(TtIDeviceItemCollectionObserver observer)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeObserver(this.nativeRef, observer);
        }
        private native void native_removeObserver(long _nativeRef, TtIDeviceItemCollectionObserver observer);

        @Override
        public TtIDeviceItemList getDeviceItemList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceItemList(this.nativeRef);
        }
        private native TtIDeviceItemList native_getDeviceItemList(long _nativeRef);

        @Override
        public void populate(TtIScanListener scanListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_populate(this.nativeRef, scanListener);
        }
        private native void native_populate(long _nativeRef, TtIScanListener scanListener);

        @Override
        public TtIDeleter createItemDeleter(TtIDeviceItemList itemList)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The item list goes to native code as is; its ArrayList is the one the caller built
            // it from.
            return native_createItemDeleter(this.nativeRef, itemList);
        }
        private native TtIDeleter native_createItemDeleter(long _nativeRef, TtIDeviceItemList itemList);
    }
}
