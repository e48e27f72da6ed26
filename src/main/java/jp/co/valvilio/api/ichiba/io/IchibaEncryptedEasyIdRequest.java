/*
 * Builds a GET request for the GetEncryptedEasyId endpoint and reduces the JSON reply to the
 * single easyId string. The access token travels as the access_token query parameter: the Builder
 * sets it from its own field, and setToken replaces it when it gets a non-empty token.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends GET connection request to the RAE API to retrieve a user's encrypted easy ID.
 */
public class IchibaEncryptedEasyIdRequest extends BaseRequest implements TokenableRequest {
    @Override
    protected String parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseEasyId(responseString);
    }

    private IchibaEncryptedEasyIdRequest(Settings settings, Response.Listener<String> success, Response.ErrorListener failure) {
        super(settings, success, failure);
    }

    /**
     * Converting response String JSON into String intermediary result
     *
     * @throws JsonSyntaxException
     * @throws JSONException
     * @throws VolleyError
     */
    private static String parseEasyId(final String responseString)
            throws JsonSyntaxException,
            JSONException,
            VolleyError {
        final JSONObject jsonParent = new JSONObject(responseString);
        // The shared error check runs before the field is read; what it throws is defined in
        // IchibaJsonUtils.
        IchibaJsonUtils.checkErrorResponse(jsonParent);
        // getString throws JSONException when easyId is absent, so the listener only ever sees a
        // value that was present in the reply.
        final String easyId = jsonParent.getString("easyId");
        return easyId;
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * Copied into access_token when buildRequest runs; setToken on the built request can
         * replace it later.
         */
        private String accessToken = null;

        public final IchibaEncryptedEasyIdRequest buildRequest(final Response.Listener<String> responseListener, final Response.ErrorListener
                errorListener) {
            final String path = "engine/api/IdInformation/GetEncryptedEasyId/20140617";
            Settings settings = new Settings(Request.Method.GET, buildUrl(path));
            settings.setParam("access_token", accessToken);
            return new IchibaEncryptedEasyIdRequest(settings, responseListener, errorListener);
        }
    }

    @Override
    public void setToken(final String token) {
        // A null or empty token is ignored, so the access_token value set by the Builder stays in
        // place.
        if (!TextUtils.isEmpty(token)) {
            mSettings.setParam("access_token", token);
        }
    }
}
