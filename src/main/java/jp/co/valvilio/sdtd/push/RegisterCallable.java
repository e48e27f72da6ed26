/*
 * Registers the device with the PNP service and blocks the calling thread until the request
 * completes. It first makes sure a current GCM token exists, and returns early if that token is
 * already registered for the user. Otherwise it builds the registration parameters, queues the
 * request on the manager's request queue and waits for the result. The callable itself writes no
 * preferences.
 */
package jp.co.valvilio.sdtd.push;

import android.util.Base64;

import com.android.volley.toolbox.RequestFuture;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import jp.co.valvilio.api.rae.pnp.model.RegisterDeviceParam;

public class RegisterCallable implements Callable<Void> {
    public String userId;
    public PushManagerImpl manager;

    @Override
    public Void call() throws Exception {
        // Throws IOException when no token can be fetched, so no request is ever sent without a
        // token.
        PushManagerImpl.ensureToken(this.manager);

        if (manager.isRegistered()) {
            if (PushManager.debugEnabled) {
                PushManagerImpl.getTag();
            }
            return null;
        }

        RegisterDeviceParam.Builder paramBuilder =
                RegisterDeviceParam.builder().options(PushManagerImpl.getExtraOptions(manager))
                        .deviceName(PushManagerImpl.getDeviceName(manager));

        // When an earlier token was registered, its hashed id is sent as the previous device id.
        // The hash is SHA-256 of the package name, "@android:" and that token, encoded as URL-safe
        // Base64 with no padding or line breaks, so the 32-byte digest becomes 43 characters.
        String previousToken = PushManagerImpl.getPref(manager, "gcm.last_registered_token", null);
        if (previousToken != null) {
            try {
                MessageDigest hs = MessageDigest.getInstance("SHA-256");
                String deviceId = Base64.encodeToString(
                        hs.digest((PushManagerImpl.getAppId(manager) + "@android:" + previousToken)
                                .getBytes()), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                paramBuilder.previousDeviceId(deviceId);
            } catch (NoSuchAlgorithmException e) {
                // Registration proceeds without the previous device id.
            }
        }
        RequestFuture<Void> future = RequestFuture.newFuture();
        PushManagerImpl.createPnpClient(manager, manager.getCurrentToken(), userId)
                .newRegisterDeviceRequest(paramBuilder.build(), future, future).queue(PushManagerImpl.getRequestQueue(manager));
        try {
            // Waits for the Volley response. An ExecutionException is unwrapped, so callers see
            // the request's own exception.
            future.get();
        } catch (ExecutionException | InterruptedException e) {
            throw UtilityProvider.unwrapExecutionException(e);
        }
        if (PushManager.debugEnabled) {
            PushManagerImpl.getTag();
        }
        return null;
    }
}
