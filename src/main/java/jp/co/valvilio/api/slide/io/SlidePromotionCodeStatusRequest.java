/*
 * Requests the status of promotion codes and parses it into a SlidePromotionCodeStatusResult. It
 * extends BaseRequest directly, so there is no JSON body or paging. setToken adds the bearer
 * Authorization entry. parseResponse hands error payloads to SlideJsonUtils, requires a results
 * key and then maps the JSON with Gson.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlidePromotionCodeStatusResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlidePromotionCodeStatusRequest extends BaseRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parsePromotionCodeStatusResult(json);
    }


    @Override
    public void setToken(final String token) {
        // Concatenation means the entry reads "Bearer null" if the token is null.
        this.mSettings.put("Authorization", "Bearer " + token);
    }


    /**
    * Parse promocode status response.
    * @throws com.android.volley.VolleyError
     */
    private static SlidePromotionCodeStatusResult parsePromotionCodeStatusResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Placed before the results check, so error responses are handled by SlideJsonUtils rather
        // than triggering "Invalid response format".
        SlideJsonUtils.throwOnErrors(jsonObject);

        // has() checks key presence only, so an explicit null results value still reaches Gson.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson reads the re-serialized JSONObject; fields absent from the JSON keep their Java
        // defaults in the result.
        return gson.fromJson(jsonObject.toString(), SlidePromotionCodeStatusResult.class);
    }

    protected SlidePromotionCodeStatusRequest() {
        super(0, null, null, null);
    }


    public static class Builder {
    }
}
