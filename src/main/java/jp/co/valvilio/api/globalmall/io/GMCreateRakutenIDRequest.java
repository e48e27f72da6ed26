/*
 * Asks for an ID to be created using the alternate configured Authorization header, and turns only
 * a reply whose "result" is "success" into GMCreateRakutenIDResult.
 */
package jp.co.valvilio.api.globalmall.io;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMCreateRakutenIDResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMCreateRakutenIDRequest extends BaseRequest {
	private static final String TAG = GMCreateRakutenIDRequest.class.getSimpleName();

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A fresh map holds only this header, so no headers from the base request are sent.
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", Config.authorizationHeaderAlt);
		return headers;
	}

	private static GMCreateRakutenIDResult parseResult(String str) throws JSONException, VolleyError {
		JSONObject object = new JSONObject(str);
		// getString throws JSONException when "result" is missing. Any other value becomes a
		// VolleyError whose NetworkResponse carries the raw reply bytes, encoded with the platform
		// default charset.
		String result = object.getString("result");
		if (result != null && TextUtils.equals(result, "success")) {
			Gson gson = new Gson();
			return gson.fromJson(object.toString(), GMCreateRakutenIDResult.class);
		} else {
			NetworkResponse response = new NetworkResponse(str.getBytes());
			throw new VolleyError(response);
		}
	}

	protected GMCreateRakutenIDRequest() {
		super(0, null, null, null);
	}

	public static class Builder extends GMRequestBuilder<Builder> {
	}
}
