/*
 * Checks whether a member profile exists and delivers a Boolean: true for any successful response,
 * false for a 404. parseResponse ignores the body, deliverError turns a 404 into a false response,
 * and setToken adds the OAuth2 Authorization header through GMHeaderUtils.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMUserMemberProfileExistsRequest extends BaseRequest implements TokenableRequest {
	private static final String USER_MEMBER_PROFILE_EXISTS_TAG = GMUserMemberProfileExistsRequest.class.getSimpleName();

    public static class Builder extends GMRequestBuilder<Builder> {

    }

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // The body is never read; any successful response means the profile exists.
        return true;
    }

    /**
     * A 404 means the profile does not exist and is delivered as a false response.
     */
    @Override
    public void deliverError(VolleyError error) {
        // Errors with no network response go to the error listener, as does every status other
        // than 404.
        if (error.networkResponse != null && error.networkResponse.statusCode == 404)
            super.deliverResponse(false);
        else
            super.deliverError(error);
    }

	@Override
	public void setToken(String token) {
		// The token is sent as "OAuth2 " followed by the raw value, written into the shared
		// mSettings.
		GMHeaderUtils.setAuthorization(mSettings, "OAuth2 " + token);
	}

	protected GMUserMemberProfileExistsRequest() {
		super(Method.GET, null, null, null);
	}

}
