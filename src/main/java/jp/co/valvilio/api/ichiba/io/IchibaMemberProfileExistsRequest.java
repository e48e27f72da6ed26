/*
 * Turns a reply into a Boolean by reading its integer easyId, and supplies the access token as an
 * OAuth2 Authorization header. The Builder adds nothing to RaeRequestBuilder.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks whether a member profile exists; the response's easyId is -1 when it does not.
 */
public class IchibaMemberProfileExistsRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {}

    protected IchibaMemberProfileExistsRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parseProfileExists(jsonString);
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static Boolean parseProfileExists(String response) throws JsonSyntaxException,
            JSONException, VolleyError {
        // A missing easyId, or one that cannot be read as an int, throws JSONException. Any other
        // value, including 0, gives true.
        return (new JSONObject(response)).getInt("easyId") != -1;
    }
}
