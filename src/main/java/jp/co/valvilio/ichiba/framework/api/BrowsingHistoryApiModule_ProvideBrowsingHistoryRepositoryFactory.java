/*
 * Builds a BrowsingHistoryRepository for Dagger's object graph. It takes a local main service, a
 * network service and a cache service from their providers and passes them to
 * BrowsingHistoryApiModule.INSTANCE. The constructor and create() only store the three providers.
 * The work happens in get(), which resolves them in that order and calls the static
 * provideBrowsingHistoryRepository, and that method rejects a null result. No repository is held
 * between calls, so each get() goes back to the module.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory implements Factory {
    /**
     * This provider is held unresolved, so the local service is fetched only when get() runs, not
     * when the factory is built.
     */
    private final Provider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider;

    private final Provider<BrowsingHistoryServiceNetwork> networkServiceProvider;

    private final Provider<BrowsingHistoryServiceCache> cacheServiceProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory(
            Provider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider,
            Provider<BrowsingHistoryServiceNetwork> networkServiceProvider,
            Provider<BrowsingHistoryServiceCache> cacheServiceProvider) {
        this.mainLocalServiceProvider = mainLocalServiceProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.cacheServiceProvider = cacheServiceProvider;
    }

    /**
     * The main local, network and cache providers are resolved left to right, matching the module
     * method's parameter order. The three types differ, so arguments passed in the wrong order
     * would fail to compile.
     */
    @Override
    public BrowsingHistoryRepository get() {
        return provideBrowsingHistoryRepository(mainLocalServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory create(
            Provider<BrowsingHistoryMainServiceLocal> mainLocalServiceProvider,
            Provider<BrowsingHistoryServiceNetwork> networkServiceProvider,
            Provider<BrowsingHistoryServiceCache> cacheServiceProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryRepositoryFactory(mainLocalServiceProvider, networkServiceProvider, cacheServiceProvider);
    }

    /**
     * This is a static path that callers can use without a factory instance.
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
     * null, so callers never receive a null repository.
     */
    public static BrowsingHistoryRepository provideBrowsingHistoryRepository(
            BrowsingHistoryMainServiceLocal mainLocalService,
            BrowsingHistoryServiceNetwork networkService,
            BrowsingHistoryServiceCache cacheService) {
        return Preconditions.checkNotNullFromProvides(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryRepository(mainLocalService, networkService, cacheService));
    }
}
