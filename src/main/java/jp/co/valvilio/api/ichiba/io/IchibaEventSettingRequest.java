/*
 * Downloads a JSON file at a fixed path under IchibaConfig's base URL and maps it into an
 * IchibaEventSettingResponse with Gson. The Gson used here has a Date adapter that gets a pattern
 * ending in Z and this request as its DateStringProcessor. The two processor methods convert
 * between an offset written with a colon and one written without it; the adapter decides when each
 * one is called.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaEventSettingResponse;
import jp.co.valvilio.api.ichiba.util.DateStringProcessor;
import jp.co.valvilio.api.ichiba.util.IchibaJSTDateTypeAdapter;

import org.json.JSONException;

/**
 * Sends GET connection request that downloads a JSON file
 * containing event setting data.
 */
public class IchibaEventSettingRequest extends BaseRequest implements DateStringProcessor {

    @Override
    protected IchibaEventSettingResponse parseResponse(final String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseEventSetting(responseString);
    }

    private IchibaEventSettingRequest(final Settings settings, final Response.Listener<IchibaEventSettingResponse> success, Response.ErrorListener failure) {
        super(settings, success, failure);
    }

    /**
     * Convert string-JSON into {@link jp.co.valvilio.api.ichiba.model.IchibaEventSettingResponse}
     *
     * @return {@link jp.co.valvilio.api.ichiba.model.IchibaEventSettingResponse}
     * @throws com.google.gson.JsonSyntaxException
     * @throws org.json.JSONException
     * @throws com.android.volley.VolleyError
     */
    private IchibaEventSettingResponse parseEventSetting(final String responseString)
            throws JsonSyntaxException,
            JSONException,
            VolleyError {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The pattern ends in Z, so it expects an offset written without a colon, such as +0900.
        // Passing this request lets the adapter call normalizeDateString and decorateDateString.
        gsonBuilder.registerTypeAdapter(Date.class, new IchibaJSTDateTypeAdapter("yyyy-MM-dd'T'HH:mm:ss.SSSZ", this));
        Gson gson = gsonBuilder.create();
        IchibaEventSettingResponse response = gson.fromJson(responseString, IchibaEventSettingResponse.class);
        return response;
    }

    @Override
    public final String normalizeDateString(String s) {
        // The regex only matches a string that ends in a sign, two digits, a colon and two digits.
        // For "12:30:00.000+09:00" the last colon is the one inside the offset, and removing it
        // gives "12:30:00.000+0900". Any other string is returned unchanged.
        if (s.matches(".+[+-]\\d{2}:\\d{2}")) {
            int pos = s.lastIndexOf(":");
            s = s.substring(0, pos) + s.substring(pos + 1);
        }
        return s;
    }

    @Override
    public final String decorateDateString(String s) {
        // For "12:30:00.000+0900" (length 17) the last colon sits at index 5, not 14, so a colon
        // goes in before the last two characters, giving "+09:00". A string whose last colon is
        // already three characters from the end is left as it is.
        if (s.lastIndexOf(":") != s.length() - 3) {
            s = new StringBuilder(s).insert(s.length() - 2, ":").toString();
        }
        return s;
    }

    public static class Builder {

        /**
         * Static, so a request is built without creating a Builder; the path is fixed and the
         * request has no parameters.
         */
        public static IchibaEventSettingRequest buildRequest(final Response.Listener<IchibaEventSettingResponse> responseListener, final Response.ErrorListener errorListener) {
            final String path = "/com/inc/dist/smart/app/common/ss_icon_v01.json";
            final String url = IchibaConfig.getBaseUrl() + path;
            final Settings settings = new Settings(Request.Method.GET, url);
            return new IchibaEventSettingRequest(settings, responseListener, errorListener);
        }
    }
}
