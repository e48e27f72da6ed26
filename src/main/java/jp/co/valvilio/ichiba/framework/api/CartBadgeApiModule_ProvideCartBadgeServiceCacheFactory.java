/*
 * Supplies a CartBadgeServiceCache by passing a Context, a CacheService.CacheInfoProvider and a
 * CacheProvider to CartBadgeApiModule.INSTANCE. It follows the same pattern as the
 * browsing-history and config cache factories. The providers are stored at construction and
 * resolved in get() in declaration order, and a null result from the module is turned into a
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final Provider<CacheProvider> cacheProvider;

    public CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory(Provider<Context> contextProvider,
            Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Resolves the context, the cache info provider and the cache provider in that order. get()
     * keeps nothing, so repeated calls repeat every lookup.
     */
    @Override
    public CartBadgeServiceCache get() {
        return provideCartBadgeServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    public static CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory create(
            Provider<Context> contextProvider, Provider<CacheService.CacheInfoProvider> cacheInfoProvider,
            Provider<CacheProvider> cacheProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * The arguments go to the module unchanged. The null check applies only to the returned cache
     * service, not to the inputs.
     */
    public static CartBadgeServiceCache provideCartBadgeServiceCache(Context context,
            CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return Preconditions.checkNotNullFromProvides(
                CartBadgeApiModule.INSTANCE.provideCartBadgeServiceCache(context, cacheInfoProvider,
                        cacheProvider));
    }
}
