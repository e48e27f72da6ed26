/*
 * Maps a home-screen reply onto GMHomeScreenResult; neither the request nor its Builder adds
 * settings of its own.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.model.GMHomeScreenResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMHomeScreenRequest extends BaseRequest {

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMHomeScreenResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
        // Text that is not a JSON object fails here with JSONException. Gson then maps the
        // re-serialised object, and for valid input this never gives null.
        JSONObject object = new JSONObject(str);
        Gson gson = new Gson();
        GMHomeScreenResult result = gson.fromJson(object.toString(),
                GMHomeScreenResult.class);
        return result;
    }

    protected GMHomeScreenRequest() {
        super(0, null, null, null);
    }

    public static class Builder {
    }
}
