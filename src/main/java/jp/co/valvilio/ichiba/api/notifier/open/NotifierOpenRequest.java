/*
 * Sends the notifier open call with last_id from the param and loc_id from NotifierConstants as
 * body parameters, and turns the response's "status" object into a NotifierStatus. Codes 200, 201
 * and 202 are returned to the caller, and any other code is thrown as an exception carrying the
 * code as text and the status message.
 */
package jp.co.valvilio.ichiba.api.notifier.open;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.ichiba.api.notifier.NotifierConstants;
import jp.co.valvilio.ichiba.api.notifier.NotifierStatus;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.api.volley.IchibaException;
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseClientCredentialRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request to open notifier and get latest status.
 */
public class NotifierOpenRequest extends RaeBaseClientCredentialRequest<NotifierStatus> {

    public NotifierOpenRequest(
            IchibaClient client,
            NotifierOpenParam param,
            Response.Listener<NotifierStatus> successListener,
            Response.ErrorListener errorListener) {
        super(client, successListener, errorListener);
        setUrlPath("engine/api/Notifier/Open/20140922");
        setBodyParam("last_id", param.lastId());
        setBodyParam("loc_id", NotifierConstants.notifierChannel);
    }

    @Override
    public NotifierStatus parseResponse(String response) throws JsonSyntaxException, JSONException,
            VolleyError {
        // Expects a top-level object with a "status" object inside; org.json throws JSONException
        // if either is missing.
        JSONObject json = new JSONObject(response).getJSONObject("status");
        Gson gson = new Gson();
        // The org.json object is turned back into a string so Gson can map it onto NotifierStatus.
        NotifierStatus status = gson.fromJson(json.toString(), NotifierStatus.class);
        int code = status.getCode();
        // A code of 201 returns the status; 404 throws with error code "404".
        if (code != 200 && code != 201 && code != 202) {
            String errorCode = String.valueOf(code);
            String message = status.getMessage();
            throw new IchibaException(errorCode, message);
        }
        return status;
    }
}
