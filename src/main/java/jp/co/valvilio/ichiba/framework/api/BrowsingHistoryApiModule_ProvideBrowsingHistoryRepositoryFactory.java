package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Builds a BrowsingHistoryRepository from a local main service, a network service and a cache
 * service. Each is taken from its provider only when get() runs.
 */
public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory implements InternalProvider {
    private final InternalProvider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider;

    private final InternalProvider<BrowsingHistoryServiceNetwork> networkServiceProvider;

    private final InternalProvider<BrowsingHistoryServiceCache> cacheServiceProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory(
            InternalProvider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider,
            InternalProvider<BrowsingHistoryServiceNetwork> networkServiceProvider,
            InternalProvider<BrowsingHistoryServiceCache> cacheServiceProvider) {
        // Providers are only stored here. A null one fails with a NullPointerException at the
        // first get(), not at construction.
        this.mainLocalServiceProvider = mainLocalServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public BrowsingHistoryRepository get() {
        // Arguments evaluate left to right: local, then network, then cache. If one provider
        // throws, the later ones are not asked. Nothing is kept between calls, so each get() asks
        // all three again.
        return provideBrowsingHistoryRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory create(
            ExternalProvider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider,
            ExternalProvider<BrowsingHistoryServiceNetwork> networkServiceProvider,
            ExternalProvider<BrowsingHistoryServiceCache> cacheServiceProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory(ProviderConverter.asProvider(mainLocalServiceProvider), ProviderConverter.asProvider(networkServiceProvider), ProviderConverter.asProvider(cacheServiceProvider));
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory create(
            InternalProvider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider,
            InternalProvider<BrowsingHistoryServiceNetwork> networkServiceProvider,
            InternalProvider<BrowsingHistoryServiceCache> cacheServiceProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
    }

    /**
     * Both get() and direct callers use this. The module's result passes through
     * Providers.checkNotNull before it is returned.
     */
    public static BrowsingHistoryRepository provideBrowsingHistoryRepository(
            BrowsingHistoryMainServiceLocal mainLocalService,
            BrowsingHistoryServiceNetwork networkService,
            BrowsingHistoryServiceCache cacheService) {
        return Providers.checkNotNull(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryRepository(mainLocalService, networkService, cacheService));
    }
}
