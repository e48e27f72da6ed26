/*
 * Holds one static check that turns an error response from the travel service into a VolleyError.
 * The history and ranking parsers call it before any field lookup, so their later lookups only run
 * on responses that passed. Three error shapes are tested in order, and the first one that matches
 * throws.
 */
package jp.co.valvilio.api.travel.io;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TravelUtils {
    /**
     * Travel Web Service のエラーレスポンスを検査し、エラーの場合は VolleyError を投げるメソッドです。
     */
    public static void checkResponseStatus(JSONObject response) throws VolleyError, JSONException {
        String errorMessage = null;
        // error と error_description を含むレスポンスの処理
        if (response.has("error") && response.has("error_description")) {
            // Both keys must be present, so a response with only "error" gets past this branch.
            errorMessage = "Error Response: " + response.getString("error") + ", "
                    + response.getString("error_description");
            throw new VolleyError(errorMessage);
        }
        // Header / header の Status が success 以外の場合の処理
        if (response.has("Header")) {
            JSONObject errorResponse = response.getJSONObject("Header");
            // toLowerCase makes the match case-insensitive, so "Success" and "SUCCESS" pass, and a
            // missing Status throws JSONException instead. For Status "NotFound" and StatusMsg
            // "x", the message is "Error Response: NotFound - x".
            if (!errorResponse.getString("Status").toLowerCase().equals("success")) {
                errorMessage = errorResponse.getString("Status") + " - " + errorResponse
                        .getString("StatusMsg");
                throw new VolleyError("Error Response: " + errorMessage);
            }
        }
        // The lowercase form with status and statusMsg is checked the same way, and a response
        // that holds both forms must pass both.
        if (response.has("header")) {
            JSONObject errorResponse = response.getJSONObject("header");
            if (!errorResponse.getString("status").toLowerCase().equals("success")) {
                errorMessage = errorResponse.getString("status") + " - " + errorResponse
                        .getString("statusMsg");
                throw new VolleyError("Error Response: " + errorMessage);
            }
        }
    }
}
