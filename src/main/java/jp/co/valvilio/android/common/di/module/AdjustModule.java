package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import javax.inject.Provider;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.adjust.AdjustTrackerImplMock;
import jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * Provide AdjustTracker as singleton.
 * Choose to use mock or real implementation depending on the config flag and the mock service switch.
 */
@dagger.Module
public class AdjustModule {

    /**
     * App-scoped, so the choice between mock and network is made once per component. Later changes
     * to the mock switch do not replace the instance.
     */
    @AppScope
    @Provides
    public static AdjustTracker provideAdjustTracker(
            final MockService mockService,
            final Provider<AdjustTrackerImplNetwork> adjustTrackerImplNetworkProvider,
            final Provider<AdjustTrackerImplMock> adjustTrackerImplMockProvider) {

        // The mock is returned only when Config.MOCKS_ENABLED is true and mockService.g gives false for
        // "adjust_tracking". Every other case gets the network tracker. Both are behind Providers,
        // so only the chosen one is built.
        if (Config.MOCKS_ENABLED && !mockService.getBooleanValue("adjust_tracking", true)) {
            return adjustTrackerImplMockProvider.get();
        } else {
            return adjustTrackerImplNetworkProvider.get();
        }
    }
}
