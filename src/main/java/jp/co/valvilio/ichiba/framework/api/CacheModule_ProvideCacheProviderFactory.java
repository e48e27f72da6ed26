/*
 * Builds a CacheProvider from an Android Context through CacheModule.INSTANCE. get() resolves the
 * Context provider on every call, and the static provideCacheProvider throws a
 * NullPointerException if the module returns null.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.lib.cache.CacheProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideCacheProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    public CacheModule_ProvideCacheProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * No result is kept, so each get() call reaches CacheModule again with a freshly resolved
     * Context.
     */
    @Override
    public CacheProvider get() {
        return provideCacheProvider(contextProvider.get());
    }

    public static CacheModule_ProvideCacheProviderFactory create(
            Provider<Context> contextProvider) {
        return new CacheModule_ProvideCacheProviderFactory(contextProvider);
    }

    public static CacheProvider provideCacheProvider(Context context) {
        return Preconditions.checkNotNullFromProvides(
                CacheModule.INSTANCE.provideCacheProvider(context));
    }
}
