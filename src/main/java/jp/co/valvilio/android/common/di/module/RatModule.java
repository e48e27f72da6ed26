/*
 * Wires analytics tracking: it configures the AnalyticsManager, picks a network or mock
 * RatTracker, and builds the flow controller. Each binding is a static, app-scoped provider, so
 * each object is created at most once per component.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.valvilio.tech.mobile.analytics.AnalyticsManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.rat.RatTrackerImplMock;
import jp.co.valvilio.android.rat.RatTrackerImplNetwork;
import jp.co.valvilio.android.rat.ReferrerRatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.impl.RatTrackerFlowController;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;
import jp.co.valvilio.ichiba.config.environment.AppEnvironment;
import jp.co.valvilio.sdtd.mock.MockService;

@Module
public class RatModule {

    @Provides @AppScope
    public static AnalyticsManager provideAnalyticsManager(Context context) {
        // The manager comes from a static getInstance call rather than a constructor, and any
        // endpoint set below is applied to that object.
        AnalyticsManager manager = AnalyticsManager.getInstance();

        final AppConfigPreferences appConfig = new AppConfigPreferences(context);
        AppEnvironment environment = appConfig.getEnvironment();
        // Only non-production environments override the endpoint. ratEnvironment maps the stored
        // environment first, and when the result is Production the manager keeps its own endpoint.
        if (AppEnvironment.ratEnvironment(environment) != AppEnvironment.Production) {
            manager.setRatEndpoint(environment.getRatTrackingUrl());
        }
        return manager;
    }

    @Provides
    @AppScope
    public static RatTracker provideRatTracker(
        MockService service,
        Provider<RatTrackerImplNetwork> networkProvider,
        Provider<RatTrackerImplMock> mockProvider
    ) {
        // The network tracker is used whenever mocks are disabled. With mocks enabled, the
        // "rat_tracking" switch decides and defaults to true. For example, MOCKS_ENABLED true and
        // the switch set to false yields the mock. Taking providers means only the selected
        // implementation is constructed.
        if (!Config.MOCKS_ENABLED || service.getBooleanValue("rat_tracking",
                true)) {
            return networkProvider.get();
        } else {
            return mockProvider.get();
        }
    }

    @Provides
    @AppScope
    public static RatTrackerFlowController provideRatTrackerFlowController(
            CommonConfigRepository repository,
            Environment environment) {
        return new ReferrerRatTrackerFlowController(repository, environment);
    }

}
