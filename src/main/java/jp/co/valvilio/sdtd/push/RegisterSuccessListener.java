/*
 * Records a completed registration by copying the current token into the last registered token and
 * storing the registered user. This makes isRegistered true for that user and token. It then
 * notifies the app's listener, if one is set.
 */
package jp.co.valvilio.sdtd.push;

import com.android.volley.Response;

public class RegisterSuccessListener implements Response.Listener<Void> {
    public PushManagerImpl manager;
    public String userId;
    public PushManager.PushRegistrationListener listener;

    @Override
    public void onResponse(Void response) {
        String tokenPayload = PushManagerImpl.getPref(this.manager, "gcm.current_token", null);
        PushManagerImpl.putPref(this.manager, "gcm.last_registered_token", tokenPayload);
        PushManagerImpl.putPref(this.manager, "gcm.last_registered_user_id", this.userId);
        if (this.listener != null) {
            this.listener.onRegistered();
        }
    }
}
