/*
 * Sends a POST for the member's point balance and maps the reply onto IchibaMemberPoints. The
 * Builder stores two request parameters with setParam: the access token and a fixed nameofapi
 * value of "1". setToken later replaces only the token parameter and leaves the other in place.
 * Parsing checks the JSON object for an error reply first and then maps the whole object, using a
 * Gson built without a date format.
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
import jp.co.valvilio.api.ichiba.model.IchibaMemberPoints;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaMemberPointsRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {

        private final String accessToken;
        /**
         * The token is captured once here; after the request is built it can change only through
         * setToken.
         */
        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public final IchibaMemberPointsRequest buildRequest(
                final Response.Listener<IchibaMemberPoints> listener,
                final Response.ErrorListener errorListener) {
            String path = buildUrl("engine/api/MemberInformation/GetPoint/20160519");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.POST, path);
            settings.setParam("access_token", accessToken);
            settings.setParam("nameofapi", "1");
            return new IchibaMemberPointsRequest(settings, listener, errorListener);
        }
    }

    private IchibaMemberPointsRequest(BaseRequest.Settings settings,
                                     Response.Listener<IchibaMemberPoints> listener,
                                     Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String jsonString) throws JsonSyntaxException,
            JSONException, VolleyError {
        return parsePoints(jsonString);
    }

    @Override
    public void setToken(String token) {
        mSettings.setParam("access_token", token);
    }

    private static IchibaMemberPoints parsePoints(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
            // Unlike the summary and rank parsers, no date pattern is set, so Gson's default date
            // handling applies to any date fields of the model.
            Gson gson = new GsonBuilder().create();

            JSONObject jsonResponse = new JSONObject(response);
            // This runs before mapping, so an error reply stops here instead of reaching Gson.
            // Text that is not a JSON object has already failed one line earlier with
            // JSONException.
            IchibaJsonUtils.checkErrorResponse(jsonResponse);

            IchibaMemberPoints memberPoints = gson.fromJson(jsonResponse.toString(), IchibaMemberPoints.class);

            return memberPoints;
    }
}
