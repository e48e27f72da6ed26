/*
 * Turns API error responses into VolleyError and reads JSON numbers leniently. Both throwIfError
 * overloads, for org.json and Gson objects, throw only when error and error_description are both
 * present. The nested deserializer maps unparseable number text to NaN.
 */
package jp.co.valvilio.api.app.ichiba.util;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaJsonUtils {

    public static void throwIfError(JSONObject jsonObject) throws VolleyError, JSONException {
        if (jsonObject.has("error") && jsonObject.has("error_description")) {
            // The "" + prefix turns any stored value into its string form.
            throw new VolleyError("" + jsonObject.get("error_description"));
        }
    }

    public static void throwIfError(JsonObject jsonObject) throws VolleyError {
        if (jsonObject.has("error") && jsonObject.has("error_description")) {
            JsonElement description = jsonObject.get("error_description");
            // A primitive description gives its raw text; other elements give their JSON form.
            throw new VolleyError(description.isJsonPrimitive() ? description.getAsString() : "" + description);
        }
    }

    public static class DoubleNanDeserializer implements JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return parseDouble(json, typeOfT, context);
        }

        public Double parseDouble(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            double value;
            try {
                // For example "1.5" gives 1.5 and "n/a" gives NaN.
                value = Double.parseDouble(json.getAsString());
            } catch (NumberFormatException e) {
                value  = Double.NaN;
            }
            return value;
        }
    }
}
