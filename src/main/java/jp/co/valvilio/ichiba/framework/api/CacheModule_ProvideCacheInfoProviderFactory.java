/*
 * Provides a CacheService.CacheInfoProvider, the type that the cache-service factories in this
 * package take as input, built by CacheModule.INSTANCE from a SessionManager. get() resolves the
 * SessionManager provider on each call. A null from the module raises a NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import jp.co.valvilio.lib.cache.CacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheModule_ProvideCacheInfoProviderFactory implements Factory {
    private final Provider<SessionManager> sessionManagerProvider;

    public CacheModule_ProvideCacheInfoProviderFactory(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * The SessionManager is resolved only here, so constructing the factory does not touch it.
     * Nothing is kept, so each call asks the module again.
     */
    @Override
    public CacheService.CacheInfoProvider get() {
        return provideCacheInfoProvider(sessionManagerProvider.get());
    }

    public static CacheModule_ProvideCacheInfoProviderFactory create(
            Provider<SessionManager> sessionManagerProvider) {
        return new CacheModule_ProvideCacheInfoProviderFactory(sessionManagerProvider);
    }

    public static CacheService.CacheInfoProvider provideCacheInfoProvider(
            SessionManager sessionManager) {
        return Preconditions.checkNotNullFromProvides(
                CacheModule.INSTANCE.provideCacheInfoProvider(sessionManager));
    }
}
