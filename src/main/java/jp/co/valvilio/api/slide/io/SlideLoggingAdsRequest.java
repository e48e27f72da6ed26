/*
 * Posts an ad logging event as a JSON body and parses the reply into a SlideLoggingResult. The
 * content type and UTF-8 body bytes come from SlideBaseJsonRequest, and setToken adds the bearer
 * Authorization entry. The reply is checked for errors, then for a results key, before Gson maps
 * it.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideLoggingResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideLoggingAdsRequest extends SlideBaseJsonRequest implements TokenableRequest {


    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    /**
     * Delegates to SlideBaseJsonRequest.getBody, which needs the body field set first; UTF-8 is
     * always supported, so the encoding branch there ends in AssertionError.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return super.getBody();
    }


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseLoggingAdsResult(json);
    }


    /**
     * Parse logging request json response
     * @throws com.android.volley.VolleyError
     */
    private static SlideLoggingResult parseLoggingAdsResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Runs before the results check, so an error response is reported through SlideJsonUtils.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // has() checks key presence only, so a results value of null is accepted.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Maps the re-serialized JSONObject rather than the raw string; the content is the same.
        return gson.fromJson(jsonObject.toString(), SlideLoggingResult.class);

    }


    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // Concatenation gives "Bearer null" when the token is null.
        this.mSettings.put("Authorization", "Bearer " + token);
    }
}
