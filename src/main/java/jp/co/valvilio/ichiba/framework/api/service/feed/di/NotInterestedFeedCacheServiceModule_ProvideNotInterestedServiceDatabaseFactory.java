/*
 * Produces the NotInterestedFeedCacheService binding by passing a Context and a Duration to
 * NotInterestedFeedCacheServiceModule. Both values come from Dagger providers that are resolved on
 * each get call. The static method forwards them to the module's INSTANCE and rejects a null
 * result.
 */
package jp.co.valvilio.ichiba.framework.api.service.feed.di;

import android.content.Context;

import java.time.Duration;

import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * Whatever Duration binding the graph wires in here is passed to the module unchanged.
     */
    private final Provider<Duration> cacheDurationProvider;

    public NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory(Provider<Context> contextProvider, Provider<Duration> cacheDurationProvider) {
        this.contextProvider = contextProvider;
        this.cacheDurationProvider = cacheDurationProvider;
    }

    @Override
    public NotInterestedFeedCacheService get() {
        // The Context is resolved before the Duration. Each call can yield a new service object
        // unless the module or the graph scopes it.
        return provideNotInterestedServiceDatabase(this.contextProvider.get(), this.cacheDurationProvider.get());
    }

    public static NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory create(Provider<Context> contextProvider, Provider<Duration> cacheDurationProvider) {
        return new NotInterestedFeedCacheServiceModule_ProvideNotInterestedServiceDatabaseFactory(contextProvider, cacheDurationProvider);
    }

    public static NotInterestedFeedCacheService provideNotInterestedServiceDatabase(Context context, Duration duration) {
        // A null return from the module triggers a NullPointerException instead of being handed to
        // consumers.
        return Preconditions.checkNotNullFromProvides(NotInterestedFeedCacheServiceModule.INSTANCE.provideNotInterestedServiceDatabase(context, duration));
    }
}
