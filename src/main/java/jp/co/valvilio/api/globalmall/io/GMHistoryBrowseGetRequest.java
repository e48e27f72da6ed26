/*
 * Maps a browse-history fetch reply onto GMHistoryBrowseGetResult, but fills it only when the
 * reply's own "status" field is 200.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMHistoryBrowseGetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMHistoryBrowseGetRequest extends BaseRequest {
	private static final String TAG = GMHistoryBrowseGetRequest.class.getSimpleName();

	@Override
	public Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private static GMHistoryBrowseGetResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		GMHistoryBrowseGetResult result = new GMHistoryBrowseGetResult();
		JSONObject object = new JSONObject(str);

		// getInt throws JSONException when "status" is missing or cannot be read as a number. For
		// example, {"status":500} returns the new default result, so that failure reaches the
		// success path as an empty result instead of an error.
		int status = object.getInt("status");

		if(status == 200) {
			Gson gson = new Gson();
			result = gson.fromJson(object.toString(),
					GMHistoryBrowseGetResult.class);
		}

		return result;
	}

	protected GMHistoryBrowseGetRequest() {
		super(0, null, null, null);
	}

	public static class Builder extends GMRequestBuilder<Builder> {
	}
}
