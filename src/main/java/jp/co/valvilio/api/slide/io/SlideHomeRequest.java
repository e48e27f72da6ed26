/*
 * Loads the home screen contents into a SlideHomeResult. As a plain BaseRequest it has no body and
 * no paging. setToken adds the bearer Authorization entry. parseResponse first lets SlideJsonUtils
 * handle error payloads, then requires a results key, then maps the raw JSON string with Gson.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideHomeResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideHomeRequest extends BaseRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseHomeResult(json);
    }


    /**
     * Parse home response result.
     * @throws com.android.volley.VolleyError
     */
    private static SlideHomeResult parseHomeResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Must precede the results check so that responses with error details are handled as
        // errors and not as malformed data.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // Input that is not JSON at all never reaches this point, because the JSONObject
        // constructor throws JSONException first.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        return gson.fromJson(json, SlideHomeResult.class);
    }


    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // The stored value is "Bearer " plus the token; a null token yields "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }

    protected SlideHomeRequest() {
        super(0, null, null, null);
    }

}
