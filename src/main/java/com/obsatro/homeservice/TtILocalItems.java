/*
 * Manages items held in local storage. It lists the registered folders, adds a folder with a scan
 * listener, removes one by path, builds an item from a TOC file, and adds items from a list of TOC
 * files with an add listener. It also lists the local items and creates an installer that copies
 * device items into a local folder, or a deleter for an item list. CppProxy forwards each call
 * with its native handle and releases that handle once, by explicit destroy or at finalization.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtILocalItems {

    public abstract TtIFolderList getFolders();

    public abstract void addFolder(String path, boolean isRecursive, TtIScanListener listener);

    public abstract void removeFolder(String path);

    public abstract TtIDeviceItem createItemFromTOCFile(String filePath);

    public abstract void addItemsFromTOCFile(TtITOCFileList tocFiles, TtIAddListener listener);

    public abstract TtIInstaller createDeviceToLocalInstaller(TtIDeviceItemList itemList, String folder);

    public abstract TtIDeviceItemList getLocalItemList();

    public abstract TtIDeleter createItemDeleter(TtIDeviceItemList itemList);

    private static final class CppProxy extends TtILocalItems
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused so every proxy holds a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the first destroy call sees false and frees the native object; repeated calls
            // do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object on collection if destroy was never called.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public TtIFolderList getFolders()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getFolders(this.nativeRef);
        }
        private native TtIFolderList native_getFolders(long _nativeRef);

        @Override
        public void addFolder(String path, boolean isRecursive, TtIScanListener listener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The recursion flag and the listener pass through unchanged; this proxy starts no
            // scan itself.
            native_addFolder(this.nativeRef, path, isRecursive, listener);
        }
        private native void native_addFolder(long _nativeRef, String path, boolean isRecursive, TtIScanListener listener);

        @Override
        public void removeFolder(String path)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_removeFolder(this.nativeRef, path);
        }
        private native void native_removeFolder(long _nativeRef, String path);

        @Override
        public TtIDeviceItem createItemFromTOCFile(String filePath)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Builds a single item from one TOC file path, whereas addItemsFromTOCFile takes a
            // whole list together with an add listener.
            return native_createItemFromTOCFile(this.nativeRef, filePath);
        }
        private native TtIDeviceItem native_createItemFromTOCFile(long _nativeRef, String filePath);

        @Override
        public void addItemsFromTOCFile(TtITOCFileList tocFiles, TtIAddListener listener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_addItemsFromTOCFile(this.nativeRef, tocFiles, listener);
        }
        private native void native_addItemsFromTOCFile(long _nativeRef, TtITOCFileList tocFiles, TtIAddListener listener);

        @Override
        public TtIInstaller createDeviceToLocalInstaller(TtIDeviceItemList itemList, String folder)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The direction is the reverse of TtIInstallLocation's installer: a device item list
            // is copied into the given local folder path.
            return native_createDeviceToLocalInstaller(this.nativeRef, itemList, folder);
        }
        private native TtIInstaller native_createDeviceToLocalInstaller(long _nativeRef, TtIDeviceItemList itemList, String folder);

        @Override
        public TtIDeviceItemList getLocalItemList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getLocalItemList(this.nativeRef);
        }
        private native TtIDeviceItemList native_getLocalItemList(long _nativeRef);

        @Override
        public TtIDeleter createItemDeleter(TtIDeviceItemList itemList)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Returns a deleter for the given items rather than deleting them here.
            return native_createItemDeleter(this.nativeRef, itemList);
        }
        private native TtIDeleter native_createItemDeleter(long _nativeRef, TtIDeviceItemList itemList);
    }

}
