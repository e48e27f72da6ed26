/*
 * Sends an open call for notifications up to last_id and reads only the reply's "status" object.
 * It returns that status when the code is 200, 201 or 202. Any other code becomes an
 * IchibaException carrying the code as a string and the message.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.app.ichiba.model.NotificationOpenParam;
import jp.co.valvilio.api.app.ichiba.model.NotificationStatus;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationOpenRequest extends RaeBaseClientCredentialRequest<NotificationStatus> {

	@Override
	protected NotificationStatus parseResponse(String jsonString) throws Exception {
		return parseStatus(jsonString);
	}

	public NotificationOpenRequest(IchibaClient client, NotificationOpenParam data,
			Response.Listener<NotificationStatus> listener, Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
		setUrlPath("engine/api/Notifier/Open/20140922");
		// last_id is sent unconditionally here, unlike the get request, which leaves out -1.
		setBodyParam("last_id", data.lastId());
		setBodyParam("loc_id", "3");
	}

	/**
	 * org.json extracts "status" and Gson binds only that sub-object, so other top-level keys are
	 * ignored. For example, a status code of 500 throws IchibaException("500", message).
	 */
	protected NotificationStatus parseStatus(String jsonString) throws JsonSyntaxException, JSONException, VolleyError {
		JSONObject json = new JSONObject(jsonString);
		final Gson gson = new Gson();
		final NotificationStatus status = gson.fromJson(json.getJSONObject("status").toString(), NotificationStatus.class);

		switch (status.getCode()) {
		case 200:
		case 201:
		case 202:
			return status;
		default:
			throw new IchibaException(String.valueOf(status.getCode()), status.getMessage());
		}
	}
}
