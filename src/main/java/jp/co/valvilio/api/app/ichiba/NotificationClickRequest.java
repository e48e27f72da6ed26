/*
 * Reports a click on a notification by posting its id with a fixed loc_id, then reads only the
 * "status" object of the reply. Gson maps that object onto NotificationStatus. Codes 200, 201 and
 * 202 count as success and the status is returned; any other code is raised as an IchibaException.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.app.ichiba.model.NotificationClickParam;
import jp.co.valvilio.api.app.ichiba.model.NotificationStatus;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationClickRequest extends RaeBaseClientCredentialRequest {

    public NotificationClickRequest(IchibaClient client,
                                    NotificationClickParam param,
                                    Response.Listener<NotificationStatus> listener,
                                    Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/Notifier/Click/20140922");

        appendBodyParam("id", param.notificationId());
        appendBodyParam("loc_id", "3");
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return parseNotificationStatus(response);
    }

    protected NotificationStatus parseNotificationStatus(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // Parsed with org.json through the New Relic instrumentation wrapper; a missing or
        // non-object "status" makes getJSONObject throw JSONException.
        JSONObject root = JSONObjectInstrumentation.init(response);
        JSONObject jsonStatus = root.getJSONObject("status");
        Gson gson = new Gson();
        NotificationStatus status = gson.fromJson(jsonStatus instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonStatus) : jsonStatus.toString(), NotificationStatus.class);
        int code = status.getCode();
        // Only these three codes pass; everything else in the reply outside the status object is
        // ignored.
        switch (code) {
            case 200:
            case 201:
            case 202:
                // do nothing as success
                break;
            default: {
                // The numeric code becomes the exception's string code, so 400 becomes "400", with
                // the server's message passed alongside.
                String scode = String.valueOf(code);
                String message = status.getMessage();
                throw new IchibaException(scode, message);
            }
        }
        return status;
    }

}
