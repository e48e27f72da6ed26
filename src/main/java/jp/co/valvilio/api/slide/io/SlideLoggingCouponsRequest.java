/*
 * Posts a coupon logging event as a JSON body and parses the reply into the same
 * SlideLoggingResult type the ad logging request uses. SlideBaseJsonRequest provides the
 * application/json type and UTF-8 body, and setToken adds the bearer Authorization entry. The
 * reply must pass the error check and contain results before Gson maps it.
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

public class SlideLoggingCouponsRequest extends SlideBaseJsonRequest implements TokenableRequest {


    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    /**
     * The body field inherited from SlideBaseJsonRequest must be assigned before this runs, since
     * it is encoded directly.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return super.getBody();
    }


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseLoggingCouponsResult(json);
    }


    /**
     * Parse logging request json response
     * @throws com.android.volley.VolleyError
     */
    private static SlideLoggingResult parseLoggingCouponsResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Ordered first so that error payloads are handled by SlideJsonUtils rather than by the
        // format check below.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // Only the key's presence matters here; its value may still be null.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson maps the JSONObject's own serialization; the parsed content matches the raw input.
        return gson.fromJson(jsonObject.toString(), SlideLoggingResult.class);

    }


    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // The value is "Bearer " followed by the token; a null token becomes "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }
}
