/*
 * Assembles the ping subsystem: a mode chosen through MockService, two listeners that react to
 * ping responses, and the configured PingManager singleton. The mode is requested with NETWORK as
 * its default. In NETWORK mode the listener broadcasts only when a response reports
 * APPLICATION_TOO_OLD, whereas in MOCK mode it broadcasts on every response. providePingManager
 * builds a PingClient from Environment and the app version name, then configures and returns the
 * static PingManager.instance after calling PingManager.init.
 */
package jp.co.valvilio.android.ping;

import android.content.Context;
import android.content.Intent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.ping.PingClient;
import jp.co.valvilio.sdtd.ping.PingManager;
import jp.co.valvilio.sdtd.ping.PingStatusCode;
import jp.co.valvilio.sdtd.ping.model.PingResponse;

/**
 * complete = false because Context, Environment and MockService are provided by other modules.
 * library = true so providers that nothing injects are not an error.
 */
@Module(library = true, complete = false)
public class PingModule {

    public enum PingManagerImplType {
        NETWORK, MOCK
    }

    @Provides
    @Singleton
    PingManagerImplType providePingServiceImplType(MockService mockService) {
        // NETWORK is passed as the default for the "ping" key.
        return mockService.getEnumValue("ping", PingManagerImplType.NETWORK);
    }

    @Provides
    @Named("network")
    @Singleton
    PingClient.PingListener providePingListenerNetwork(final Context context) {
        return new PingClient.PingListener() {
            @Override
            public void onPingResponse(final PingResponse response) {
                notifyAppTooOldIfNeeded(context, response);
            }
        };
    }

    /* package */
    static void notifyAppTooOldIfNeeded(final Context context, final PingResponse response) {
        // A null response is ignored, and any status other than APPLICATION_TOO_OLD sends nothing.
        if (response != null && response.getStatusCode() == PingStatusCode.APPLICATION_TOO_OLD) {
            notifyAppTooOld(context, response);
        }
    }

    /* package */
    static void notifyAppTooOld(final Context context, final PingResponse response) {
        // The response argument is not read; receivers see only the action string, with no extras.
        context.sendBroadcast(new Intent("ping_manager_app_too_old"));
    }

    @Provides
    @Named("mock")
    @Singleton
    PingClient.PingListener providePingListenerMock(final Context context) {
        return new PingClient.PingListener() {
            @Override
            public void onPingResponse(final PingResponse response) {
                // There is no status or null check here, so every mock response, including null,
                // sends the too-old broadcast.
                notifyAppTooOld(context, response);
            }
        };
    }

    @Provides
    @Singleton
    PingManager providePingManager(@Named("network") PingClient.PingListener listenerNetwork,
                                   @Named("mock") PingClient.PingListener listenerMock,
                                   PingManagerImplType implType,
                                   Context context,
                                   Environment environment) {
        // Any value other than NETWORK, which here means MOCK, selects the mock listener and the
        // short retry count.
        final boolean mock = implType != PingManagerImplType.NETWORK;

        final PingClient client = new PingClient.Builder(context)
                .url(environment.getPingUrl())
                .applicationId(environment.getPingApplicationId())
                .appVersion(VersioningManager.getVersionName(context))
                .build();

        // The setters act on the static PingManager.instance after init(context), and the provider
        // returns that same shared object.
        PingManager.init(context);
        PingManager.instance.setClient(client);
        PingManager.instance.setListener(mock ? listenerMock : listenerNetwork);
        // Example: implType MOCK gives mock = true, so listenerMock is installed with 15 retries.
        // NETWORK gives listenerNetwork with 1800 retries.
        PingManager.instance.setRetries(mock ? 15 : 1800);

        return PingManager.instance;
    }
}
