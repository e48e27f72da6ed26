/*
 * Parses the body of an authenticated interests response into a SlideResourceInterestsResult. A
 * bearer token is set through setToken before the request goes out. When the body arrives,
 * parseResponse passes it to parseInterestsResult, whose exceptions go back to the caller
 * unchanged.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideResourceInterestsResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideResourceInterestsRequest extends BaseRequest implements TokenableRequest {

    protected SlideResourceInterestsRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseInterestsResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // The token is prefixed with "Bearer " and a space, so the token abc becomes the header
        // value "Bearer abc".
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideResourceInterestsResult parseInterestsResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // This check runs only after throwOnErrors returns. An otherwise valid body with no
        // results key, such as {}, is rejected with a VolleyError.
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson maps the whole top-level object, not only its results member, so the result class
        // must match the full response shape.
        return gson.fromJson(jsonResponse.toString(), SlideResourceInterestsResult.class);
    }

    public static class Builder {
    }
}
