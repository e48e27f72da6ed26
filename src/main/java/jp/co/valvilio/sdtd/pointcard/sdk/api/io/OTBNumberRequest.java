/*
 * Requests an OTB number by POSTing app and client identity fields as JSON with an OAuth2
 * Authorization header, and maps the reply to OTBNumberInfo with Gson. The Builder captures six
 * identity values at construction. build() writes them into its JSONObject under hyphenated keys
 * and passes the object, the token and the caller's URL to the private constructor. getBody later
 * serializes the object in the request's parameter encoding.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class OTBNumberRequest extends BaseRequest<OTBNumberInfo> {

    /**
     * These constants are the wire-format keys, so a body looks like
     * {"app-id":...,"app-ver":3,...} with hyphens rather than camelCase.
     */
    private static final String APP_ID = "app-id";
    private static final String APP_VERSION = "app-ver";
    private static final String APP_KEY = "app-key";
    private static final String CLIENT_CLOCK = "client-clock";
    private static final String CLIENT_TYPE = "client-type";
    private static final String CLIENT_APP_INSTALLATION_ID = "client-app-installation-id";
    private static final String DEFAULT_BODY_CONTENT_TYPE = "application/json";


    private JSONObject mRequestBody;

    private OTBNumberRequest(int method, String url,
                             Response.Listener<OTBNumberInfo> listener, Response.ErrorListener errorListener, JSONObject requestBody,
                             String accessToken) {
        super(listener, errorListener);
        setUrl(url);
        setMethod(method);
        mRequestBody = requestBody;
        // Header value is "OAuth2 " followed by the access token passed to build().
        setHeader("Authorization", "OAuth2 " +
                accessToken);
    }


    @Override
    public String getBodyContentType() {
        return DEFAULT_BODY_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        try {
            // The Builder always passes a non-null JSONObject, so the instrumentation toString
            // branch is used before encoding.
            return (mRequestBody instanceof JSONObject
                    ? JSONObjectInstrumentation.toString(mRequestBody)
                    : mRequestBody.toString())
                    .getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException uee) {
        }
        return null;
    }


    @Override
    public OTBNumberInfo parseResponse(String rawResponse)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        return gson.fromJson(rawResponse, OTBNumberInfo.class);
    }


    public static class Builder {

        private final String mAppId;
        private final int mAppVersion;
        private final String mAppKey;
        private final String mClientClock;
        private final String mClientType;
        private final String mAppInstallationId;
        /**
         * One object per Builder. Each build() puts the same six keys again, replacing the earlier
         * values with identical ones, so requests from one Builder share this object.
         */
        private JSONObject mRequestBody;

        /**
         * The client clock is fixed here, so a Builder reused later still sends the time given at
         * construction, not the time of build().
         */
        public Builder(final String appId, final int appVersion, final String appKey,
                       final String clientClock, final String clientType,
                       final String installationId) {

            mAppId = appId;
            mAppVersion = appVersion;
            mAppKey = appKey;
            mClientClock = clientClock;
            mClientType = clientType;
            mAppInstallationId = installationId;
            mRequestBody = new JSONObject();
        }

        public OTBNumberRequest build(final String accessToken,
                                      final Response.Listener<OTBNumberInfo> listener,
                                      final Response.ErrorListener errorListener,
                                      final String url) {

            // Keys are non-null constants; a null String value removes that key instead of writing
            // null, so a null clientClock leaves client-clock out. mAppVersion is stored as a JSON
            // number.
            try {
                mRequestBody.put(APP_ID, mAppId);
                mRequestBody.put(APP_VERSION, mAppVersion);
                mRequestBody.put(APP_KEY, mAppKey);
                mRequestBody.put(CLIENT_CLOCK, mClientClock);
                mRequestBody.put(CLIENT_TYPE, mClientType);
                mRequestBody.put(CLIENT_APP_INSTALLATION_ID, mAppInstallationId);

            } catch (JSONException e) {
                // A JSONException is only logged, and the request is still built with whatever
                // keys were added before the failure.
                Log.w("rpcsdk", e.getMessage());
            }

            return new OTBNumberRequest(Request.Method.POST, url, listener, errorListener,
                    mRequestBody, accessToken);
        }
    }
}
