package jp.co.valvilio.ichiba.api.common.response;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for extracting errors from Ichiba response and convert them into {@link com.android.volley.VolleyError}
 */
public class ResponseErrorChecker {
    /**
     * Throws only when both "error" and "error_description" are present. Concatenating with ""
     * turns any JSON value into its string form for the message.
     */
    public static void checkForError(JSONObject object) throws VolleyError, JSONException {
        if(object.has("error") && object.has("error_description")) {
            throw new VolleyError(object.get("error_description") + "");
        }
    }
}
