package jp.co.valvilio.pointpartner.sms_auth;

import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.google.gson.Gson;

import jp.co.valvilio.api.core.BaseRequest;

/**
 * Base of the SMS authentication requests: the client's domain, its token as an OAuth2
 * Authorization header, and its app credentials, device id and environment as body parameters.
 * The reply is read into a {@link SmsAuthDto}.
 */
public abstract class SmsAuthRequest extends BaseRequest<SmsAuthDto> {

    public SmsAuthRequest(SmsAuthClient client,
                          @Nullable Response.Listener<SmsAuthDto> listener,
                          @Nullable Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setDomain(client.getDomain());
        setHeader("Authorization", "OAuth2 " + client.getToken());
        setBodyParam("app-id", client.getAppId());
        setBodyParam("app-key", client.getAppKey());
        setBodyParam("device-id", client.getDeviceId());
        setBodyParam("environment", client.getEnvironment());
    }

    @Override
    public SmsAuthDto parseResponse(String rawJson) {
        return new Gson().fromJson(rawJson, SmsAuthDto.class);
    }
}
