/*
 * Parses the body of an authenticated account status response into a SlideUserAccountStatusResult.
 * The token set through setToken is sent as a bearer Authorization header. parseResponse delegates
 * to parseStatusResult, which rejects unparseable text, reported errors and bodies without a
 * results key, in that order.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideUserAccountStatusResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideUserAccountStatusRequest extends BaseRequest implements TokenableRequest {

    protected SlideUserAccountStatusRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseStatusResult(responseString);
    }

    @Override
    public void setToken(String token) {
        // With the token abc, the header reads "Bearer abc".
        mSettings.setHeader("Authorization", "Bearer " + token);
    }

    private static SlideUserAccountStatusResult parseStatusResult(String result) throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new Gson();
        JSONObject jsonResponse = new JSONObject(result);
        SlideJsonUtils.throwOnErrors(jsonResponse);
        // The results value itself is not inspected here. Its presence alone allows the Gson
        // mapping.
        if (!jsonResponse.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        // Gson gets the whole object as text and fills the matching fields of
        // SlideUserAccountStatusResult.
        return gson.fromJson(jsonResponse.toString(), SlideUserAccountStatusResult.class);
    }

    public static class Builder {
    }
}
