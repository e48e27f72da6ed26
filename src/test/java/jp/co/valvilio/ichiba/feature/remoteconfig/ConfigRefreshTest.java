package jp.co.valvilio.ichiba.feature.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.valvilio.ichiba.feature.settings.SettingsActivity;
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse;
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.UcWebViewElement;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint;
import jp.co.valvilio.ichiba.framework.state.RemoteConfigState;

/**
 * The background refresh of the remote config: a started screen holds the component's
 * config refresh timer, whose task fetches the app info config from the config server (here one on
 * this machine, which the environment preferences point the APIs at) into the app's remote config
 * state.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshTest {

    @Test
    public void aStartedScreenRefreshesTheAppInfoConfigIntoTheRemoteConfigState() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = exchange.getRequestURI().getPath().endsWith("android_shop_appinfo_2x.xml")
                    ? "<app_info app=\"ichiba\" update=\"20261215\"/>".getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "application/xml");
            exchange.sendResponseHeaders(reply.length > 0 ? 200 : 404, reply.length > 0 ? reply.length : -1);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            new AppEnvironmentPreferences(RuntimeEnvironment.getApplication()).setApiServer(
                    "http://localhost:" + server.getAddress().getPort());
            RemoteConfigState state = EntryPointAccessors.fromApplication(
                    RuntimeEnvironment.getApplication(), AppScopeStateLazyEntryPoint.class)
                    .appScopeStateProvider().get(RemoteConfigState.class);

            Robolectric.buildActivity(SettingsActivity.class).setup();
            // In a long suite the fetch can take a minute; the main looper runs until the value comes.
            long end = System.currentTimeMillis() + 120_000;
            while (state.getAppInfoConfigResponse().getValue() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            AppInfoConfigResponse config = state.getAppInfoConfigResponse().getValue();
            assertNotNull("no app info config reached the remote config state", config);
            assertEquals("ichiba", config.getApp());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Blocks that the config server sends (the app settings, the concierge's web view rules) are
     * read with the rest of the config, each into its fields.
     */
    @Test
    public void theConfigsBlocksAreReadIntoTheirFields() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        byte[] reply = ("<app_info app=\"ichiba\" update=\"20261215\"><android_app_settings><version>9.1.0</version>"
                + "<dialog><notice>1</notice></dialog></android_app_settings><universal_concierge><enabled>true</enabled>"
                + "<webview><element><action>103</action><regular_expression>^https://item\\.</regular_expression>"
                + "</element></webview></universal_concierge></app_info>").getBytes(StandardCharsets.UTF_8);
        server.createContext("/", exchange -> {
            boolean config = exchange.getRequestURI().getPath().endsWith("android_shop_appinfo_2x.xml");
            exchange.getResponseHeaders().add("Content-Type", "application/xml");
            exchange.sendResponseHeaders(config ? 200 : 404, config ? reply.length : -1);
            if (config) exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            new AppEnvironmentPreferences(RuntimeEnvironment.getApplication()).setApiServer(
                    "http://localhost:" + server.getAddress().getPort());
            RemoteConfigState state = EntryPointAccessors.fromApplication(
                    RuntimeEnvironment.getApplication(), AppScopeStateLazyEntryPoint.class)
                    .appScopeStateProvider().get(RemoteConfigState.class);

            Robolectric.buildActivity(SettingsActivity.class).setup();
            long end = System.currentTimeMillis() + 120_000;
            while (state.getAppInfoConfigResponse().getValue() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            AppInfoConfigResponse config = state.getAppInfoConfigResponse().getValue();
            assertNotNull("the config with its blocks was not read", config);
            assertEquals("9.1.0", config.getAndroidAppSettings().getVersion());
            assertEquals("1", config.getAndroidAppSettings().getDialog().getNotice());
            UcWebViewElement rule = config.getUcWebview().get(0);
            assertEquals(UcWebViewElement.Action.ItemDetail.INSTANCE, rule.getAction());
            assertEquals("^https://item\\.", rule.getRegularExpression());
        } finally {
            server.stop(0);
        }
    }
}
