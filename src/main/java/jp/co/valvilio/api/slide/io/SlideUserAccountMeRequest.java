/*
 * Parses the body of an authenticated request for the current account into a
 * SlideUserAccountMeResult. Authorization comes from the token given to setToken. parseResponse
 * forwards the body to parseMeResult, which validates the body before mapping it.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountMeResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountMeRequest extends BaseRequest implements TokenableRequest {

    protected SlideUserAccountMeRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseMeResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // The header value is built by concatenation, so the token abc yields "Bearer abc".
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountMeResult parseMeResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // A body is accepted only when it has a results key, whatever that key's value is. A
        // missing key raises a VolleyError with a fixed message.
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // The top-level object is mapped as a whole. A new Gson is created on each parse.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountMeResult.class);
    }

    public static class Builder {
    }
}
