/*
 * Fetches the event banners for one BannerType and parses them into a list of IchibaBanner. The
 * URL is IchibaConfig's base URL plus the path supplied by the banner type, with no token or extra
 * parameters. After the shared error check, parseBanners walks payload.banners and maps each
 * element separately with Gson.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaBanner;
import jp.co.valvilio.api.ichiba.model.type.BannerType;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends GET connection request to retrieve Ichiba information regarding the list of
 * banners for the given banner type.
 */
public class IchibaEventBannerRequest extends BaseRequest {
    @Override
    protected List<IchibaBanner> parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseBanners(responseString);
    }

    private IchibaEventBannerRequest(Settings settings, Response.Listener<List<IchibaBanner>> success, Response.ErrorListener failure) {
        super(settings, success, failure);
    }


    /**
     * The list keeps the array order, and an empty banners array yields an empty list. A missing
     * payload or banners key throws JSONException after the error check.
     */
    private static List<IchibaBanner> parseBanners(final String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        List<IchibaBanner> results = new ArrayList<>();

        final Gson gson = new Gson();
        final JSONObject json = new JSONObject(responseString);
        IchibaJsonUtils.checkErrorResponse(json);
        final JSONArray json_banners = json
                .getJSONObject("payload")
                .getJSONArray("banners");

        for (int i = 0; i < json_banners.length(); i++) {
            Object json_obj = null;
            // An element that JSONArray.get rejects is skipped, so the rest of the list is still
            // returned.
            try {
                json_obj = json_banners.get(i);
            } catch (JSONException ignored) {}

            if (json_obj != null) {
                // Each element is turned back into a string and mapped on its own, which lets one
                // Gson instance build every banner.
                results.add(gson.fromJson(json_obj.toString(), IchibaBanner.class));
            }
        }

        return results;
    }

    public static class Builder {
        private final BannerType bannerType;

        public Builder(BannerType bannerType) {
            this.bannerType = bannerType;
        }

        public final IchibaEventBannerRequest buildRequest(final Response.Listener<List<IchibaBanner>> responseListener, final Response.ErrorListener errorListener) {
            // The URL is plain string concatenation, so any separator between the base URL and the
            // type's path has to come from one of the two parts.
            final Settings settings = new Settings(Request.Method.GET, IchibaConfig.getBaseUrl() + bannerType.getUrlPath());
            return new IchibaEventBannerRequest(settings, responseListener, errorListener);
        }
    }
}
