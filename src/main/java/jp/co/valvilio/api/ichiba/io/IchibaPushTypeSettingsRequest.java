/*
 * Fetches the push notification type settings with a plain GET on a fixed path under the
 * configured base URL, sending no query parameters and no token. The reply is reduced to the
 * payload.config array, which Gson maps into a list of settings entries.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaPushTypeSettingsInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request for settings to be used for notifications displayed to user.
 */
public class IchibaPushTypeSettingsRequest extends BaseRequest {
    /**
     * Private, so instances come only from the static Builder.build.
     */
    private IchibaPushTypeSettingsRequest(Settings settings,
                                  Response.Listener<List<IchibaPushTypeSettingsInfo>> listener,
                                  Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseSettings(response);
    }

    /**
     * Holds no state; build is static and always produces the same request.
     */
    public static class Builder {
        /**
         * Builds the push settings request.
         *
         * @param listener Response listener.
         * @param errorListener Error listener.
         * @return Fully built and ready to be enqueued request.
         */
        public static IchibaPushTypeSettingsRequest build(
                final Response.Listener<List<IchibaPushTypeSettingsInfo>> listener,
                final Response.ErrorListener errorListener) {
            final Settings settings =
                    new Settings(Method.GET,
                                 IchibaConfig.getBaseUrl() +
                                         "/com/inc/dist/smart/app/push/push_v01.json");

            return new IchibaPushTypeSettingsRequest(settings, listener, errorListener);
        }
    }

    private List<IchibaPushTypeSettingsInfo> parseSettings(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
        final Type t = new TypeToken<Collection<IchibaPushTypeSettingsInfo>>() {
        }.getType();
        // No error-response check runs here; a missing payload or config key throws JSONException
        // from getJSONObject or getJSONArray.
        final JSONObject mainObject = new JSONObject(response);
        final JSONObject payloadObject = mainObject.getJSONObject("payload");
        final JSONArray configArray = payloadObject.getJSONArray("config");
        // The config array is turned back into text so that Gson can map each element into a
        // settings info object.
        final String configData = configArray.toString();
        final Gson gson = new Gson();

        return gson.fromJson(configData, t);
    }
}
