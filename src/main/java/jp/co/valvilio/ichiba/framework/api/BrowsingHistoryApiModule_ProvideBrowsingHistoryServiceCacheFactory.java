package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Builds a BrowsingHistoryServiceCache from an Android Context, a cache info provider and a
 * CacheProvider.
 */
public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory implements InternalProvider {
    private final InternalProvider<Context> contextProvider;

    private final InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final InternalProvider<CacheProvider> cacheProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory(
            InternalProvider<Context> contextProvider,
            InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InternalProvider<CacheProvider> cacheProvider) {
        // No provider is called here. Values are fetched only when get() runs.
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BrowsingHistoryServiceCache get() {
        // The Context is asked first, then the cache info, then the cache provider. Each call
        // fetches a fresh set, since this class holds no result.
        return provideBrowsingHistoryServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    /**
     * Each ExternalProvider is adapted by ProviderConverter.asProvider. The argument order must
     * match the constructor's.
     */
    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory create(
            ExternalProvider<Context> contextProvider,
            ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
            ExternalProvider<CacheProvider> cacheProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(cacheInfoProvider), ProviderConverter.asProvider(cacheProvider));
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory create(
            InternalProvider<Context> contextProvider,
            InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
            InternalProvider<CacheProvider> cacheProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * Takes the same checkNotNull path as get() and works with values the caller already holds.
     */
    public static BrowsingHistoryServiceCache provideBrowsingHistoryServiceCache(
            Context context,
            CacheService.CacheInfoProvider cacheInfoProvider,
            CacheProvider cacheProvider) {
        return Providers.checkNotNull(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
