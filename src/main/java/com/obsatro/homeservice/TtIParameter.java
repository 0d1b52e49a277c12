/*
 * Exposes a name/value string pair held in native code. The private proxy keeps a nonzero handle,
 * forwards both getters to native methods, and releases the native object at most once using an
 * atomic flag. The flag is set by either an explicit destroy or finalize.
 */
package com.obsatro.homeservice;

public abstract class TtIParameter {
    public abstract String getName();

    public abstract String getValue();

    private static final class CppProxy extends TtIParameter {
        /**
         * Final handle given to every native call; it never changes, even after release.
         */
        private final long nativeRef;

        /**
         * False until the first destroy; the asserts check it to catch use after release.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(
                false);

        private CppProxy(long nativeRef) {
            // A zero handle cannot produce a proxy, because construction throws first.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic read-and-set lets only one caller reach nativeDestroy when the explicit
            // and finalizer paths overlap.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getName() {
            // The guard applies only when the JVM runs with assertions; both getters use it.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getName(this.nativeRef);
        }

        private native String native_getName(long _nativeRef);

        @Override
        public String getValue() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_getValue(this.nativeRef);
        }

        private native String native_getValue(long _nativeRef);
    }
}
