/*
 * Builds a POST request to the SMS code-request endpoint with the phone number as body parameter
 * tel_no, passing SmsAuthDto results or errors to the given listeners.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import androidx.annotation.Nullable;

import com.android.volley.Response;

public class SmsAuthRequestCodeRequest extends SmsAuthRequest {

    public SmsAuthRequestCodeRequest(SmsAuthClient client, @Nullable Response.Listener<SmsAuthDto> listener, @Nullable Response.ErrorListener errorListener, String phoneNumber) {
        super(client, listener, errorListener);
        setMethod(Method.POST);
        setUrlPath("/engine/api/PointPartner/RequestSMSAuthCode/20181024");
        setBodyParam("tel_no", phoneNumber); //$NON-NLS-1$
    }
}
