/*
 * Submits a promotion code in a JSON body and parses the reply into a SlidePromotionCodeUseResult.
 * SlideBaseJsonRequest supplies the application/json type and the UTF-8 encoding of the body
 * field, and setToken adds the bearer Authorization entry. The reply must pass the error check and
 * contain a results key before Gson maps it.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlidePromotionCodeUseResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlidePromotionCodeUseRequest extends SlideBaseJsonRequest implements TokenableRequest {


    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    /**
     * The override simply calls SlideBaseJsonRequest.getBody, so the body field must hold the JSON
     * text before the request is sent.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return super.getBody();
    }


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parsePromotionCodeUseResult(json);
    }

    @Override
    public void setToken(final String token) {
        // The value is "Bearer " followed by the token; a null token yields "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }

    /**
     * Parse promocode use response.
     * @throws com.android.volley.VolleyError
     */
    private static SlidePromotionCodeUseResult parsePromotionCodeUseResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // The error check comes first, so a rejected code reported in the payload surfaces through
        // SlideJsonUtils rather than as a format error.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // Only the key's presence is tested; a null value passes.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Maps the re-serialized JSONObject, whose content matches the parsed input.
        return gson.fromJson(jsonObject.toString(), SlidePromotionCodeUseResult.class);
    }



    public static class Builder {
    }

}
