/*
 * Fetches the mall configuration with GET and builds a GMMallConfig from several parts of the JSON
 * reply. The Builder joins BASE_URL with the two path segments, adds the subscription key from
 * Config and a "stg" query flag, then creates the request. parseConfig maps "mallConfiguration"
 * with Gson. It then fills custom properties, cross promotions, tax info, the latency flag and the
 * recommendation settings from their own keys, each only when that key is present.
 */
package jp.co.valvilio.api.globalmall.io;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.model.GMMallConfig;
import jp.co.valvilio.api.globalmall.model.GMMallCrossPromotion;
import jp.co.valvilio.api.globalmall.model.GMMallCustomProp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for mall configuration API.
 */
public class GMMallConfigRequest extends BaseRequest {

    private static final String TAG = GMMallConfigRequest.class.getSimpleName();

    private static final String BASE_URL = Config.configurationsUrl + "/configurations/pandora/";

    /**
     * method to build url
     *
     * @param url  url
     * @param mid  first path segment
     * @param lang second path segment
     * @return String
     */
    private static String buildUrl(String url, String mid, String lang) {
        // appendPath encodes each segment, so a segment containing '/' becomes %2F instead of
        // adding a path level. The result has the form BASE_URL/{mid}/{lang}?subscription-key=...
        // with the key taken from Config.clientId.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendPath(mid);
        builder.appendPath(lang);
        builder.appendQueryParameter("subscription-key", Config.clientId);

        return builder.build().toString();
    }

    /**
     * method to parse JSON
     *
     * @param responseString string
     * @return GMMallConfig
     * @throws JsonSyntaxException syntax exception
     * @throws JSONException       JSON exception
     * @throws VolleyError         Volley error
     */
    private GMMallConfig parseConfig(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        JSONObject jsonObject = new JSONObject(responseString);
        Gson gson = new Gson();
        // "mallConfiguration" is required; getJSONObject throws JSONException when it is absent or
        // not an object.
        JSONObject jsonObjConfig = jsonObject.getJSONObject("mallConfiguration");
        GMMallConfig result = gson.fromJson(jsonObjConfig.toString(), GMMallConfig.class);

        // custom property
        if (jsonObject.has("customProperties") && !jsonObject.isNull("customProperties")) {
            JSONObject jsonObjCustProp = jsonObject.getJSONObject("customProperties");
            result.customProperties = gson.fromJson(jsonObjCustProp.toString(), GMMallCustomProp.class);
        }

        // Cross Promotion setting
        if (jsonObject.has("crossPromotions") && !jsonObject.isNull("crossPromotions")) {
            JSONArray jsArray = jsonObject.getJSONArray("crossPromotions");

            ArrayList<GMMallCrossPromotion> crossPromotions
                    = new ArrayList<GMMallCrossPromotion>();
            // Each array element is mapped on its own and must be a JSON object; getJSONObject
            // throws for any other element.
            for (int i = 0; i < jsArray.length(); i++) {
                JSONObject jsObj = jsArray.getJSONObject(i);
                crossPromotions.add(gson.fromJson(jsObj.toString(), GMMallCrossPromotion.class));
            }

            result.crossPromotions = crossPromotions;
        }

        // Tax info setting

        if (jsonObjConfig.has("taxInfo") && !jsonObjConfig.isNull("taxInfo")) {
            JSONObject taxInfoJsonObject = jsonObjConfig.getJSONObject("taxInfo");
            // The anonymous TypeToken subclass keeps the generic type Map<String, String> at
            // runtime, so Gson builds a string map rather than guessing value types.
            Type taxInfoType = new TypeToken<Map<String, String>>() {
            }.getType();
            // Once taxInfo is present, both its "message" object and its "showInProductPage"
            // boolean are required; either missing throws JSONException.
            result.taxInfo = gson.fromJson(taxInfoJsonObject.getJSONObject("message").toString(), taxInfoType);
            result.showInProductPage = taxInfoJsonObject.getBoolean("showInProductPage");
        }

        // add latency tracker

        if (jsonObjConfig.has("isLatencyTracked")) {
            int latencyTracker = jsonObjConfig.getInt("isLatencyTracked");
            // Only the number 1 turns tracking on; 0, 2 or any other value gives false. An absent
            // key leaves the field as Gson mapped it.
            if (latencyTracker == 1) {
                result.isLatencyTracked = true;
            } else {
                result.isLatencyTracked = false;
            }
        }
        // add recommendationapi
        if (jsonObjConfig.has("recommendationAPIURL")) {
            // A present but null value is skipped, so the field keeps whatever Gson set when it
            // mapped mallConfiguration.
            if (!jsonObjConfig.isNull("recommendationAPIURL")) {
                result.recommendationApiUrl = jsonObjConfig.getString("recommendationAPIURL");
            }
        }
        // add recommendation sid
        if (jsonObjConfig.has("recommendationsSID")) {
            if (!jsonObjConfig.isNull("recommendationsSID")) {
                result.recommendationsSid = jsonObjConfig.getString("recommendationsSID");
            }
        }
        return result;
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

        return parseConfig(response);
    }

    /**
     * constructor
     *
     * @param baseSettings   settings
     * @param listener       listener
     * @param errorListener  error listener
     */
    public GMMallConfigRequest(Settings baseSettings,
                               Response.Listener listener,
                               Response.ErrorListener errorListener) {
        super(baseSettings, listener, errorListener);
    }

    /**
     * Builder class for mall configuration search
     */
    public static class Builder {

        /**
         * Set once in the constructor and later used as URL path segments in build.
         */
        private final String firstPathSegment;
        private final String secondPathSegment;
        /**
         * Public and mutable, so callers set it between construction and build; it defaults to
         * false.
         */
        public boolean staging;

        /**
         * Constructor
         *
         * @param firstPathSegment  segment
         * @param secondPathSegment segment
         */
        public Builder(String firstPathSegment, String secondPathSegment) {
            this.staging = false;
            this.firstPathSegment = firstPathSegment;
            this.secondPathSegment = secondPathSegment;
        }

        /**
         * method to build request.
         *
         * @param success success
         * @param error   error
         * @return GMMallConfigRequest request
         */
        public final GMMallConfigRequest build(
                Response.Listener<GMMallConfig> success, Response.ErrorListener error) {
            // The segments are passed in reverse order: secondPathSegment fills the mid slot and
            // firstPathSegment fills the lang slot. The URL therefore reads
            // .../pandora/{second}/{first}.
            GMMallConfigRequest.Settings params = new GMMallConfigRequest.Settings(
                    Request.Method.GET, GMMallConfigRequest.buildUrl(
                    BASE_URL, secondPathSegment, firstPathSegment));

            // Boolean.toString sends the flag as the text "true" or "false" under the key "stg".
            params.setQueryParam("stg", Boolean.toString(staging));

            return new GMMallConfigRequest(params, success, error);
        }
    }

}
