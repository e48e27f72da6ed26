/*
 * Supplies an EncryptedEasyIdManager to the dependency graph. get() takes an
 * EncryptedEasyIdManagerImpl from implProvider and passes it through
 * EasyIdModule.provideEncryptedEasyIdManager, which hands it back as the interface type. The
 * static proxy method can be called without a factory instance and rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManagerImpl;

public final class EasyIdModule_ProvideEncryptedEasyIdManagerFactory implements Factory<EncryptedEasyIdManager> {
    public final Provider<EncryptedEasyIdManagerImpl> implProvider;

    public EasyIdModule_ProvideEncryptedEasyIdManagerFactory(Provider<EncryptedEasyIdManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static EasyIdModule_ProvideEncryptedEasyIdManagerFactory create(Provider<EncryptedEasyIdManagerImpl> implProvider) {
        return new EasyIdModule_ProvideEncryptedEasyIdManagerFactory(implProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link EasyIdModule#provideEncryptedEasyIdManager}.
     */
    public static EncryptedEasyIdManager proxyProvideEncryptedEasyIdManager(EncryptedEasyIdManagerImpl impl) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null, so a null binding fails here and not where the value is
        // injected.
        return Preconditions.checkNotNull(
                EasyIdModule.provideEncryptedEasyIdManager(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EncryptedEasyIdManager get() {
        return proxyProvideEncryptedEasyIdManager(implProvider.get());
    }
}
