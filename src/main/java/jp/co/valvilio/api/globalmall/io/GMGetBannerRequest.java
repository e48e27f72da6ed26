/*
 * Maps a banner reply onto GMGetBannerResult; url holds the configured carousel address.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.model.GMGetBannerResult;

import org.json.JSONException;
import org.json.JSONObject;

public class GMGetBannerRequest extends BaseRequest {
	private static final String TAG = GMGetBannerRequest.class.getSimpleName();
	private static final String url = Config.carouselUrl;

	@Override
	public Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private static GMGetBannerResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		GMGetBannerResult result = new GMGetBannerResult();
		// Parsing with JSONObject first rejects, with JSONException, any text that is not a JSON
		// object. Gson then maps the re-serialised text, replacing the default instance created
		// above.
		JSONObject object = new JSONObject(str);
			Gson gson = new Gson();
			result = gson.fromJson(object.toString(), GMGetBannerResult.class);
		return result;
	}

	protected GMGetBannerRequest() {
		super(0, null, null, null);
	}

	/**
	 * Holds no members and, unlike most builders here, does not extend GMRequestBuilder.
	 */
	public static class Builder {
	}

}
