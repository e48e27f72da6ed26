/*
 * Builds a GET for the member's rank and maps the first element of the reply's data array onto
 * IchibaMemberRank. The Builder sends the token in an Authorization header, not as a parameter,
 * along with a fixed service_id query value, and setToken rewrites that same header. Parsing
 * follows the same order as the point summary: error check, required data array, first element,
 * then Gson with a date pattern.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberRank;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaMemberRankRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {

        /**
         * This field is read only when buildRequest runs, so the header carries whatever value it
         * holds at that moment.
         */
        String accessToken;

        public Builder(String token) {
            this.accessToken = token;
        }

        public final IchibaMemberRankRequest buildRequest(
                final Response.Listener<IchibaMemberRank> listener,
                final Response.ErrorListener errorListener) {
            String path = buildUrl("engine/api/MemberInformation/GetRank/20120808");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.GET, path);
            settings.setQueryParam("service_id", "smartdevice");
            // The token is joined after a space by string concatenation, so a null token yields
            // the literal text "OAuth2 null".
            settings.setHeader("Authorization", "OAuth2 " +accessToken);
            return new IchibaMemberRankRequest(settings, listener, errorListener);
        }
    }

    private IchibaMemberRankRequest(BaseRequest.Settings settings,
                                    Response.Listener<IchibaMemberRank> listener,
                                    Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parseRank(jsonString);
    }

    @Override
    public void setToken(String token) {
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

    private static IchibaMemberRank parseRank(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
            JSONObject jsonResponse = new JSONObject(response);
            IchibaJsonUtils.checkErrorResponse(jsonResponse);

            // A missing data key becomes a VolleyError, while an empty array instead fails at
            // getJSONObject(0) with JSONException.
            if (!jsonResponse.has("data")) {
                throw new VolleyError("Invalid response format");
            }

            JSONObject jsonRankInfo = jsonResponse.getJSONArray("data").getJSONObject(0);

            // Dates are read as year-month-day and hour:minute:second separated by a space; text
            // in another form makes Gson throw JsonSyntaxException.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            IchibaMemberRank memberRank = gson.fromJson(jsonRankInfo.toString(), IchibaMemberRank.class);

            return memberRank;
    }
}
