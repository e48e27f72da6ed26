package jp.co.valvilio.ichiba;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jp.co.valvilio.ichiba.application.lifecycle.NotificationApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.RakumaConfigsApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.feature.authentication.LoginTest;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver;

/**
 * The process start: the manifest's App is created, its component injects it, and onCreate
 * registers the observers that the factory gives and the activity callbacks; the Rakuma-config
 * observer fetches its configs from the server when a member logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppProcessStartTest {

    @Test
    public void onCreateRegistersTheFactorysObserversAndTheActivityCallbacks() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<ApplicationLifecycleObserver> observers = app.getLifecycleObserverFactory().getObservers();
        assertFalse(observers.isEmpty());

        // The process lifecycle holds the app-state provider and each observer of the factory (and
        // whatever those observers register on it in turn).
        LifecycleRegistry processLifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        assertTrue(processLifecycle.getObserverCount() >= 1 + observers.size());

        // The activity callbacks follow the activity in front, and the process comes to the
        // foreground with it.
        assertFalse(app.getApplicationStateProvider().isAppVisible());
        ActivityController<ComponentActivity> controller =
            Robolectric.buildActivity(ComponentActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller.get(), app.getActivityStateProvider().getCurrentActivity().get());
        assertTrue(app.getApplicationStateProvider().isAppVisible());
    }

    @Test
    public void aMembersLoginFetchesTheRakumaConfigsFromTheServer() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<ApplicationLifecycleObserver> observers = app.getLifecycleObserverFactory().getObservers();
        assertTrue(observers.stream().anyMatch(NotificationApplicationLifecycleObserver.class::isInstance));
        assertTrue(observers.stream().anyMatch(RakumaConfigsApplicationLifecycleObserver.class::isInstance));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> served = ShopServerHost.server().served();
        assertFalse(served.stream().anyMatch(call -> call.contains("rakuma_")));
        LoginTest.logIn(main);
        assertNotNull("no Rakuma config was fetched after the login", LoginTest.await(() ->
            served.contains("GET /com/inc/dist/smart/app/common/rakuma_campaign_config.json")
                && served.contains("GET /com/inc/dist/smart/app/common/rakuma_redisplay_config.json") ? served : null));
    }
}
