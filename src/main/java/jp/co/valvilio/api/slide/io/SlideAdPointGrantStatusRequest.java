/*
 * Requests an ad's point-grant status and parses the reply into a SlideAdPointGrantStatusResult.
 * It extends BaseRequest directly, so it has no JSON body and no paging. setToken supplies the
 * bearer Authorization entry. parseResponse rejects error payloads and bodies without a results
 * key, then lets Gson map the full JSON.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideAdPointGrantStatusResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideAdPointGrantStatusRequest extends BaseRequest implements TokenableRequest {

    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseAdPointGrantStatusResult(json);
    }


    /**
     * Parse slide ad point grant status json response
     * @throws com.android.volley.VolleyError
     */
    private static SlideAdPointGrantStatusResult parseAdPointGrantStatusResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // The error check comes first, so a response carrying error details is handled by
        // SlideJsonUtils rather than by the generic format error below.
        SlideJsonUtils.throwOnErrors(jsonObject);

        // An empty string fails earlier, in the JSONObject constructor, with JSONException. This
        // check rejects only a parsed object that lacks the results key.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        return gson.fromJson(json, SlideAdPointGrantStatusResult.class);
    }


    public static class Builder {

    }

    @Override
    public void setToken(final String token) {
        // Concatenation means a null token is stored as "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }

    protected SlideAdPointGrantStatusRequest() {
        super(0, null, null, null);
    }

}
