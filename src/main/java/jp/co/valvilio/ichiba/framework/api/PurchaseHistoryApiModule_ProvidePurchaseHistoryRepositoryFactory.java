/*
 * Assembles the PurchaseHistoryRepository from three sources, a local service, a network service
 * and a cache service, and hands them to PurchaseHistoryApiModule.INSTANCE. get() resolves all
 * three providers in the order local, network, cache and passes them in that same order to the
 * static provide method, which rejects a null repository. The three service types are the outputs
 * of the sibling purchase history factories, so this factory sits at the top of that chain.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory implements Factory<PurchaseHistoryRepository> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor,
     * create() and get() all use local, network, cache, and the distinct types keep a swapped
     * argument from compiling.
     */
    private final Provider<PurchaseHistoryServiceCache> cacheServiceProvider;
    private final Provider<PurchaseHistoryServiceLocal> localServiceProvider;
    private final Provider<PurchaseHistoryServiceNetwork> networkServiceProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory(Provider<PurchaseHistoryServiceLocal> localServiceProvider, Provider<PurchaseHistoryServiceNetwork> networkServiceProvider, Provider<PurchaseHistoryServiceCache> cacheServiceProvider) {
        this.localServiceProvider = localServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public PurchaseHistoryRepository get() {
        // Each provider is queried once per call and no result is kept, so repeated calls can
        // yield separate repositories if the providers and module return new objects.
        return providePurchaseHistoryRepository(this.localServiceProvider.get(), this.networkServiceProvider.get(), this.cacheServiceProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory create(Provider<PurchaseHistoryServiceLocal> localServiceProvider, Provider<PurchaseHistoryServiceNetwork> networkServiceProvider, Provider<PurchaseHistoryServiceCache> cacheServiceProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryRepositoryFactory(localServiceProvider, networkServiceProvider, cacheServiceProvider);
    }

    public static PurchaseHistoryRepository providePurchaseHistoryRepository(PurchaseHistoryServiceLocal localService, PurchaseHistoryServiceNetwork networkService, PurchaseHistoryServiceCache cacheService) {
        return Preconditions.checkNotNullFromProvides(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryRepository(localService, networkService, cacheService));
    }
}
