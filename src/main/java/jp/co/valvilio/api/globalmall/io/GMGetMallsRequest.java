/*
 * Maps the supported-malls configuration reply onto GMSupportedMalls; url appends the
 * configurations path to the configured base address.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.model.GMSupportedMalls;

import org.json.JSONException;
import org.json.JSONObject;

public class GMGetMallsRequest extends GMBaseRequest {
	private static final String TAG = GMGetMallsRequest.class.getSimpleName();
	private static final String url = Config.rmeConfigurationsUrl + "/configurations/pandora/";

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private static GMSupportedMalls parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		GMSupportedMalls result = new GMSupportedMalls();
		// A reply that is not a JSON object fails here with JSONException before Gson maps the
		// re-serialised text.
		JSONObject object = new JSONObject(str);
		Gson gson = new Gson();
		result = gson.fromJson(object.toString(), GMSupportedMalls.class);
		return result;
	}
}
