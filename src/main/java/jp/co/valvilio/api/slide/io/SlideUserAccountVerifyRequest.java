/*
 * Sends an authenticated account verification request and parses the reply into a
 * SlideUserAccountVerifyResult. Request body and content type come unchanged from
 * SlideBaseJsonRequest. setToken adds the bearer header. parseResponse routes the reply through
 * parseVerifyResult, where unparseable text, errors raised by throwOnErrors and a missing results
 * key each end the parse with an exception.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountVerifyResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountVerifyRequest extends SlideBaseJsonRequest implements TokenableRequest {

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Passes the parent's body bytes through unchanged.
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Passes the parent's content type through unchanged.
        return super.getBodyContentType();
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseVerifyResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // The header value is the literal "Bearer " plus the token.
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountVerifyResult parseVerifyResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        if (!jsonResponse.has("results")) {
            // A body such as {} is rejected here with a VolleyError.
            throw new VolleyError("Invalid response format");
        }

        // The whole object is mapped, not only its results member.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountVerifyResult.class);
    }

    public static class Builder {


    }
}
