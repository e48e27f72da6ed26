/*
 * Talks to the push notification platform over the network: register() signs the device up through
 * PushManager, and the push-type methods read or write the deny-type list through a PnpClient
 * request queued on Volley. The three interface methods assert they are off the main thread, block
 * on a future, and are synchronized on the instance. Each request builds a fresh PnpClient through
 * createPnpClient, which reads the push token and picks a login token or client credential through
 * getAccessToken. Registration IDs reported by PushManager are sent as a local broadcast to an
 * AppboyBroadcastReceiver that getBroadcastManager registers once per process.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.valvilio.tech.mobile.push.PushManager;

import java.util.Map;

import javax.inject.Inject;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.api.rae.pnp.PnpClient;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.api.rae.pnp.model.GetDenyTypeResult;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.pnp.PNPConfig;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PushSdkClientNetwork implements PushSdkClient {
    public PushManager pushManager;
    public RequestQueue requestQueue;
    @VisibleForTesting
    public final Function1<String, Unit> registrationListener = registrationId -> {
        broadcastRegistrationId(registrationId);
        return Unit.INSTANCE;
    };

    public LoginService loginService;
    public Environment environment;
    public ClientCredentialService clientCredentialService;
    public IchibaClient ichibaClient;
    /**
     * Cached ANDROID_ID, null until getAndroidId first reads it.
     */
    public String deviceId;
    public Context context;
    public PushTokenService pushTokenService;

    @Inject
    public PushSdkClientNetwork(final Context context, final RequestQueue requestQueue, final PushManager pushManager,
                                final LoginService loginService, final Environment environment,
                                final ClientCredentialService clientCredentialService,
                                final IchibaClient ichibaClient,
                                final PushTokenService pushTokenService) {
        this.context = context;
        this.requestQueue = requestQueue;
        this.pushManager = pushManager;
        this.loginService = loginService;
        this.environment = environment;
        this.clientCredentialService = clientCredentialService;
        this.ichibaClient = ichibaClient;
        this.pushTokenService = pushTokenService;
    }

    /**
     * Static, so the receiver is registered once for the whole process rather than once per
     * client; guarded by the class lock that getBroadcastManager holds.
     */
    private static boolean receiverRegistered;

    /**
     * The first call registers an AppboyBroadcastReceiver for DEVICE_REGISTERED_TO_PUSH before
     * returning the manager.
     */
    public static synchronized LocalBroadcastManager getBroadcastManager(final Context context) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        if (!receiverRegistered) {
            final AppboyBroadcastReceiver receiver = new AppboyBroadcastReceiver();
            broadcastManager.registerReceiver(receiver,
                    new IntentFilter("jp.co.valvilio.android.DEVICE_REGISTERED_TO_PUSH"));
            receiverRegistered = true;
        }
        return broadcastManager;
    }

    /**
     * Goes through getBroadcastManager so the receiver is in place before the first send; the ID
     * travels under the registration_id extra.
     */
    private void broadcastRegistrationId(final String registrationId) {
        final Intent intent = new Intent("jp.co.valvilio.android.DEVICE_REGISTERED_TO_PUSH");
        intent.putExtra("registration_id", registrationId);
        getBroadcastManager(context).sendBroadcast(intent);
    }

    @Override
    public synchronized void updatePushTypes(final Map<String, FilterType> denyTypes) throws Exception {
        // Checked first because submitPushTypes blocks until the server answers.
        Async.assertNotOnMainThread();
        submitPushTypes(denyTypes);
    }

    @Override
    public synchronized Map<String, FilterType> getPushTypes() throws Exception {
        Async.assertNotOnMainThread();
        // Only the push-type map of the deny-type result is returned; the rest of the result is
        // dropped.
        return fetchDenyTypes().getPushTypes();
    }

    public final GetDenyTypeResult fetchDenyTypes() throws Exception {
        // The future serves as both success and error listener, so get() returns the parsed result
        // or throws an ExecutionException wrapping the Volley error.
        RequestFuture<GetDenyTypeResult> future = RequestFuture.newFuture();
        PnpClient pnpClient = createPnpClient();
        pnpClient.newGetDenyTypeRequest(future, future).queue(requestQueue);
        // Blocks with no timeout until the response or error arrives.
        return future.get();
    }

    @VisibleForTesting
    public String getAccessToken() throws Exception {
        String accessToken;

        // When loginService.isLoggedIn() is false, the client credential is used. AuthException on the
        // other path also falls back to it. Any other exception propagates.
        if (!loginService.isLoggedIn()) {
            // Not logged in, use the client token
            Logger.debug(" - API get client token");
            accessToken = clientCredentialService.getClientCredential();
        } else {
            Logger.debug(" - API get auth token");

            try {
                accessToken = loginService.fetchResponse("jid").getToken();
            } catch (AuthException e) {
                // Failed to get auth token, get client token instead
                Logger.debug(" - Failed to get auth token, try to get client token instead");
                accessToken = clientCredentialService.getClientCredential();
            }
        }

        return accessToken;
    }

    public final void submitPushTypes(Map<String, FilterType> denyTypes) throws Exception {
        RequestFuture<Void> future = RequestFuture.newFuture();
        PnpClient pnpClient = createPnpClient();
        pnpClient.newSetDenyTypeRequest(denyTypes, future, future).queue(requestQueue);
        // The result is Void; get() only waits for completion and rethrows any request failure.
        future.get();
    }

    /**
     * Built fresh for every request, so the push token and access token are read at call time. The
     * android id is sent only when loginService.isLoggedIn() is false.
     */
    public final PnpClient createPnpClient() throws Exception {
        // pushTokenService.getToken and getAccessToken run while building, so a failure in either
        // aborts the call before anything is queued.
        return PnpClient.builder()
                .setDomain(PNPConfig.getRaeDomain(context))
                .setClientId(PNPConfig.getPnpClientId(context))
                .setClientSecret(PNPConfig.getPnpClientSecret(context))
                .setPlatform(PnpClient.Platform.PlatformV2)
                .setDeviceId(pushTokenService.getToken())
                .setAccessToken(getAccessToken())
                .setUserId(loginService.isLoggedIn() ? null : getAndroidId())
                .build();
    }

    @VisibleForTesting
    public String getAndroidId() {
        // Read from Settings.Secure on first use and reused on later calls.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    @Override
    public synchronized void register() throws Exception {
        Async.assertNotOnMainThread();

        // The token is fetched before branching; the logged-in path passes only the token, while
        // the other path also passes getAndroidId().
        final String accessToken = getAccessToken();
        Logger.debug(" - Register");
        if (loginService.isLoggedIn()) {
            // Waiting on get() is what makes this call blocking, which is why the main-thread
            // check comes first.
            pushManager.register(accessToken, registrationListener, null).get();
        } else {
            pushManager.register(accessToken, getAndroidId(), null,
                    registrationListener, null).get();
        }
        Logger.debug(" - Registration complete!");
    }
}
