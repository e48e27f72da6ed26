/*
 * Unregisters the last registered token from the PNP service, but only while it still equals the
 * current GCM token, and blocks until the request completes. If no registration or unregistration
 * was ever recorded, the current token is unregistered instead.
 */
package jp.co.valvilio.sdtd.push;

import android.text.TextUtils;

import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class UnregisterCallable implements Callable<Void> {
    public String userId;
    public PushManagerImpl manager;

    @Override
    public Void call() throws Exception {
        PushManagerImpl.ensureToken(this.manager);
        // This is read after ensureToken, so it holds the freshly fetched token.
        String currentToken = PushManagerImpl.getPref(this.manager, "gcm.current_token", null);
        String lastToken = PushManagerImpl.getPref(this.manager, "gcm.last_registered_token", null);

        String didUnregister =
                PushManagerImpl.getPref(this.manager, "gcm.did_unregister_once", null);

        // Without any previous registration or unregistration, unregister the current token.
        if (didUnregister == null && lastToken == null) {
            if (PushManager.debugEnabled) {
                PushManagerImpl.getTag();
            }
            lastToken = currentToken;
        }

        // Only unregister when the registered token is still the current one.
        if (TextUtils.equals(currentToken, lastToken)) {
            if (PushManager.debugEnabled) {
                PushManagerImpl.getTag();
                String message = "Unregistering GCM token " + currentToken;
            }

            RequestFuture<Void> requestFuture = RequestFuture.newFuture();
            // lastToken equals the current token at this point, so the request is sent as that
            // device.
            PushManagerImpl.createPnpClient(this.manager, lastToken, this.userId)
                    .newUnregisterDeviceRequest(requestFuture, requestFuture)
                    .queue(PushManagerImpl.getRequestQueue(this.manager));

            try {
                // The request's own failure, unwrapped from ExecutionException, is rethrown to the
                // caller.
                requestFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                throw UtilityProvider.unwrapExecutionException(e);
            }

            if (PushManager.debugEnabled) {
                PushManagerImpl.getTag();
            }
        } else if (PushManager.debugEnabled) {
            PushManagerImpl.getTag();
        }
        return null;
    }
}
