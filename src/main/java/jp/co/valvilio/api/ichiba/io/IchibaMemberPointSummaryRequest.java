/*
 * Parses a point-summary reply into an IchibaMemberPointSummary and supplies the token as an
 * OAuth2 Authorization header. The Builder adds nothing to RaeRequestBuilder, and the protected
 * constructor passes zero and nulls to BaseRequest. Parsing runs the error check, requires a data
 * array and reads only its first element. It then maps that element with a date pattern and walks
 * term_point_details to set the next-month temporary points.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberPointSummary;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaMemberPointSummaryRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {}

    protected IchibaMemberPointSummaryRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parsePointSummary(jsonString);
    }

    @Override
    public void setToken(String token) {
        // The scheme word and one space come before the token, so token abc gives the header value
        // "OAuth2 abc".
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static IchibaMemberPointSummary parsePointSummary(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
            JSONObject jsonResponse = new JSONObject(response);
            IchibaJsonUtils.checkErrorResponse(jsonResponse);

            // A reply that passes the error check but lacks data becomes a VolleyError, matching
            // the type the error check path declares.
            if (!jsonResponse.has("data")) {
                throw new VolleyError("Invalid response format");
            }

            // Only index 0 is read; an empty data array makes getJSONObject throw JSONException.
            JSONObject jsonPointInfo = jsonResponse.getJSONArray("data").getJSONObject(0);

            // Date fields must be text of the form year-month-day, a space, then
            // hour:minute:second. Text that does not fit makes Gson fail with JsonSyntaxException.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            IchibaMemberPointSummary pointSummary = gson.fromJson(jsonPointInfo.toString(),
                    IchibaMemberPointSummary.class);

            // Add data from the "Term Point Details" nested JSON array
            if (jsonPointInfo.has("term_point_details")) {
                JSONArray termPointDetails = jsonPointInfo.getJSONArray("term_point_details");
                // If several entries carry for_over_a_month, each one overwrites the previous, so
                // the last entry wins. The value is read as a string and parsed as an int, so
                // non-numeric text throws NumberFormatException.
                for (int i = 0; i < termPointDetails.length(); i++) {
                    if (termPointDetails.getJSONObject(i).has("for_over_a_month")) {
                        pointSummary.setNextMonthTempPoints(
                                Integer.parseInt(
                                        termPointDetails.getJSONObject(i).getString("for_over_a_month")
                                )
                        );
                    }
                }
            }

            return pointSummary;
    }
}
