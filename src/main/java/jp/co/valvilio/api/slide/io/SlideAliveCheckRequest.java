/*
 * Performs the alive check and parses the reply into a SlideAliveCheckResult. This class
 * implements no token interface, so it adds no Authorization entry. The reply is checked for
 * errors and a results key before Gson maps it.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.slide.model.SlideAliveCheckResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideAliveCheckRequest extends BaseRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseAliveCheckResult(json);
    }


    /**
     * Parse slide alive check json response
     * @throws com.android.volley.VolleyError
     */
    private static SlideAliveCheckResult parseAliveCheckResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        JSONObject jsonObject = new JSONObject(json);
        // Error payloads are reported through SlideJsonUtils before the results-key test can run.
        SlideJsonUtils.throwOnErrors(jsonObject);

        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson reads the re-serialized JSONObject rather than the raw string. The content is the
        // same, but key order may differ, which Gson does not depend on.
        return gson.fromJson(jsonObject.toString(), SlideAliveCheckResult.class);
    }

    protected SlideAliveCheckRequest() {
        super(0, null, null, null);
    }


    public static class Builder {
    }

}
