/*
 * Parses the body of an authenticated address search response into a
 * SlideResourcesSearchAddressResult. setToken must be called first so that the bearer
 * Authorization header is present. The base class then hands the response text to parseResponse,
 * which delegates to parseSearchAddressResult.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideResourcesSearchAddressResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideResourceSearchAddressRequest extends BaseRequest implements TokenableRequest {

    protected SlideResourceSearchAddressRequest() {

        super(0, null, null, null);

    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseSearchAddressResult(responseString);

    }

    @Override
    public void setToken(String token) {
        // A token xyz is sent as "Bearer xyz". The space after Bearer is part of the literal.
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    /**
     * Malformed text fails inside the JSONObject constructor with JSONException. Well-formed JSON
     * then goes through throwOnErrors and the results-key check, in that order.
     */
    private static SlideResourcesSearchAddressResult parseSearchAddressResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // The JSONObject is serialized back to text because Gson reads strings, not org.json
        // objects.
        return gson.fromJson(jsonResponse.toString(), SlideResourcesSearchAddressResult.class);
    }

    public static class Builder {


    }
}
