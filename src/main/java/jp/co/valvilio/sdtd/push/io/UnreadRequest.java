/*
 * Handles the token and the reply for the unread-data call. setToken puts the access token in the
 * query string rather than the POST body. parseResponse passes the body to
 * ResponseUtils.checkResponse and then lets a plain Gson map it onto UnreadResponse. Any
 * JSONException or VolleyError from the check reaches the caller.
 */
package jp.co.valvilio.sdtd.push.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.model.UnreadResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request for unread data.
 *
 * @see jp.co.valvilio.sdtd.push.io.UnreadRequest.Builder
 */
public class UnreadRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = UnreadRequest.class.getSimpleName(); // NON-NLS
    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseUnread(s);
    }

    @Override
    public void setToken(String token) {
        mSettings.setQueryParam("access_token", token); // NON-NLS
    }

    private static UnreadResponse parseUnread(String response) throws JSONException, VolleyError {
        Gson gson = new Gson();
        ResponseUtils.checkResponse(response);
        return gson.fromJson(response, UnreadResponse.class);
    }

    protected UnreadRequest () {
        super(0, null, null, null);
    }

    /**
     * Builder for {@link UnreadRequest}.
     */
    public static class Builder {

    }
}
