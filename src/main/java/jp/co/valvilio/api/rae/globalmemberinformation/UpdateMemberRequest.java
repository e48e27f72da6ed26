/*
 * Accepts a member-update reply only when the JSON object has no error pair and its result is
 * true; on success null is always returned.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.TokenableRequest;

import org.json.JSONException;

public class UpdateMemberRequest extends GlobalMemberInformationBaseRequest<Void>
        implements TokenableRequest {

    @Override
    public Void parseResponse(String response) throws JSONException, VolleyError {

        JsonObject json = new JsonParser().parse(response).getAsJsonObject();

        // Get error, if present
        RequestUtils.checkForError(json);

        // The result must read as boolean true; if it is absent the value is false and the request
        // fails with Result is false.
        boolean result = json.has("result") && json.get("result").getAsBoolean();

        if (!result) {
            throw new GlobalMemberInformationException("", "Result is false.");
        }
        return null;

    }

}
