/*
 * Manages a collection of backups. It sets the root folder they live in and creates an empty
 * backup for a device. It also estimates backup time, deletes a batch of backups while reporting
 * progress, and lists the backups that exist. The nested proxy forwards each call, with its native
 * reference, to native code. It refuses zero references and releases the native object once at
 * most.
 */
package com.obsatro.homeservice;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TtIBackups {
    /**
     * The folder is passed straight to native code; this class keeps no copy of it on the Java
     * side.
     */
    public abstract void setFolder(String rootFolder);

    /**
     * The returned backup object can then run checkPreconditionsBackupOk and doBackup for that
     * device.
     */
    public abstract TtIBackup createEmptyBackup(String deviceID);

    /**
     * The estimate and any error come back together in one result object rather than through an
     * exception.
     */
    public abstract TtICalculateBackupTimeResult calculateBackUpTime(String deviceID);

    /**
     * Deletes the whole list in one call and returns nothing, so progress and outcome reach the
     * caller only through the listener.
     */
    public abstract void deleteBackup(TtIBackupList backupsToBeDeleted,
                                      TtIProgressListener progressListener);

    /**
     * The returned list wraps whatever items native code built; TtIBackupList hands out that same
     * list without copying it.
     */
    public abstract TtIBackupList getBackupList();

    /**
     * Each override asserts that the proxy has not been released, then forwards nativeRef and its
     * arguments to the matching native method.
     */
    private static final class CppProxy extends TtIBackups
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                // Refusing zero means no proxy ever exists without a native object behind it.
                throw new RuntimeException("nativeRef is zero"); 
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller release the native object, so a later finalize
            // or a second explicit call does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is collected without an explicit release.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setFolder(String rootFolder)
        {
            // This check runs only when the JVM has assertions enabled; otherwise the call goes
            // straight to native code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setFolder(this.nativeRef, rootFolder);
        }
        private native void native_setFolder(long _nativeRef, String rootFolder);

        @Override
        public TtIBackup createEmptyBackup(String deviceID)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_createEmptyBackup(this.nativeRef, deviceID);
        }
        private native TtIBackup native_createEmptyBackup(long _nativeRef, String deviceID);

        @Override
        public TtICalculateBackupTimeResult calculateBackUpTime(String deviceID)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_calculateBackUpTime(this.nativeRef, deviceID);
        }
        private native TtICalculateBackupTimeResult native_calculateBackUpTime(long _nativeRef, String deviceID);

        @Override
        public void deleteBackup(TtIBackupList backupsToBeDeleted, TtIProgressListener progressListener)
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // The list object and the listener are both passed to native code unchanged.
            native_deleteBackup(this.nativeRef, backupsToBeDeleted, progressListener);
        }
        private native void native_deleteBackup(long _nativeRef, TtIBackupList backupsToBeDeleted, TtIProgressListener progressListener);

        @Override
        public TtIBackupList getBackupList()
        {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getBackupList(this.nativeRef);
        }
        private native TtIBackupList native_getBackupList(long _nativeRef);
    }
}
