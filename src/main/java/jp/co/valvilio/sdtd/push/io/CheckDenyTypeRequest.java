/*
 * Builds and parses a POST call to the push service's CheckDenyType endpoint. Builder keeps the
 * access token, client id, secret and device id, plus an optional public userId. build() writes
 * these as POST parameters into a Settings aimed at PushManager's base URL plus a fixed path, then
 * creates the request and attaches the token through setToken. When the response arrives,
 * parseResponse first runs the body through ResponseUtils.checkResponse, then through Gson into a
 * CheckDenyTypeResponse.
 */
package jp.co.valvilio.sdtd.push.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.PushManager;
import jp.co.valvilio.sdtd.push.model.CheckDenyTypeResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request for the CheckDenyType API.
 *
 * @see jp.co.valvilio.sdtd.push.io.CheckDenyTypeRequest.Builder
 */
public class CheckDenyTypeRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = CheckDenyTypeRequest.class.getSimpleName(); // NON-NLS

    private CheckDenyTypeRequest(Settings settings,
                         Response.Listener<CheckDenyTypeResponse> listener,
                         Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseCheckDenyType(s);
    }

    @Override
    public void setToken(String token) {
        // The token is sent as a POST body parameter, whereas the history and unread requests send
        // it as a query parameter.
        mSettings.setPostParam("access_token", token); // NON-NLS
    }

    /**
     * This static method will parse the incoming string json and
     * return it in Java Object form : {@link CheckDenyTypeResponse }
     */
    private static CheckDenyTypeResponse parseCheckDenyType(String responseData) throws JSONException, VolleyError {
        // Called before any parsing; its declared JSONException and VolleyError propagate out of
        // parseResponse.
        ResponseUtils.checkResponse(responseData);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.a(CheckDenyTypeResponse.class, new CheckDenyTypeResponse.Deserializer());
        Gson gson = gsonBuilder.create();
        return gson.fromJson(responseData, CheckDenyTypeResponse.class);
    }

    /**
     * Default builder class to build the request for the pnp server.
     */
    public static class Builder {
        private final String clientId;
        private final String clientSecret;
        private final String accessToken;
        private final String deviceId;

        /**
         * Public and mutable: set it before build(); if it is still null, the "userid" parameter
         * is not sent at all.
         */
        public String userId;

        /**
         * The access token comes first here, ahead of the client id, secret and device id.
         */
        public Builder(String accessToken, String clientId, String clientSecret, String deviceId) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
        }

        public final CheckDenyTypeRequest build(
            Response.Listener<CheckDenyTypeResponse> response,
            Response.ErrorListener error) {
            // The base URL is read from PushManager.instance at build time, so it must be set up
            // before build() is called.
            Settings setting = new Settings(Request.Method.POST,
                PushManager.instance.getBaseUrl() + "/engine/api/PNPAndroid/CheckDenyType/20130201"); // NON-NLS
            setting.setPostParam("pnpClientId", clientId); // NON-NLS
            setting.setPostParam("pnpClientSecret", clientSecret); // NON-NLS
            setting.setPostParam("deviceId", deviceId); // NON-NLS
            if (userId != null) {
                setting.setPostParam("userid", userId); // NON-NLS
            }
            CheckDenyTypeRequest request = new CheckDenyTypeRequest(setting, response, error);
            // Done after construction because setToken writes into the request's own mSettings.
            request.setToken(accessToken);
            return request;
        }
    }
}
