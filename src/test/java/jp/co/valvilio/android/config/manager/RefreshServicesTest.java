package jp.co.valvilio.android.config.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.android.event.EventSettingPreferences;
import jp.co.valvilio.android.event.EventSettingRefreshService;
import jp.co.valvilio.android.notification.NotificationPeriodicRefreshService;
import jp.co.valvilio.android.notification.NotificationSettingsPeriodicRefreshService;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.ShopServerHost;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshService;

/**
 * The older generations' refresh services, each started as Android starts a declared service; the first refresh
 * fills the cache that the app reads afterwards from the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startedServicesCacheWhatTheServerServes() throws Exception {
        // app info config (data/appinfo.json)
        Robolectric.buildService(ConfigRefreshService.class).create().startCommand(0, 1);
        await(() -> new ConfigPreferences(app).loadConfig() != null);
        assertEquals("12.0.0", new ConfigPreferences(app).loadConfig().getMinVersion());
        // the intermediate generation's event settings, in the cache that its manager reads
        EventSettingsRefreshService events =
                Robolectric.buildService(EventSettingsRefreshService.class).create().startCommand(0, 1).get();
        await(() -> events.eventSettingsManager.getLastUpdateTime() > 0);
        assertEquals(3, events.eventSettingsManager.fetchEventSettings(app).saleLabels().size());
        // the notifier's notifications for a guest (notifications.json: everyone's, no member's own)
        NotificationPeriodicRefreshService notifications =
                Robolectric.buildService(NotificationPeriodicRefreshService.class).create().startCommand(0, 1).get();
        await(() -> !notifications.notificationManager.getAllWrappers().isEmpty());
        assertEquals("505", notifications.notificationManager.getAllWrappers().get(0).getId());
        assertEquals(1, notifications.notificationManager.getAllWrappers().size());
        // the oldest generation's special genres (genres.json: Sake 140, under the liquor genre), through the Dagger 1 graph
        Robolectric.buildService(SpecialGenresRefreshService.class).create().startCommand(0, 1);
        await(() -> new SpecialGenresPreferences(app).readGenres() != null);
        assertTrue(new SpecialGenresPreferences(app).readGenres().getLiquorGenres().contains(140));
        // and its event setting: an icon for each running event, in the preferences that its wrapper reads
        Robolectric.buildService(EventSettingRefreshService.class).create().startCommand(0, 1);
        await(() -> new EventSettingPreferences(app).getEventSetting() != null);
        assertEquals(3, new EventSettingPreferences(app).getEventSetting().getIconSettings().size());
        // the push types' settings (pushtypes.json), each with the filter that the push platform keeps for this
        // device's push token: none yet, so each accepts, and the merged filters are sent back to it
        NotificationSettingsPeriodicRefreshService settings =
                Robolectric.buildService(NotificationSettingsPeriodicRefreshService.class).create().startCommand(0, 1).get();
        await(() -> settings.preferences.getPushTypeConfigs() != null);
        List<PushTypeConfig> configs = settings.preferences.getPushTypeConfigs();
        assertEquals(List.of("campaign", "shipping", "points"),
                configs.stream().map(PushTypeConfig::getPushType).collect(Collectors.toList()));
        assertEquals("Order updates", configs.get(1).getTitle());
        assertTrue(configs.stream().allMatch(config -> config.getFilterType() == FilterType.ACCEPT));
        assertTrue(ShopServerHost.server().served().contains("POST /engine/api/PNPAndroid/UpdateDenyType/20160301"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
