/*
 * Handles the token and the reply for a tracking call. setToken adds the access token as the POST
 * parameter "access_token". parseResponse passes the raw body to ResponseUtils.checkResponse, then
 * maps it with a plain Gson onto TrackingResponse, so only the check stands between the raw reply
 * and the model.
 */
package jp.co.valvilio.sdtd.push.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.model.TrackingResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a tracking request.
 *
 * @see jp.co.valvilio.sdtd.push.io.TrackingRequest.Builder
 */
public class TrackingRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = TrackingRequest.class.getSimpleName(); // NON-NLS
    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseTracking(s);
    }

    @Override
    public void setToken(String token) {
        mSettings.setPostParam("access_token", token); // NON-NLS
    }

    private static TrackingResponse parseTracking(String response) throws JSONException, VolleyError {
        Gson gson = new Gson();
        ResponseUtils.checkResponse(response);
        return gson.fromJson(response, TrackingResponse.class);
    }

    protected TrackingRequest () {
        super(0, null, null, null);
    }

    /**
     * Builder for {@link TrackingRequest}.
     */
    public static class Builder {

    }
}
