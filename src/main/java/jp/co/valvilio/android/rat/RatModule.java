package jp.co.valvilio.android.rat;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.sdtd.mock.MockService;

@dagger.Module(complete = false, library = true)
public class RatModule {
    @Provides
    @Singleton
    RatTracker providesRatTracker(MockService mockService,
                                  Provider<RatTrackerImplNetwork> trackerImplNetworkProvider,
                                  Provider<RatTrackerImplMock> mockImplRatTrackerProvider) {
        // Fixed to "debug", so isRelease is always false and the second argument to isEnabled is
        // always true.
        String buildType = "debug";
        boolean isRelease = "release".equals(buildType);

        // In the dev environment the mock tracker is used unless "rat_tracking" is enabled
        if (Config.MOCKS_ENABLED && !mockService.getBooleanValue("rat_tracking", !isRelease)) {
            return mockImplRatTrackerProvider.get();
        }

        // Outside DEV_ENVIRONMENT this is always the result. The Providers mean only the chosen
        // tracker is ever constructed.
        return trackerImplNetworkProvider.get();
    }

    /**
     * The newer tracker type, which the legacy bases' members take (BaseTrackingActivity's and
     * BaseActivityWithCartBadge's): this graph's tracker (both the network and the mock tracker
     * are this type too).
     */
    @Provides
    jp.co.valvilio.ichiba.common.rat.model.RatTracker provideIchibaRatTracker(RatTracker tracker) {
        return (jp.co.valvilio.ichiba.common.rat.model.RatTracker) tracker;
    }

    /**
     * The trackers' flow controller and analytics manager: the legacy component's, as ConfigModule
     * hands on its config manager.
     */
    @Provides
    RatTrackerFlowController provideRatTrackerFlowController() {
        return SingletonComponentFactory.getAppComponent().getRatTrackerFlowController();
    }

    @Provides
    AnalyticsManager provideAnalyticsManager() {
        return SingletonComponentFactory.getAppComponent().getAnalyticsManager();
    }
}
