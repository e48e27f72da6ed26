/*
 * Sends an authenticated account update and parses the reply into a SlideUserAccountUpdateResult.
 * The body bytes and content type are those SlideBaseJsonRequest produces. setToken supplies the
 * bearer header. parseResponse hands the reply to parseUpdateResult, which validates the reply and
 * then maps it with Gson.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountUpdateResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountUpdateRequest extends SlideBaseJsonRequest implements TokenableRequest {

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Delegates to the parent unchanged. An AuthFailureError from the parent passes through.
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Same content type as SlideBaseJsonRequest.
        return super.getBodyContentType();
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseUpdateResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // The Authorization value is "Bearer " followed by the token exactly as given.
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountUpdateResult parseUpdateResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // Valid JSON without a results key fails here, after throwOnErrors has found nothing to
        // raise.
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // The whole top-level object is mapped, so a results member is read only if the result
        // class declares one.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountUpdateResult.class);
    }

    public static class Builder {
    }
}
