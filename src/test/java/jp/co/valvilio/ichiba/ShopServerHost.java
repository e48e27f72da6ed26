package jp.co.valvilio.ichiba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.IOException;

import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

import shopserver.ShopServer;

/**
 * The host's stand-in shop server (stubs/server): HostShadowApplication starts it on a free port of this machine
 * before the app's startup code, and points the app's API setting (AppEnvironmentPreferences.apiServer, which the older
 * generations' AppConfigPreferences hands on to) and the push platform's settings at it, for the start command and for every test. A test reads the
 * server's data through {@link #server()}.
 */
public final class ShopServerHost {

    private static ShopServer server;

    private ShopServerHost() {
    }

    static void start(Application application) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start(0);
        new AppEnvironmentPreferences(application).setApiServer(server.address());
        // The push platform's servers are the push SDK's settings, the application's meta-data RaeDomain (its rae client)
        // and ApicDomain (its apic client, with the push access token).
        android.os.Bundle metaData = shadowOf(application.getPackageManager())
            .getInternalMutablePackageInfo(application.getPackageName()).applicationInfo.metaData;
        metaData.putString("com.valvilio.tech.mobile.push.RaeDomain", server.address());
        metaData.putString("com.valvilio.tech.mobile.push.ApicDomain", server.address());
    }

    /** The running server. */
    public static ShopServer server() {
        return server;
    }
}
