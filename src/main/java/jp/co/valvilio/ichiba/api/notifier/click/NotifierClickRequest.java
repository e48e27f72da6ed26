/*
 * Sends a notifier click for one notification ID and turns the reply into a NotifierStatus. The
 * constructor sets the URL path and the body parameters on the base request, and parseResponse
 * reads the status object from the reply, returning it for codes 200 to 202 and throwing
 * IchibaException for any other code.
 */
package jp.co.valvilio.ichiba.api.notifier.click;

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
 * Builds a notifier click API call request
 */
public class NotifierClickRequest extends RaeBaseClientCredentialRequest<NotifierStatus> {

    /**
     * Creates a notifier click API request
     * @param clientParam client parameter
     * @param param request parameter
     * @param listener the listener during success
     * @param errListener the listener during error
     */
    public NotifierClickRequest(IchibaClient clientParam,
                                NotifierClickParam param,
                                Response.Listener<NotifierStatus> listener,
                                Response.ErrorListener errListener) {
        // The listeners go to the base request, which delivers the parsed status or the error.
        super(clientParam, listener, errListener);

        setUrlPath("engine/api/Notifier/Click/20140922");
        // The notification ID comes from the built param and is sent as the body field id.
        setBodyParam("id", param.notificationId());
        // loc_id is read from a static NotifierConstants field each time a request is built.
        setBodyParam("loc_id", NotifierConstants.notifierChannel);
    }

    @Override
    public NotifierStatus parseResponse(String response) throws JsonSyntaxException,
            JSONException, VolleyError {
        // getJSONObject throws JSONException when the reply has no status object, so a reply
        // without it fails here.
        JSONObject result = new JSONObject(response).getJSONObject("status");
        // The status object is turned back into a string so Gson can map it onto NotifierStatus.
        NotifierStatus responseResult = new Gson().fromJson(result.toString(),
                NotifierStatus.class);
        int code = responseResult.getCode();
        switch (code) {
            case 200:
            case 201:
            case 202:
                return responseResult;
            // For example, code 404 throws IchibaException carrying "404" and the status message,
            // and no result is returned.
            default: throw new IchibaException(String.valueOf(code), responseResult.getMessage());
        }
    }
}
