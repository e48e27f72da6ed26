/*
 * Fetches a paged ad list. The inherited parseHeader fills pageContext from the headers.
 * parseResponse validates the JSON body, maps it with Gson to SlideAdListResult and attaches
 * pageContext, so callers get both the items and the paging counts.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideAdListResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideAdListRequest extends SlideAbstractPagableListRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseAdListResult(json);
    }


    /**
     * This is an instance method, unlike the static parsers of the non-paged requests, because it
     * reads the pageContext field.
     */
    private SlideAdListResult parseAdListResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        JSONObject jsonObject = new JSONObject(json);
        SlideJsonUtils.throwOnErrors(jsonObject);

        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        final SlideAdListResult slideAdListResult = gson.fromJson(json, SlideAdListResult.class);
        // Hands over the same pageContext instance that parseHeader writes into, not a copy.
        slideAdListResult.setPageContext(pageContext);
		return slideAdListResult;

    }

    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // The stored value is "Bearer " followed by the token, which is the bearer form of the
        // HTTP Authorization header.
        this.mSettings.put("Authorization", "Bearer " + token);
    }

}
