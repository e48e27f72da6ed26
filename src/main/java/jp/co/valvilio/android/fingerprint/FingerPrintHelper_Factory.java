/*
 * Dagger factory for the helper. The factory itself is a stateless singleton held in a nested
 * class, while each get call builds a new helper.
 */
package jp.co.valvilio.android.fingerprint;

import dagger.internal.Factory;

public final class FingerPrintHelper_Factory implements Factory<FingerPrintHelper> {
    public static FingerPrintHelper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FingerPrintHelper newInstance() {
        return new FingerPrintHelper();
    }

    @Override
    public FingerPrintHelper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which gives lazy, thread-safe
         * initialisation through class loading.
         */
        public static final FingerPrintHelper_Factory INSTANCE = new FingerPrintHelper_Factory();

        private InstanceHolder() {
        }

        public static FingerPrintHelper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
