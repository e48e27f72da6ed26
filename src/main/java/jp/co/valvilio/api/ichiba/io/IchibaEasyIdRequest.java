/*
 * Reads a single IchibaEasyId from the JSON reply with Gson, without any status or error-code
 * check. setToken sends the token as an OAuth2 Authorization header.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaEasyId;

import org.json.JSONException;

public class IchibaEasyIdRequest extends BaseRequest implements TokenableRequest {

    protected IchibaEasyIdRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseId(response);
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static IchibaEasyId parseId(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        // Gson ignores unknown fields in the reply, and fields that are absent keep their
        // defaults.
        return (new Gson()).fromJson(response, IchibaEasyId.class);
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
    }

}
