/*
 * Produces the RatTracker binding. Each get() resolves MockService and forwards it, together with
 * the two tracker providers themselves, to RatModule.provideRatTracker.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.rat.RatTrackerImplMock;
import jp.co.valvilio.android.rat.RatTrackerImplNetwork;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.sdtd.mock.MockService;

public final class RatModule_ProvidesRatTrackerFactory implements Factory<RatTracker> {
    public final Provider<MockService> mockServiceProvider;
    public final Provider<RatTrackerImplNetwork> networkProvider;
    public final Provider<RatTrackerImplMock> mockProvider;

    public RatModule_ProvidesRatTrackerFactory(Provider<MockService> mockServiceProvider, Provider<RatTrackerImplNetwork> networkProvider, Provider<RatTrackerImplMock> mockProvider) {
        this.mockServiceProvider = mockServiceProvider;
        this.networkProvider = networkProvider;
        this.mockProvider = mockProvider;
    }

    public static RatModule_ProvidesRatTrackerFactory create(Provider<MockService> mockServiceProvider, Provider<RatTrackerImplNetwork> networkProvider, Provider<RatTrackerImplMock> mockProvider) {
        return new RatModule_ProvidesRatTrackerFactory(mockServiceProvider, networkProvider, mockProvider);
    }

    public static RatTracker provideRatTracker(MockService mockService, Provider<RatTrackerImplNetwork> networkProvider, Provider<RatTrackerImplMock> mockProvider) {
        // checkNotNull rejects a null tracker with a NullPointerException carrying this message,
        // so no null tracker is ever injected.
        return Preconditions.checkNotNull(RatModule.provideRatTracker(mockService, networkProvider, mockProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RatTracker get() {
        // Unlike the MockService, networkProvider and mockProvider are passed unresolved. Calling
        // get() on them here would construct both trackers, while the module resolves only the
        // branch it chooses.
        return provideRatTracker(mockServiceProvider.get(), networkProvider, mockProvider);
    }
}
