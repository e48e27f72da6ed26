/*
 * Reports a failed registration to the app's error listener, if one is set. The exception is
 * passed on unchanged.
 */
package jp.co.valvilio.sdtd.push;

import com.android.volley.Response;

public class RegisterErrorListener implements Response.Listener<Exception> {
    public PushManager.PushErrorListener listener;

    @Override
    public void onResponse(Exception ex) {
        if (ex.getMessage() != null) {
            String message = "Failed to register for push notifications: " + ex.getMessage();
        }
        PushManagerImpl.getTag();
        if (this.listener != null) {
            this.listener.onPushError(ex);
        }
    }
}
