/*
 * Holds the state of the initialized push manager and keeps GCM token bookkeeping in shared
 * preferences, under keys for the current token, the last registered token and the user that token
 * was registered for. fetchGcmToken refreshes the current token from InstanceID, and isRegistered
 * compares the stored values with the in-memory userId. handleTokenRefresh clears the current
 * token, so the next fetch replaces it. Static helpers give the register and unregister callables
 * and listeners access to fields and preferences, and every preference read and write synchronizes
 * on the manager.
 */
package jp.co.valvilio.sdtd.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.RequestQueue;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.Map;

import jp.co.valvilio.api.rae.pnp.PnpClient;

public class PushManagerImpl extends PushManager {
    public static final String TAG = PushManager.class.getSimpleName();

    public String clientName;
    public String packageName;
    public String appVersion;
    @Nullable public String userId;
    public PnpClient.Platform platform;
    public RequestQueue requestQueue;
    public Context context;
    public String senderId;
    // The app's service that receives the messages.
    public Class<? extends android.app.Service> serviceClass;
    @NonNull
    public SharedPreferences preferences;
    @Nullable
    public Map<String, String> extraOptions;

    public String deviceName;

    public PushManager.RegistrationChangedListener registrationChangedListener;

    /**
     * This blocks on a network token fetch, so it must run off the main thread. It throws
     * IOException when no usable token can be obtained.
     */
    public static void ensureToken(PushManagerImpl manager) throws IOException {
        manager.fetchGcmToken();
    }

    public static String getDeviceName(PushManagerImpl manager) {
        return manager.deviceName;
    }

    public static Map getExtraOptions(PushManagerImpl manager) {
        return manager.extraOptions;
    }

    public static String getPref(PushManagerImpl manager, String key, String defaultValue) {
        return manager.getPrefString(key, defaultValue);
    }

    public static String getAppId(PushManagerImpl manager) {
        return manager.packageName;
    }

    public static RequestQueue getRequestQueue(PushManagerImpl manager) {
        return manager.requestQueue;
    }

    public static PnpClient createPnpClient(PushManagerImpl manager, String token, String userId) {
        return manager.buildPnpClient(token, userId);
    }

    public static void putPref(PushManagerImpl manager, String key, String value) {
        manager.putPrefString(key, value);
    }

    /**
     * The message extras are re-sent as a local broadcast to receivers inside this app. An intent
     * without extras sends nothing.
     */
    public void broadcastNotification(final Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Intent localIntent = new Intent("com.valvilio.esd.sdk.events.push.notify");
            localIntent.putExtras(bundle); // no need to deep copy
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(localIntent);
        }
    }

    @NonNull
    public final PnpClient buildPnpClient(@NonNull String token, @NonNull String userId) {
        // The token is the device id that PNP registers; userId is the access token the request
        // is sent with, and the manager's own userId the member it is registered for.
        return PnpClient.builder().setDomain(clientName).setClientId(packageName)
                .setClientSecret(appVersion).setDeviceId(token).setAccessToken(userId)
                .setUserId(this.userId).setPlatform(platform).build();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    public String getCurrentToken() {
        return getPrefString("gcm.current_token", "");
    }

    @WorkerThread
    public final void fetchGcmToken() throws IOException {
        // A null here (never fetched, or cleared by handleTokenRefresh) never equals a returned
        // token, so the returned token is stored.
        String currentToken = getPrefString("gcm.current_token", null);
        InstanceID instanceId = InstanceID.getInstance(this.context);
        // getToken may block on the network, and any IOException it throws propagates to the
        // caller.
        String newToken = instanceId.getToken(senderId, "GCM");

        // The preference is written only when the token changed. For example, stored "A" and
        // returned "A" means no write, while stored null and returned "B" stores "B".
        if (!TextUtils.equals(currentToken, newToken)) {
            putPrefString("gcm.current_token", newToken);
            currentToken = newToken;
        }

        // By this point a null or empty token from InstanceID has already been stored, but the
        // fetch still fails.
        if (TextUtils.isEmpty(currentToken)) {
            throw new IOException("Can't obtain a valid GCM token");
        }
    }

    /**
     * Does nothing unless registered. Otherwise it clears the current token, which makes
     * isRegistered false until the next fetch and registration, and then notifies the
     * registration-changed listener, if one is set.
     */
    public void handleTokenRefresh() {
        boolean debugEnabled = PushManager.debugEnabled;
        if (isRegistered()) {
            // Erase current cached token.
            putPrefString("gcm.current_token", null);
            if (registrationChangedListener != null) {
                registrationChangedListener.onRegistrationChanged();
            }
        }
    }

    /**
     * Reads and writes lock on the manager. apply() updates the in-memory value at once and writes
     * to disk later.
     */
    @Nullable
    public final synchronized String getPrefString(@NonNull String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Storing null removes the key, so a later read returns the caller's default.
     */
    public final synchronized void putPrefString(@NonNull String key, @Nullable String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns true only when the stored user equals this.userId (two nulls count as equal) and a
     * non-empty last registered token equals the current one. For example, current "T1", last "T1"
     * and user "u" on both sides give true. After a token refresh clears the current token, the
     * result is false.
     */
    public synchronized boolean isRegistered() {
        String currentToken = getPrefString("gcm.current_token", null);
        String lastToken = getPrefString("gcm.last_registered_token", null);
        String userId = getPrefString("gcm.last_registered_user_id", null);

        return TextUtils.equals(this.userId, userId) && !TextUtils.isEmpty(lastToken) &&
                lastToken.equals(currentToken);
    }
}
