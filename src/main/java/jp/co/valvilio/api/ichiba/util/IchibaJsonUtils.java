/*
 * Helpers for decoding API JSON: checkErrorResponse turns an error payload into a thrown
 * VolleyError, and DoubleNanDeserializer lets Gson read unparsable numeric values as NaN instead
 * of failing.
 */
package jp.co.valvilio.api.ichiba.util;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaJsonUtils {
    
    public static void checkErrorResponse(JSONObject response) throws VolleyError, JSONException {
        // Both error and error_description must be present; a response with only one of them
        // passes without an exception.
        if (response.has("error") && response.has("error_description")) {
            VolleyError exception = new VolleyError("" + response.get("error_description"));
            throw exception;
        }
    }
    
    /**
     * 
     * Workaround for NaN/Inf Double values.
     * Under such conditions, we return NaN.
     * 
     */
    public static class DoubleNanDeserializer implements JsonDeserializer {
        
        @Override
        public final Object deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            
            return parseDoubleOrNaN(json);
        }
        
        private static Double parseDoubleOrNaN(JsonElement json) throws JsonParseException {
            try {
                // Text that parseDouble rejects, such as an empty string or "abc", becomes NaN
                // rather than an exception.
                return Double.parseDouble(json.getAsString());
            } catch (NumberFormatException ex) {
                return Double.NaN;
            }
        }
    }
    
}
