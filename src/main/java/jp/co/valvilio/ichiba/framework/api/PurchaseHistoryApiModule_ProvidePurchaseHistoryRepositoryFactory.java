package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PurchaseHistoryRepository from local, network and cache services. The fields are
 * declared cache, local, network, but the constructor, both create methods and the provide method
 * all take local, network, cache; keep that parameter order when editing.
 */
public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory implements DependencyProvider<PurchaseHistoryRepository> {
    private final DependencyProvider<PurchaseHistoryServiceCache> cacheServiceProvider;
    private final DependencyProvider<PurchaseHistoryServiceLocal> localServiceProvider;
    private final DependencyProvider<PurchaseHistoryServiceNetwork> networkServiceProvider;

    /**
     * Each argument is a provider of a different service type, so a swapped order fails to compile
     * rather than wiring the wrong service.
     */
    public PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory(DependencyProvider<PurchaseHistoryServiceLocal> localServiceProvider, DependencyProvider<PurchaseHistoryServiceNetwork> networkServiceProvider, DependencyProvider<PurchaseHistoryServiceCache> cacheServiceProvider) {
        this.localServiceProvider = localServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public PurchaseHistoryRepository get() {
        // Java evaluates these arguments left to right: local, then network, then cache. If the
        // local provider throws, the other two are never asked.
        return providePurchaseHistoryRepository(this.localServiceProvider.get(), this.networkServiceProvider.get(), this.cacheServiceProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory create(DependencyProvider<PurchaseHistoryServiceLocal> localServiceProvider, DependencyProvider<PurchaseHistoryServiceNetwork> networkServiceProvider, DependencyProvider<PurchaseHistoryServiceCache> cacheServiceProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory(localServiceProvider, networkServiceProvider, cacheServiceProvider);
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory create(ExternalProvider<PurchaseHistoryServiceLocal> localServiceProvider, ExternalProvider<PurchaseHistoryServiceNetwork> networkServiceProvider, ExternalProvider<PurchaseHistoryServiceCache> cacheServiceProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory(ProviderAdapters.toDependencyProvider(localServiceProvider), ProviderAdapters.toDependencyProvider(networkServiceProvider), ProviderAdapters.toDependencyProvider(cacheServiceProvider));
    }

    public static PurchaseHistoryRepository providePurchaseHistoryRepository(PurchaseHistoryServiceLocal localService, PurchaseHistoryServiceNetwork networkService, PurchaseHistoryServiceCache cacheService) {
        return ProvisionChecks.checkProvided(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryRepository(localService, networkService, cacheService));
    }
}
