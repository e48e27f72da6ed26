/*
 * Builds a POST request for the member's name and converts the JSON reply into an
 * IchibaMemberName. The Builder takes the access token in its constructor and stores it with
 * setParam, not the query-string setter. setToken replaces that same parameter, so a refreshed
 * token lands where the first one was. Parsing runs the shared error check on the parsed object
 * before Gson maps the full object onto the model.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberName;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaMemberNameRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {

        private final String accessToken;
        /**
         * A null token is stored as is and handed to setParam unchanged when the request is built.
         */
        public Builder(String token) {
            this.accessToken = token;
        }

        public final IchibaMemberNameRequest buildRequest(
                final Response.Listener<IchibaMemberName> listener,
                final Response.ErrorListener errorListener) {
            String path = buildUrl("engine/api/MemberInformation/GetName/20110901");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.POST, path);
            settings.setParam("access_token", accessToken);
            return new IchibaMemberNameRequest(settings, listener, errorListener);
        }
    }

    private IchibaMemberNameRequest(BaseRequest.Settings settings,
                                    Response.Listener<IchibaMemberName> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseMemberName(response);
    }

    @Override
    public void setToken(String token) {
        mSettings.setParam("access_token", token);
    }

    /**
     * A non-object body throws JSONException in the constructor before the error check runs. Gson
     * then receives the re-serialised object, not the raw text.
     */
    private static IchibaMemberName parseMemberName(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

            JSONObject jsonResponse = new JSONObject(response);
            IchibaJsonUtils.checkErrorResponse(jsonResponse);

            Gson gson = new Gson();
            IchibaMemberName memberName = gson.fromJson(jsonResponse.toString(), IchibaMemberName.class);

            return memberName;
    }
}
