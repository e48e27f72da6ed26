/*
 * Fetches a paged list of recommended items. The inherited parseHeader fills pageContext from the
 * response headers. parseResponse checks the JSON for errors and a results key, maps it to a
 * SlideRecommendedItemsListResult and attaches that pageContext. setToken adds the bearer
 * Authorization entry.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideRecommendedItemsListResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideRecommendedItemsListRequest extends SlideAbstractPagableListRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRecommendedItemsListResult(json);
    }


    /**
     * Parse slide recommended items list response
     * @throws com.android.volley.VolleyError
     */
    private SlideRecommendedItemsListResult parseRecommendedItemsListResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Runs first, so error payloads are reported through SlideJsonUtils before the results
        // test.
        SlideJsonUtils.throwOnErrors(jsonObject);

        if (!jsonObject.has("results")) {
            // Uses the message "Malformed response", whereas the sibling requests use "Invalid
            // response format"; callers matching on message text see different strings.
            throw new VolleyError("Malformed response");
        }

        final SlideRecommendedItemsListResult slideRecommendedItemsListResult = gson.fromJson(json, SlideRecommendedItemsListResult.class);
        // Attaches the same pageContext instance that parseHeader fills, not a copy.
        slideRecommendedItemsListResult.setPageContext(pageContext);
        return slideRecommendedItemsListResult;

    }


    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // The stored value is "Bearer " plus the token; a null token becomes "Bearer null".
        this.mSettings.put("Authorization", "Bearer " + token);
    }

}
