package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository;
import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PushRepository from a PushServiceNetwork only. Each get() asks that provider again, so
 * the provider passed in decides whether the network service is shared; this class does not.
 */
public final class PushApiModule_ProvidePushRepositoryFactory implements DependencyProvider<PushRepository> {
    private final DependencyProvider<PushServiceNetwork> networkServiceProvider;

    public PushApiModule_ProvidePushRepositoryFactory(DependencyProvider<PushServiceNetwork> networkServiceProvider) {
        this.networkServiceProvider = networkServiceProvider;
    }

    @Override
    public PushRepository get() {
        return providePushRepository(this.networkServiceProvider.get());
    }

    public static PushApiModule_ProvidePushRepositoryFactory create(DependencyProvider<PushServiceNetwork> networkServiceProvider) {
        return new PushApiModule_ProvidePushRepositoryFactory(networkServiceProvider);
    }

    public static PushApiModule_ProvidePushRepositoryFactory create(ExternalProvider<PushServiceNetwork> networkServiceProvider) {
        return new PushApiModule_ProvidePushRepositoryFactory(ProviderAdapters.toDependencyProvider(networkServiceProvider));
    }

    /**
     * Static form for callers that already hold the network service. It routes through
     * PushApiModule.INSTANCE and ProvisionChecks.checkProvided just as get() does.
     */
    public static PushRepository providePushRepository(PushServiceNetwork networkService) {
        return ProvisionChecks.checkProvided(PushApiModule.INSTANCE.providePushRepository(networkService));
    }
}
