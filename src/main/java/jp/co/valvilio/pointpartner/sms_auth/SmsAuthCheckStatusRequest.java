/*
 * Configures the status-check request by reusing SmsAuthRequest's constructor with the client and
 * listeners, then fixing the method to POST and the path to the CheckSMSAuthStatus endpoint;
 * unlike the other requests it takes no extra argument.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

public class SmsAuthCheckStatusRequest extends SmsAuthRequest {
    public SmsAuthCheckStatusRequest(final SmsAuthClient instance,
                              @Nullable final Response.Listener<SmsAuthDto> listener,
                              @Nullable final Response.ErrorListener errorListener) {
        super(instance, listener, errorListener);
        setMethod(Request.Method.POST);
        setUrlPath("/engine/api/PointPartner/CheckSMSAuthStatus/20181024");
    }
}
