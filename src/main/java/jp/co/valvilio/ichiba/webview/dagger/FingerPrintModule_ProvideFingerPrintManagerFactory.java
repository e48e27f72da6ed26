/*
 * Lets Dagger obtain a FingerPrintManager. get pulls a FingerPrintManagerImpl from the stored
 * provider and passes it through the module's static provide method, which rejects a null result.
 */
package jp.co.valvilio.ichiba.webview.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.android.fingerprint.FingerPrintManagerImpl;

public final class FingerPrintModule_ProvideFingerPrintManagerFactory implements Factory<FingerPrintManager> {
    /**
     * Consulted on every get call; whether it yields a new or a shared impl depends on how this
     * provider is scoped, not on this factory.
     */
    public final Provider<FingerPrintManagerImpl> implProvider;

    public FingerPrintModule_ProvideFingerPrintManagerFactory(Provider<FingerPrintManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public FingerPrintManager get() {
        return proxyProvideFingerPrintManager(implProvider.get());
    }

    public static FingerPrintModule_ProvideFingerPrintManagerFactory create(Provider<FingerPrintManagerImpl> implProvider) {
        return new FingerPrintModule_ProvideFingerPrintManagerFactory(implProvider);
    }

    /**
     * Proxies {@link FingerPrintModule#provideFingerPrintManager(FingerPrintManagerImpl)}.
     */
    public static FingerPrintManager proxyProvideFingerPrintManager(FingerPrintManagerImpl impl) {
        // If the module returns null, this throws NullPointerException with the message below, so
        // a null never reaches an injection point.
        return Preconditions.checkNotNull(FingerPrintModule.provideFingerPrintManager(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
