/*
 * Turns a server response body into a PingAppInfoResponse for the BaseRequest pipeline. It first
 * checks the JSON for an error_message key and raises that text as a VolleyError; otherwise Gson
 * maps the whole body onto the model.
 */
package jp.co.valvilio.sdtd.ping.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.ping.model.PingAppInfoResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class PingAppInfoRequest extends BaseRequest<PingAppInfoResponse> {

    @Override
    public PingAppInfoResponse parseResponse(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // A body that is not valid JSON fails here with a JSONException, before any mapping.
        JSONObject jsonInstrumented = JSONObjectInstrumentation.init(responseString);

        // If we have 'error_message', map it to an error and throw
        if (jsonInstrumented.has("error_message")) {
            String errorMessage = jsonInstrumented.getString("error_message");
            throw new VolleyError(errorMessage);
        }

        // normal processing
        Gson gson = new Gson();
        // The raw string is parsed a second time, because the JSONObject above only served the
        // error check.
        return gson.fromJson(responseString, PingAppInfoResponse.class);
    }

    public static class Builder {

    }

    /**
     * Create a new request instance.
     */
    protected PingAppInfoRequest() {
        super(null, null);
    }
}
