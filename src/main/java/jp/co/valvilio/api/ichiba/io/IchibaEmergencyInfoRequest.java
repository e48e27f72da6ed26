/*
 * Builds a GET request for the MaintenanceInfo endpoint and turns its JSON reply into an
 * IchibaEmergencyInfoResponse. The Builder takes the URL from buildUrl and adds a fixed
 * device_type parameter. parseResponse first reads the numeric status field through org.json, and
 * only then maps the whole body with Gson. setToken writes an OAuth2 Authorization header into the
 * same settings object that the Builder filled.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.model.IchibaEmergencyInfoResponse;
import jp.co.valvilio.api.ichiba.util.IchibaException;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaEmergencyInfoRequest extends BaseRequest implements IchibaAppTokenableRequest {

    @Override
    protected IchibaEmergencyInfoResponse parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        // Hands off to a static helper; any exception from the status check or from Gson leaves
        // through this method's throws clause.
        return parseEmergencyInfo(responseString);
    }

    private IchibaEmergencyInfoRequest(Settings setting, Response.Listener<IchibaEmergencyInfoResponse> success, Response.ErrorListener failure) {
        super(setting, success, failure);
    }

    /**
     * Converting JSON-String response into {@link jp.co.valvilio.api.ichiba.model.IchibaEmergencyInfoResponse} object
     * @throws com.google.gson.JsonSyntaxException
     * @throws org.json.JSONException
     * @throws com.android.volley.VolleyError
     */
    private static IchibaEmergencyInfoResponse parseEmergencyInfo(final String responseString)
            throws JsonSyntaxException,
            JSONException,
            VolleyError {
        // The body is parsed twice, first into a JSONObject only to read status, then by Gson into
        // the model, so a body that is not a JSON object fails here before Gson runs.
        final JSONObject jsonParent = new JSONObject(responseString);
        checkStatus(jsonParent);
        Gson gson = new Gson();
        IchibaEmergencyInfoResponse response = gson.fromJson(responseString, IchibaEmergencyInfoResponse.class);
        return response;
    }

    /**
     * Throws an {@link IchibaException} if the status is not 200
     * @throws com.google.gson.JsonSyntaxException
     * @throws org.json.JSONException
     * @throws com.android.volley.VolleyError
     */
    private static void checkStatus(final JSONObject json) throws JsonSyntaxException, JSONException, VolleyError {
        // getInt throws JSONException when status is missing or not numeric. Any other code, for
        // example 503, becomes an IchibaException carrying "503".
        final int status = json.getInt("status");
        if (status != 200) {
            throw new IchibaException(String.valueOf(status), "Error status code");
        }
    }

    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * Sent unchanged as device_type on every request this Builder builds.
         */
        private final String deviceType = "android";

        public Builder() {

        }

        public final IchibaEmergencyInfoRequest buildRequest(final Response.Listener<IchibaEmergencyInfoResponse> responseListener, final Response.ErrorListener
                errorListener) {
            String path = "engine/api/IchibaShopping/MaintenanceInfo/20150929";
            Settings settings = new Settings(Request.Method.GET, buildUrl(path));
            settings.setParam("device_type", deviceType);
            return new IchibaEmergencyInfoRequest(settings, responseListener, errorListener);
        }
    }

    @Override
    public void setToken(final String token) {
        // The header value is the scheme word plus a space plus the token; for token abc it is
        // "OAuth2 abc".
        mSettings.setHeader("Authorization", "OAuth2 " + token);
    }

}
