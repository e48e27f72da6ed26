package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PurchaseHistoryServiceCache from a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider. They are taken in that order everywhere except the field declarations.
 */
public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory implements DependencyProvider<PurchaseHistoryServiceCache> {
    private final DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider;
    private final DependencyProvider<CacheProvider> cacheProvider;
    private final DependencyProvider<Context> contextProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory(DependencyProvider<Context> contextProvider, DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, DependencyProvider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public PurchaseHistoryServiceCache get() {
        // Each call asks all three providers again, in the order context, cache info, cache
        // provider. A failure in an earlier one means the later ones are not called.
        return providePurchaseHistoryServiceCache(this.contextProvider.get(), this.cacheInfoProvider.get(), this.cacheProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory create(DependencyProvider<Context> contextProvider, DependencyProvider<CacheService.CacheInfoProvider> cacheInfoProvider, DependencyProvider<CacheProvider> cacheProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * Adapts each ExternalProvider once, at creation. get() afterwards only calls through the
     * three adapters.
     */
    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory create(ExternalProvider<Context> contextProvider, ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, ExternalProvider<CacheProvider> cacheProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceCacheFactory(ProviderAdapters.toDependencyProvider(contextProvider), ProviderAdapters.toDependencyProvider(cacheInfoProvider), ProviderAdapters.toDependencyProvider(cacheProvider));
    }

    public static PurchaseHistoryServiceCache providePurchaseHistoryServiceCache(Context context, CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return ProvisionChecks.checkProvided(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
