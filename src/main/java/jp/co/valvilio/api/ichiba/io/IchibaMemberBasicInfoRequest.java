/*
 * Builds a GET request for the member's basic information and turns the JSON reply into an
 * IchibaMemberBasicInfo. The Builder resolves the endpoint through buildUrl and puts the access
 * token in the query string. setToken later overwrites that same query parameter on the stored
 * settings. On a response, parseResponse hands the text to parseBasicInfo. That method first lets
 * IchibaJsonUtils.checkErrorResponse inspect the parsed object and only then maps the whole object
 * with Gson.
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
import jp.co.valvilio.api.ichiba.model.IchibaMemberBasicInfo;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaMemberBasicInfoRequest extends BaseRequest implements TokenableRequest {

    public static class Builder extends RaeRequestBuilder<Builder> {

        private final String accessToken = null;

        /**
         * Each call creates a fresh Settings object, so requests built from one builder do not
         * share query parameters.
         */
        public final IchibaMemberBasicInfoRequest buildRequest(
                final Response.Listener<IchibaMemberBasicInfo> listener,
                final Response.ErrorListener errorListener) {
            String path = buildUrl("engine/api/MemberInformation/GetBasicInfo/20110901");
            BaseRequest.Settings settings = new BaseRequest.Settings(
                    Request.Method.GET, path);
            settings.setQueryParam("access_token", accessToken);
            return new IchibaMemberBasicInfoRequest(settings, listener, errorListener);
        }
    }

    private IchibaMemberBasicInfoRequest(BaseRequest.Settings settings,
                                    Response.Listener<IchibaMemberBasicInfo> listener, Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseBasicInfo(response);
    }

    @Override
    public void setToken(String token) {
        mSettings.setQueryParam("access_token", token);
    }

    /**
     * A body that is not a JSON object fails in the JSONObject constructor with JSONException,
     * before the error check or any mapping runs.
     */
    private static IchibaMemberBasicInfo parseBasicInfo(String response)
            throws JsonSyntaxException, JSONException, VolleyError {

            JSONObject jsonResponse = new JSONObject(response);
            IchibaJsonUtils.checkErrorResponse(jsonResponse);

            Gson gson = new Gson();
            // The parsed object is written back to text with toString for Gson, so Gson sees the
            // parsed object rather than the raw response string.
            IchibaMemberBasicInfo basicInfo = gson.fromJson(jsonResponse.toString(),
                    IchibaMemberBasicInfo.class);

            return basicInfo;
    }
}
