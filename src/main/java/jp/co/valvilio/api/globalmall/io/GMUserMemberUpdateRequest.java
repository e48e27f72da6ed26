/*
 * Sends a member update with an OAuth2 token and maps the JSON reply onto
 * GMUserMemberUpdateResult. The URL and parameters come from the inherited GMRequestBuilder.
 * setToken stores the Authorization header in mSettings, and the constructor passes only the
 * method to BaseRequest.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMUserMemberUpdateResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMUserMemberUpdateRequest extends BaseRequest implements TokenableRequest {
	private static final String USER_MEMBER_UPDATE_TAG = GMUserMemberUpdateRequest.class.getSimpleName();

    public static class Builder extends GMRequestBuilder<Builder> {

    }

	@Override
	protected Object parseResponse(String response)	throws JsonSyntaxException, JSONException, VolleyError {
		return parseUserMemberUpdateResult(response);
	}

	/**
	 * Parse User Member Update Result.
	 * 
	 * @param response raw response body.
	 * @return GMUserMemberUpdateResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
	private static GMUserMemberUpdateResult parseUserMemberUpdateResult(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
		Gson gson = new Gson();
		// Gson's result is returned directly, so an empty body gives null and malformed JSON
		// throws JsonSyntaxException.
		return gson.fromJson(response, GMUserMemberUpdateResult.class);
	}

	@Override
	public void setToken(String token) {
		// The token gets the "OAuth2 " prefix, so "abc" is sent as "OAuth2 abc".
		GMHeaderUtils.setAuthorization(mSettings, "OAuth2 " + token);
	}

	protected GMUserMemberUpdateRequest() {
		super(Method.GET, null, null, null);
	}

}
