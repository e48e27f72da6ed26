package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.lib.cache.CacheProvider;

import unnamed.ProviderConverter;
import unnamed.Providers;
import unnamed.InternalProvider;
import unnamed.ExternalProvider;

/**
 * Supplies the CacheProvider that CacheModule builds from an Android Context.
 */
public final class CacheModule_ProvideCacheProviderFactory implements InternalProvider {
    private final InternalProvider<Context> contextProvider;

    public CacheModule_ProvideCacheProviderFactory(InternalProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheProvider get() {
        // Nothing is cached here. Each call asks for the Context and calls the module again.
        return provideCacheProvider(contextProvider.get());
    }

    public static CacheModule_ProvideCacheProviderFactory create(
            ExternalProvider<Context> contextProvider) {
        return new CacheModule_ProvideCacheProviderFactory(ProviderConverter.asProvider(contextProvider));
    }

    public static CacheModule_ProvideCacheProviderFactory create(
            InternalProvider<Context> contextProvider) {
        return new CacheModule_ProvideCacheProviderFactory(contextProvider);
    }

    /**
     * The module's output goes through Providers.checkNotNull.
     */
    public static CacheProvider provideCacheProvider(Context context) {
        return Providers.checkNotNull(
                CacheModule.INSTANCE.provideCacheProvider(context));
    }
}
