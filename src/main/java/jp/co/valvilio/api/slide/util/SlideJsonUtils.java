/*
 * Raises a VolleyError when a JSON response carries an "errors" object, and returns silently
 * otherwise.
 */
package jp.co.valvilio.api.slide.util;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideJsonUtils {

    public static void throwOnErrors(JSONObject data) throws VolleyError, JSONException {
        if (data.has("errors")) {
            JSONObject errors = data.getJSONObject("errors");
            // If any of the three keys is missing, getString throws JSONException instead of the
            // VolleyError.
            String error = errors.getString("error");
            String errorDescription = errors.getString("error_description");
            String errorCode = errors.getString("error_code");

            // For code "E1", error "x" and description "y", the message is "E1 : [x] y".
            String errorMsg = errorCode + " : [" + error + "] " + errorDescription;
            throw new VolleyError(errorMsg);
        }
    }
}
