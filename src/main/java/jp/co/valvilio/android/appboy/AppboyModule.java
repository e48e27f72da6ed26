/*
 * Supplies the Braze SDK instance and the AppboyManager to a Dagger 1 graph that also injects
 * AppboyBroadcastReceiver.
 */
package jp.co.valvilio.android.appboy;

import android.content.Context;

import com.braze.Braze;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.sdtd.mock.MockService;

@Module(
        complete = false,
        library = true,
        injects = AppboyBroadcastReceiver.class
)
public class AppboyModule {

    @Provides @Singleton
    public Braze provideAppboy(Context context) {
        return Braze.getInstance(context);
    }

    @Provides @Singleton
    public AppboyManager provideAppboyManager(MockService mockService,
            AppboyManagerImpl implAppboyManager, AppboyManagerImplMock mockAppboyManager) {
        // The two literals never match, so isDebug is false and the flag defaults to true.
        boolean isDebug = "debug".equals("release");

        // Returns the real manager when mocks are off or appboy_running is true. The mock is
        // chosen only when mocks are enabled and the flag is false.
        return (!Config.MOCKS_ENABLED || mockService.getBooleanValue(
                "appboy_running", !isDebug))
                ? implAppboyManager : mockAppboyManager;
    }
}
