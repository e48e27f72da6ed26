package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.cartbadge.CartBadgeServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Builds a CartBadgeServiceCache from a Context, a cache info provider and a CacheProvider. These
 * are the same inputs the other service cache factories here take.
 */
public final class CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory implements InternalProvider {
    private final InternalProvider<Context> contextProvider;

    private final InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final InternalProvider<CacheProvider> cacheProvider;

    public CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory(InternalProvider<Context> contextProvider,
            InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InternalProvider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public CartBadgeServiceCache get() {
        // Requests go in this order: Context, cache info, cache provider. A new module call
        // happens on every get().
        return provideCartBadgeServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    /**
     * Wraps each ExternalProvider with ProviderConverter.asProvider and keeps the constructor's
     * order.
     */
    public static CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory create(
            ExternalProvider<Context> contextProvider,
            ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, ExternalProvider<CacheProvider> cacheProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(cacheInfoProvider), ProviderConverter.asProvider(cacheProvider));
    }

    public static CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory create(
            InternalProvider<Context> contextProvider, InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider,
            InternalProvider<CacheProvider> cacheProvider) {
        return new CartBadgeApiModule_ProvideCartBadgeServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * This entry point serves callers that already hold the three values. The module's result
     * still passes through Providers.checkNotNull.
     */
    public static CartBadgeServiceCache provideCartBadgeServiceCache(Context context,
            CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return Providers.checkNotNull(
                CartBadgeApiModule.INSTANCE.provideCartBadgeServiceCache(context, cacheInfoProvider,
                        cacheProvider));
    }
}
