/*
 * Clears the registration record, so isRegistered becomes false. It then marks that an
 * unregistration has happened, which stops UnregisterCallable from falling back to the current
 * token later, and notifies the listener, if one is set.
 */
package jp.co.valvilio.sdtd.push;

import com.android.volley.Response;

public class UnregisterSuccessListener implements Response.Listener<Void> {
    public PushManager.PushUnregistrationListener listener;
    public PushManagerImpl manager;

    @Override
    public void onResponse(Void response) {
        PushManagerImpl.putPref(this.manager, "gcm.last_registered_token", null);
        PushManagerImpl.putPref(this.manager, "gcm.last_registered_user_id", null);
        PushManagerImpl.putPref(this.manager, "gcm.did_unregister_once", "yes");
        if (this.listener != null) {
            this.listener.onUnregistered();
        }
    }
}
