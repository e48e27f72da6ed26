/*
 * Builds a POST request to the SMS code-verification endpoint with the entered code as body
 * parameter code; results reach the listeners as SmsAuthDto.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import androidx.annotation.Nullable;

import com.android.volley.Response;

public class SmsAuthVerifyCodeRequest  extends SmsAuthRequest {

    public SmsAuthVerifyCodeRequest(SmsAuthClient client, @Nullable Response.Listener<SmsAuthDto> listener, @Nullable Response.ErrorListener errorListener, String code) {
        super(client, listener, errorListener);
        setMethod(Method.POST);
        setUrlPath("/engine/api/PointPartner/VerifySMSAuthCode/20181024");
        setBodyParam("code", code); //$NON-NLS-1$
    }
}
