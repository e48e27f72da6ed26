/*
 * Accepts a member-creation reply only when its JSON object has no error pair and its result field
 * reads success; the parsed value is always null.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.TokenableRequest;

import org.json.JSONException;

public class CreateMemberRequest extends GlobalMemberInformationBaseRequest<Void>
        implements TokenableRequest {

    @Override
    public Void parseResponse(String response) throws JSONException, VolleyError {

        JsonObject json = new JsonParser().parse(response).getAsJsonObject();

        // Get error, if present
        RequestUtils.checkForError(json);

        if (!json.has("result") || !"success".equals(json.get("result").getAsString())) {
            // The error code is empty here, unlike the exceptions from checkForError, which carry
            // the server's own error value.
            throw new GlobalMemberInformationException("", "Request Failed");
        }

        return null;
    }
}
