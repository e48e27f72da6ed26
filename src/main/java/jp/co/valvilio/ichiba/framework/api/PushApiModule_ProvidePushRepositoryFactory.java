/*
 * Supplies the PushRepository by passing a PushServiceNetwork, fetched on each get(), to
 * PushApiModule.INSTANCE. The repository's only dependency is that network service, the type
 * produced by the push network factory.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository;
import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushApiModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
    private final Provider<PushServiceNetwork> networkServiceProvider;

    public PushApiModule_ProvidePushRepositoryFactory(Provider<PushServiceNetwork> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public PushRepository get() {
        return providePushRepository(this.networkServiceProvider.get());
    }

    public static PushApiModule_ProvidePushRepositoryFactory create(Provider<PushServiceNetwork> networkServiceProvider) {
        return new PushApiModule_ProvidePushRepositoryFactory(networkServiceProvider);
    }

    /**
     * Static entry for callers that already hold a network service; a null module result throws
     * NullPointerException.
     */
    public static PushRepository providePushRepository(PushServiceNetwork networkService) {
        return Preconditions.checkNotNullFromProvides(PushApiModule.INSTANCE.providePushRepository(networkService));
    }
}
