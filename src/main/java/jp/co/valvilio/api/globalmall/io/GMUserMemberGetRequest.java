/*
 * Fetches member details with an OAuth2 token and maps the whole JSON body onto
 * GMUserMemberGetResult with Gson. setToken, from TokenableRequest, writes the Authorization
 * header into the inherited mSettings, so the token applies to headers built from those settings
 * afterwards. The constructor fixes the method to GET.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMUserMemberGetResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMUserMemberGetRequest extends BaseRequest implements TokenableRequest {
	private static final String USER_MEMBER_GET_TAG = GMUserMemberGetRequest.class.getSimpleName();

    public static class Builder extends GMRequestBuilder<Builder> {

    }

    @Override
	protected Object parseResponse(String response)	throws JsonSyntaxException, JSONException, VolleyError {
		return parseUserMemberGetResult(response);
	}

	/**
	 * Parse User Member Get Result.
	 * 
	 * @param response raw response body.
	 * @return GMUserMemberGetResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
	private static GMUserMemberGetResult parseUserMemberGetResult(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
		GMUserMemberGetResult resultModel = new GMUserMemberGetResult();
		Gson gson = new Gson();
		// Replaces the default built above; Gson returns null for an empty body, so an empty
		// response yields null rather than that default.
		resultModel = gson.fromJson(response, GMUserMemberGetResult.class);
		return resultModel;
	}

	@Override
	public void setToken(String token) {
		// Prefixes the raw token with "OAuth2 ", so "abc" becomes "OAuth2 abc"; the token is not
		// checked for null first.
		GMHeaderUtils.setAuthorization(mSettings, "OAuth2 " + token);
	}

	/**
	 * Only the GET method is fixed here; the three null arguments leave the other BaseRequest
	 * inputs unset.
	 */
	protected GMUserMemberGetRequest() {
		super(Method.GET, null, null, null);
	}

}
