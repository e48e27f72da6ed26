/*
 * Fetches the current user's promotion code data into a SlidePromotionCodeMeResult. As a direct
 * BaseRequest subclass it sends no body and reads no paging headers. setToken adds the bearer
 * Authorization entry. The reply goes through the error check and the results-key check before
 * Gson maps it.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlidePromotionCodeMeResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class   SlidePromotionCodeMeRequest extends BaseRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parsePromotionCodeMeResult(json);
    }


    @Override
    public void setToken(final String token) {
        // The stored value is the token prefixed with "Bearer "; a null token becomes "Bearer
        // null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }


    /**
     * Parse promocode me response.
     * @throws com.android.volley.VolleyError
     */
    private static SlidePromotionCodeMeResult parsePromotionCodeMeResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Runs before the results check so that a response with error details is reported as such
        // and not as a missing-results format error.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // Input that is not a JSON object has already failed with JSONException in the constructor
        // above.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Maps the JSONObject's own serialization rather than the raw text; the result is the same
        // content.
        return gson.fromJson(jsonObject.toString(), SlidePromotionCodeMeResult.class);
    }

    protected SlidePromotionCodeMeRequest() {
        super(0, null, null, null);
    }


    public static class Builder {
    }

}
