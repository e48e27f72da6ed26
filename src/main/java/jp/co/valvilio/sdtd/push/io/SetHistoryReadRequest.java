/*
 * Handles the token and the reply for the mark-history-read call. setToken adds the access token
 * as the POST parameter "access_token". parseResponse passes the raw body to
 * ResponseUtils.checkResponse and then lets Gson map it directly onto SetHistoryReadResponse. Any
 * JSONException or VolleyError from the check reaches the caller of parseResponse.
 */
package jp.co.valvilio.sdtd.push.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.model.SetHistoryReadResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request to mark history as read.
 *
 * @see jp.co.valvilio.sdtd.push.io.SetHistoryReadRequest.Builder
 */
public class SetHistoryReadRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = SetHistoryReadRequest.class.getSimpleName(); // NON-NLS
    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseSetHistoryRead(s);
    }

    @Override
    public void setToken(String token) {
        mSettings.setPostParam("access_token", token); // NON-NLS
    }

    private static SetHistoryReadResponse parseSetHistoryRead(String response) throws JSONException, VolleyError {
        Gson gson = new Gson();
        // The check comes before the Gson mapping, so a body it rejects is never deserialized.
        ResponseUtils.checkResponse(response);
        return gson.fromJson(response, SetHistoryReadResponse.class);
    }

    protected SetHistoryReadRequest () {
        super(0, null, null, null);
    }

    /**
     * Builder for {@link SetHistoryReadRequest}.
     */
    public static class Builder {

    }
}
