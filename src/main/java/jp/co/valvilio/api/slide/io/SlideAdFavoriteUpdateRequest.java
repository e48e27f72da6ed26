/*
 * Sends a JSON-body request that updates ad favorites and turns the reply into a
 * SlideAdFavoriteResult. The body and its application/json type come from SlideBaseJsonRequest,
 * and setToken adds a bearer Authorization entry. parseResponse checks the JSON for errors and for
 * a results key before Gson maps the whole payload.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideAdFavoriteResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideAdFavoriteUpdateRequest extends SlideBaseJsonRequest implements TokenableRequest {

    @Override
    public String getBodyContentType() {
        return super.getBodyContentType();
    }

    /**
     * Delegates to SlideBaseJsonRequest, which encodes the body field as UTF-8. The body must be
     * set before sending, since a null body cannot be encoded.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        return super.getBody();
    }

    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseAdFavoriteUpdateResult(json);
    }


    /**
     * Parse slide ad favorite json response
     * @throws com.android.volley.VolleyError
     */
    private static SlideAdFavoriteResult parseAdFavoriteUpdateResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        JSONObject jsonObject = new JSONObject(json);
        // Runs before the results check, so error payloads are handled by SlideJsonUtils instead
        // of being reported as a format error.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // has() tests only whether the key is present, so "results": null still passes and reaches
        // Gson.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        return gson.fromJson(json, SlideAdFavoriteResult.class);
        
    }


    public static class Builder {

    }

    @Override
    public void setToken(final String token) {
        // String concatenation turns a null token into the literal text "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }

}
