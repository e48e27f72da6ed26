/*
 * Supplies a BrowsingHistoryServiceCache by handing an Android Context, a
 * CacheService.CacheInfoProvider and a CacheProvider to BrowsingHistoryApiModule.INSTANCE. The
 * constructor and create() only store the providers, and get() resolves them in declaration order
 * before calling the static provideBrowsingHistoryServiceCache. A null from the module becomes a
 * NullPointerException. The cart badge and config cache factories take the same three input types.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.browsinghistory.BrowsingHistoryServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * This field is a Provider of a CacheInfoProvider, so calling get() on it yields the
     * CacheInfoProvider object itself, not cache data.
     */
    private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final Provider<CacheProvider> cacheProvider;

    public BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory(
            Provider<Context> contextProvider,
            Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each call resolves all three providers again, and whatever they return is passed straight
     * through to the module.
     */
    @Override
    public BrowsingHistoryServiceCache get() {
        return provideBrowsingHistoryServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    public static BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory create(
            Provider<Context> contextProvider,
            Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
            Provider<CacheProvider> cacheProvider) {
        return new BrowsingHistoryApiModule_ProvideBrowsingHistoryServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    public static BrowsingHistoryServiceCache provideBrowsingHistoryServiceCache(
            Context context,
            CacheService.CacheInfoProvider cacheInfoProvider,
            CacheProvider cacheProvider) {
        return Preconditions.checkNotNullFromProvides(
                BrowsingHistoryApiModule.INSTANCE.provideBrowsingHistoryServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
