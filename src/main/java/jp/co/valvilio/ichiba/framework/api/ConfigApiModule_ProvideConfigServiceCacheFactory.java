/*
 * Supplies a ConfigServiceCache through ConfigApiModule.INSTANCE from a Context, a
 * CacheService.CacheInfoProvider and a CacheProvider. get() resolves the three stored providers in
 * declaration order and passes them to the static provideConfigServiceCache. That method rejects a
 * null result with a NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache;
import jp.co.valvilio.lib.cache.CacheProvider;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigApiModule_ProvideConfigServiceCacheFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * As in the other cache factories, this provider yields a CacheInfoProvider object, not cache
     * data.
     */
    private final Provider<CacheService.CacheInfoProvider> cacheInfoProvider;

    private final Provider<CacheProvider> cacheProvider;

    public ConfigApiModule_ProvideConfigServiceCacheFactory(Provider<Context> contextProvider,
            Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheInfoProvider = cacheInfoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ConfigServiceCache get() {
        return provideConfigServiceCache(contextProvider.get(), cacheInfoProvider.get(), cacheProvider.get());
    }

    public static ConfigApiModule_ProvideConfigServiceCacheFactory create(
            Provider<Context> contextProvider,
            Provider<CacheService.CacheInfoProvider> cacheInfoProvider, Provider<CacheProvider> cacheProvider) {
        return new ConfigApiModule_ProvideConfigServiceCacheFactory(contextProvider, cacheInfoProvider, cacheProvider);
    }

    /**
     * Direct entry point for callers that already hold the three inputs. Only the returned cache
     * is null-checked, not the arguments.
     */
    public static ConfigServiceCache provideConfigServiceCache(Context context,
            CacheService.CacheInfoProvider cacheInfoProvider, CacheProvider cacheProvider) {
        return Preconditions.checkNotNullFromProvides(
                ConfigApiModule.INSTANCE.provideConfigServiceCache(context, cacheInfoProvider, cacheProvider));
    }
}
