/*
 * Supplies the Adjust tracker and three objects taken from the application component to a Dagger 1
 * graph that also injects ReferralReceiver. The module is incomplete, so MockService and both
 * tracker implementations must be bound elsewhere in the graph.
 */
package jp.co.valvilio.android.adjust;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.home.ReferralReceiver;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.sdtd.mock.MockService;

@Module(
        complete = false,
        library = true,
        injects = ReferralReceiver.class
)
public class AdjustModule {
    /**
     * Picks the mock only when mocks are enabled and the mock service reports adjust_tracking as
     * false; otherwise it picks the network tracker. Example: with MOCKS_ENABLED true and the flag
     * false, the result is mock.get(). Because both implementations arrive as Providers, only the
     * chosen one is built.
     */
    @Provides @Singleton
    AdjustTracker provideAdjustTracker(MockService service,
            Provider<AdjustTrackerImplNetwork> network, Provider<AdjustTrackerImplMock> mock) {
        // The two literals never match, so isDebug is false and the default passed to
        // getBooleanValue is true.
        boolean isDebug = "debug".equals("release");
        return (Config.MOCKS_ENABLED && !service.getBooleanValue(
                "adjust_tracking", !isDebug))
                ? mock.get() : network.get();
    }

    /**
     * The network tracker's members: the legacy component's, as ConfigModule hands on its config
     * manager.
     */
    @Provides
    AppboyManager provideAppboyManager() {
        // Not scoped here, so whether callers share one instance depends on what the app component
        // returns.
        return SingletonComponentFactory.getAppComponent().getAppboyManager();
    }

    @Provides
    DefaultPrefectureProvider provideDefaultPrefectureProvider() {
        return SingletonComponentFactory.getAppComponent().getDefaultPrefectureProvider();
    }

    @Provides
    IchibaInAppLoginManager provideIchibaInAppLoginManager() {
        return SingletonComponentFactory.getAppComponent().getIchibaInAppLoginManager();
    }
}
