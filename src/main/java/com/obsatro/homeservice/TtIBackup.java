/*
 * Describes one stored backup of a device: its identity, text, location, timestamps, size and
 * source device. It also checks preconditions and runs backup and restore. doBackup and restore
 * report through a scan listener and a copy listener. Each returns a TtIAbortable that the caller
 * uses to poll or stop the work. The nested proxy implements every method by forwarding its native
 * reference and arguments to native code. It is usable only until that reference is released.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIBackup {
    public abstract String getId();

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getDeviceItemLocation();

    /**
     * Creation time comes back as a number but modification time as a string, so comparing or
     * displaying the two needs different handling.
     */
    public abstract long getCreationTime();

    public abstract String getModificationTime();

    public abstract long getSizeInBytes();

    public abstract String getDeviceID();

    public abstract String getDeviceModelId();

    public abstract boolean isEmpty();

    /**
     * The outcome comes back as a TtIError value for the caller to inspect before starting
     * doBackup, not as an exception from this declaration.
     */
    public abstract TtIError checkPreconditionsBackupOk();

    /**
     * Takes the target device so that the restore check can depend on which device will receive
     * the data.
     */
    public abstract TtIError checkPreconditionsRestoreOk(TtIDevice deviceToRestoreTo);

    /**
     * The returned TtIAbortable lets the caller poll whether the backup is still running or
     * finished successfully, or abort it; scan and copy progress arrive on the two listeners.
     */
    public abstract TtIAbortable doBackup(TtIScanListener scanListener,
                                          TtICopyListener progressListener);

    /**
     * Follows the same handle-and-listener pattern as doBackup, but writes to the given device
     * instead of reading from one.
     */
    public abstract TtIAbortable restore(TtIDevice deviceToRestoreTo,
                                         TtIScanListener scanListener,
                                         TtICopyListener progressListener);

    /**
     * Each override first asserts that the proxy has not been released, then passes nativeRef and
     * its arguments to the matching native method and returns that result unchanged.
     */
    private static final class CppProxy extends TtIBackup
    {
        /**
         * Reference to the native backup object; it is set once in the constructor and is never
         * zero.
         */
        private final long nativeRef;
        /**
         * Becomes true when the native object is released; the release path and every use check
         * read it.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refusing zero means no proxy ever exists without a native object behind it.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero"); 
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The first call sees false and releases the object; later calls, including the one
            // from finalize, see true and do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected without an explicit release, then
         * lets Object.finalize run.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getId()
        {
            // This check runs only when the JVM has assertions enabled; otherwise the call goes
            // straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getId(this.nativeRef);
        }
        private native String native_getId(long _nativeRef);

        @Override
        public String getName()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        @Override
        public String getDescription()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDescription(this.nativeRef);
        }
        private native String native_getDescription(long _nativeRef);

        @Override
        public String getDeviceItemLocation()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceItemLocation(this.nativeRef);
        }
        private native String native_getDeviceItemLocation(long _nativeRef);

        @Override
        public long getCreationTime()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCreationTime(this.nativeRef);
        }
        private native long native_getCreationTime(long _nativeRef);

        @Override
        public String getModificationTime()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getModificationTime(this.nativeRef);
        }
        private native String native_getModificationTime(long _nativeRef);

        @Override
        public long getSizeInBytes()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSizeInBytes(this.nativeRef);
        }
        private native long native_getSizeInBytes(long _nativeRef);

        @Override
        public String getDeviceID()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceID(this.nativeRef);
        }
        private native String native_getDeviceID(long _nativeRef);

        @Override
        public String getDeviceModelId()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getDeviceModelId(this.nativeRef);
        }
        private native String native_getDeviceModelId(long _nativeRef);

        @Override
        public boolean isEmpty()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_isEmpty(this.nativeRef);
        }
        private native boolean native_isEmpty(long _nativeRef);

        @Override
        public TtIError checkPreconditionsBackupOk()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_checkPreconditionsBackupOk(this.nativeRef);
        }
        private native TtIError native_checkPreconditionsBackupOk(long _nativeRef);

        @Override
        public TtIError checkPreconditionsRestoreOk(TtIDevice deviceToRestoreTo)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The target device object is handed to native code as it is; no Java-side check is
            // made here.
            return native_checkPreconditionsRestoreOk(this.nativeRef, deviceToRestoreTo);
        }
        private native TtIError native_checkPreconditionsRestoreOk(long _nativeRef, TtIDevice deviceToRestoreTo);

        @Override
        public TtIAbortable doBackup(TtIScanListener scanListener, TtICopyListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Both listeners go to native code, which calls them back while the backup runs; the
            // returned handle is whatever object native code produces.
            return native_doBackup(this.nativeRef, scanListener, progressListener);
        }
        private native TtIAbortable native_doBackup(long _nativeRef, TtIScanListener scanListener, TtICopyListener progressListener);

        @Override
        public TtIAbortable restore(TtIDevice deviceToRestoreTo, TtIScanListener scanListener, TtICopyListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Same forwarding as doBackup, with the target device passed first after the
            // reference.
            return native_restore(this.nativeRef, deviceToRestoreTo, scanListener, progressListener);
        }
        private native TtIAbortable native_restore(long _nativeRef, TtIDevice deviceToRestoreTo, TtIScanListener scanListener, TtICopyListener progressListener);
    }
}
