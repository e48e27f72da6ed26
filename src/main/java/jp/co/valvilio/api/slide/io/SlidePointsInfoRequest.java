/*
 * Requests the user's points information and parses it into a SlidePointsInfoResult. It is a plain
 * BaseRequest without a JSON body or paging headers. setToken supplies the bearer Authorization
 * entry. parseResponse validates errors and the results key before Gson maps the payload.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlidePointsInfoResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlidePointsInfoRequest extends BaseRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parsePointsInfoResult(json);
    }


    @Override
    public void setToken(final String token) {
        // Stores "Bearer " plus the token; concatenation turns a null token into "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }


    /**
     * Parse points info response.
     * @throws com.android.volley.VolleyError
     */
    private static SlidePointsInfoResult parsePointsInfoResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // The error check precedes the results check, so error details surface through
        // SlideJsonUtils instead of a format error.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // A JSON object with "results": null still passes, since has() tests only for the key.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson maps the re-serialized JSONObject; key order may change, but the content is the
        // same.
        return gson.fromJson(jsonObject.toString(), SlidePointsInfoResult.class);
    }

    protected SlidePointsInfoRequest() {
        super(0, null, null, null);
    }


    public static class Builder {
    }

}
