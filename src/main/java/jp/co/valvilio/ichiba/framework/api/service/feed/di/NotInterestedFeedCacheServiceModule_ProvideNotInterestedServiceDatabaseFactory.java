package jp.co.valvilio.ichiba.framework.api.service.feed.di;

import android.content.Context;

import java.time.Duration;

import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;
import unnamed.Providers;

public final class NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory implements Provider3 {
    private final Provider3<Context> contextProvider;

    private final Provider3<Duration> cacheDurationProvider;

    public NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory(Provider3<Context> contextProvider, Provider3<Duration> cacheDurationProvider) {
        this.contextProvider = contextProvider;
        this.cacheDurationProvider = cacheDurationProvider;
    }

    @Override
    public NotInterestedFeedCacheService get() {
        // Both inputs are resolved on every call, so each get() asks the module again for a
        // service. This factory keeps no instance.
        return provideNotInterestedServiceDatabase(this.contextProvider.get(), this.cacheDurationProvider.get());
    }

    /**
     * Provider4 inputs are adapted, so the stored fields are always Provider3.
     */
    public static NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory create(Provider4<Context> contextProvider, Provider4<Duration> cacheDurationProvider) {
        return new NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory(ProviderAdapter.asProvider(contextProvider), ProviderAdapter.asProvider(cacheDurationProvider));
    }

    public static NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory create(Provider3<Context> contextProvider, Provider3<Duration> cacheDurationProvider) {
        return new NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory(contextProvider, cacheDurationProvider);
    }

    public static NotInterestedFeedCacheService provideNotInterestedServiceDatabase(Context context, Duration duration) {
        // The module's result goes through Providers.checkNotNull. The duration is forwarded
        // unchanged, so a zero or negative value reaches the module as it is.
        return Providers.checkNotNull(NotInterestedFeedCacheServiceModule.INSTANCE.provideNotInterestedServiceDatabase(context, duration));
    }
}
