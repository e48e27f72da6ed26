/*
 * Deserializes a JSON array of apps into a list of R3App with Gson, using UtcDateTypeAdapter for
 * Date fields. The Builder so far holds only a language default.
 */
package jp.co.valvilio.api.r360.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.r360.model.R3App;
import jp.co.valvilio.api.r360.util.UtcDateTypeAdapter;

import org.json.JSONException;

public class R3AppListRequest extends BaseRequest {

    /**
     * Builder for App list request.
     */
    public static class Builder {
        /**
         * Taken from the default locale when the Builder is created, as a language code such as
         * "ja" or "en".
         */
        private String language = Locale.getDefault().getLanguage();
    }

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseApps(response);
    }

    private List<R3App> parseApps(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .create();
        // The anonymous TypeToken subclass keeps the List<R3App> element type that erasure would
        // drop, so Gson builds R3App objects instead of maps.
        Type listType = new TypeToken<List<R3App>>() { }.getType();
        return gson.fromJson(response, listType);
    }

    protected R3AppListRequest() {
        super(0, null, null, null);
    }
}
