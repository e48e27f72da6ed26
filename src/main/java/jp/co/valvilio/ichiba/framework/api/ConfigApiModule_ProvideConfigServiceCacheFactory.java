package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Builds a ConfigServiceCache from a Context, a cache info provider and a CacheProvider.
 */
public final class ConfigApiModule_ProvideConfigServiceCacheFactory implements InternalProvider {
    private final InternalProvider<Context> contextProvider;

    private final InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final InternalProvider<CacheProvider> cacheProvider;

    public ConfigApiModule_ProvideConfigServiceCacheFactory(InternalProvider<Context> contextProvider,
            InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InternalProvider<CacheProvider> cacheProvider) {
        // Only the providers are stored. A null provider surfaces as a NullPointerException when
        // get() first calls it.
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ConfigServiceCache get() {
        // Requests the Context, then the cache info, then the cache provider, and makes a new
        // module call every time.
        return provideConfigServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    /**
     * Adapts each ExternalProvider via ProviderConverter.asProvider before constructing.
     */
    public static ConfigApiModule_ProvideConfigServiceCacheFactory create(
            ExternalProvider<Context> contextProvider,
            ExternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, ExternalProvider<CacheProvider> cacheProvider) {
        return new ConfigApiModule_ProvideConfigServiceCacheFactory(ProviderConverter.asProvider(contextProvider), ProviderConverter.asProvider(cacheInfoProvider), ProviderConverter.asProvider(cacheProvider));
    }

    public static ConfigApiModule_ProvideConfigServiceCacheFactory create(
            InternalProvider<Context> contextProvider,
            InternalProvider<CacheService.CacheInfoProvider> cacheInfoProvider, InternalProvider<CacheProvider> cacheProvider) {
        return new ConfigApiModule_ProvideConfigServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * Both get() and direct callers use this. The result passes through Providers.checkNotNull.
     */
    public static ConfigServiceCache provideConfigServiceCache(Context context,
            CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return Providers.checkNotNull(
                ConfigApiModule.INSTANCE.provideConfigServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
