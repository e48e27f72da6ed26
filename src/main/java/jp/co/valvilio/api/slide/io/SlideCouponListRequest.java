/*
 * Fetches a paged coupon list. Paging counts come from headers through the inherited parseHeader.
 * parseResponse validates the JSON, maps it to a SlideCouponListResult and attaches the same
 * pageContext. setToken adds the bearer Authorization entry.
 */
package jp.co.valvilio.api.slide.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.slide.model.SlideCouponListResult;
import jp.co.valvilio.api.slide.util.SlideJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideCouponListRequest extends SlideAbstractPagableListRequest implements TokenableRequest {


    @Override
    protected Object parseResponse(final String json) throws JsonSyntaxException, JSONException, VolleyError {
        return parseCouponListResult(json);
    }


    private SlideCouponListResult parseCouponListResult(final String json) throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();

        // need to do this to do get generic error handling
        final JSONObject jsonObject = new JSONObject(json);
        // Checked before the results key, so an error response surfaces through SlideJsonUtils
        // rather than as "Invalid response format".
        SlideJsonUtils.throwOnErrors(jsonObject);

        // Only the key's presence is tested; an explicit null value still passes.
        if (!jsonObject.has("results")) {
            throw new VolleyError("Invalid response format");
        }

        final SlideCouponListResult slideCouponListResult = gson.fromJson(json, SlideCouponListResult.class);
        // The result shares the request's pageContext object, the one parseHeader fills from the
        // X-SlideAPI-Records headers.
        slideCouponListResult.setPageContext(pageContext);
        return slideCouponListResult;

    }


    public static class Builder {
    }

    @Override
    public void setToken(final String token) {
        // A null token becomes the text "Bearer null" through concatenation.
        this.mSettings.put("Authorization", "Bearer " + token);
    }

}
