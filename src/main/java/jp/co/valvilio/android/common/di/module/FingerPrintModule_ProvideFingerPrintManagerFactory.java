package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;

/**
 * Binds FingerPrintManager to FingerPrintManagerImpl. Each get() resolves implProvider again; the
 * ActivityScope reuse depends on how the component wraps this factory.
 */
public final class FingerPrintModule_ProvideFingerPrintManagerFactory implements Factory<FingerPrintManager> {
    public final Provider<FingerPrintManagerImpl> implProvider;

    public FingerPrintModule_ProvideFingerPrintManagerFactory(Provider<FingerPrintManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static FingerPrintModule_ProvideFingerPrintManagerFactory create(Provider<FingerPrintManagerImpl> implProvider) {
        return new FingerPrintModule_ProvideFingerPrintManagerFactory(implProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link FingerPrintModule#provideFingerPrintManager}.
     */
    public static FingerPrintManager proxyProvideFingerPrintManager(FingerPrintManagerImpl impl) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(
                FingerPrintModule.provideFingerPrintManager(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FingerPrintManager get() {
        return proxyProvideFingerPrintManager(implProvider.get());
    }
}
