/*
 * Fetches a JSON settings document with GET from the client's settings domain and returns the list
 * found under payload.config, bound with a plain Gson instance. It extends BaseRequest directly,
 * so it gets neither the POST method nor the body-based cache key of RaeBaseRequest. It also runs
 * no status check before binding.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.PushTypeSettingsInfo;
import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONException;

class PushTypeSettingsRequest extends BaseRequest<List<PushTypeSettingsInfo>> {

	@Override
	protected List<PushTypeSettingsInfo> parseResponse(String jsonString) throws Exception {
		return parseSettings(jsonString);
	}

	public PushTypeSettingsRequest(IchibaClient client,
			Response.Listener<List<PushTypeSettingsInfo>> listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
		setUrl(client.getSettingsDomain());
		setUrlPath("/com/inc/dist/smart/app/push/push_v01.json");
		// GET is set explicitly; no body parameters are added.
		setMethod(Method.GET);
	}

	protected List<PushTypeSettingsInfo> parseSettings(String jsonString) throws JsonSyntaxException, JSONException,
			VolleyError {
		JsonObject object = new JsonParser().parse(jsonString).getAsJsonObject();
		final Type responseType = new TypeToken<List<PushTypeSettingsInfo>>() {
		}.getType();
		// The settings list sits under payload.config
		JsonArray array = object.getAsJsonObject("payload").getAsJsonArray("config");
		final Gson gson = new Gson();
		// Each array element is bound reflectively to PushTypeSettingsInfo, keeping the array
		// order.
		return gson.fromJson(array, responseType);
	}
}
