/*
 * Sends an authenticated registration request and parses the reply into a
 * SlideUserAccountRegisterResult. The body and content type come unchanged from
 * SlideBaseJsonRequest. setToken adds the bearer header. parseResponse routes the reply through
 * parseRegisterResult, which checks for reported errors and a results key before mapping.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountRegisterResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountRegisterRequest extends SlideBaseJsonRequest implements TokenableRequest {

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Returns the parent's body bytes without change. Any AuthFailureError from the parent
        // propagates.
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Returns the content type chosen by SlideBaseJsonRequest.
        return super.getBodyContentType();
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRegisterResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // A token t is sent as "Bearer t".
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountRegisterResult parseRegisterResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // The check runs after throwOnErrors, so an error that throwOnErrors raises is thrown
        // before this one.
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // The full response object, not just results, becomes the result instance.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountRegisterResult.class);
    }

    public static class Builder {


    }
}
