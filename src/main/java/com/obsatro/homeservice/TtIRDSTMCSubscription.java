/*
 * Exposes a subscription record kept in native code: last-connect value, receiver id, a combined
 * expiry value and the linked subscription object. A private proxy stores a nonzero handle and
 * forwards each getter to a native method. An atomic flag ensures the native object is freed at
 * most once, by explicit destroy or finalization.
 */
package com.obsatro.homeservice;

public abstract class TtIRDSTMCSubscription {
    /**
     * Returned as a long, unlike the int getters, so the native value can use the full 64-bit
     * range.
     */
    public abstract long getLastConnect();

    public abstract int getReceiverID();

    public abstract int getCombinedRDSTMCExpiry();

    public abstract TtISubscription getSubscription();

    private static final class CppProxy extends TtIRDSTMCSubscription {
        private final long nativeRef;

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);

        private CppProxy(long nativeRef) {
            // Zero handles are rejected up front, so the forwarders never receive one from
            // construction.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // Only the caller that finds the flag false frees the native object, so a later
            // finalize after an explicit destroy does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public long getLastConnect() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // With assertions off, this returns whatever the native method gives even after
            // release.
            return native_getLastConnect(this.nativeRef);
        }

        private native long native_getLastConnect(long _nativeRef);

        @Override
        public int getReceiverID() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getReceiverID(this.nativeRef);
        }

        private native int native_getReceiverID(long _nativeRef);

        @Override
        public int getCombinedRDSTMCExpiry() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getCombinedRDSTMCExpiry(this.nativeRef);
        }

        private native int native_getCombinedRDSTMCExpiry(long _nativeRef);

        @Override
        public TtISubscription getSubscription() {
            // Returns a new wrapper from native code on each call; nothing is cached in the proxy.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getSubscription(this.nativeRef);
        }

        private native TtISubscription native_getSubscription(long _nativeRef);
    }
}
