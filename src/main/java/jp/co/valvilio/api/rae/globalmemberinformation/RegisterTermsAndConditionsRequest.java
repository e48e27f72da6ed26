/*
 * Accepts a terms-and-conditions registration reply only when the JSON object has no error pair
 * and a true result; the returned value is always null.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.TokenableRequest;

import org.json.JSONException;

public class RegisterTermsAndConditionsRequest extends GlobalMemberInformationBaseRequest<Void>
        implements TokenableRequest {

    @Override
    public Void parseResponse(String response) throws JSONException, VolleyError {

        JsonObject json = new JsonParser().parse(response).getAsJsonObject();

        // Get error, if present
        RequestUtils.checkForError(json);

        // A missing result counts as false, so a body of {} fails with Result is false.
        boolean result = json.has("result") && json.get("result").getAsBoolean();

        if (!result) {
            throw new GlobalMemberInformationException("", "Result is false.");
        }
        return null;
    }
}
