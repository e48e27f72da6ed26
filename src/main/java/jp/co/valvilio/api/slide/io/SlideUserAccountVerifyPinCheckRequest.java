/*
 * Sends an authenticated PIN check request and parses the reply into a
 * SlideUserAccountVerifyPinCheckResult. The body and its content type are inherited unchanged from
 * SlideBaseJsonRequest. The bearer token comes from setToken. parseResponse passes the reply to
 * parseVerifyPinCheckResult, which applies the JSON-parse, throwOnErrors and results-key checks
 * before Gson maps the object.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountVerifyPinCheckResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountVerifyPinCheckRequest extends SlideBaseJsonRequest implements TokenableRequest {

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Returns the parent's body bytes as they are.
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Returns the parent's content type as it is.
        return super.getBodyContentType();
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseVerifyPinCheckResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // The token p is sent as "Bearer p".
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountVerifyPinCheckResult parseVerifyPinCheckResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // Only the presence of the results key is checked. A missing key gives a VolleyError with
        // the message "Invalid response format".
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson reads the re-serialized top-level object into SlideUserAccountVerifyPinCheckResult.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountVerifyPinCheckResult.class);
    }

    public static class Builder {
    }
}
