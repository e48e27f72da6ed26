/*
 * Requests an access token from the "engine/gtoken" endpoint and parses the reply into
 * GMTokenResult. The nested Builder collects credentials, scope, mall id and login route. build()
 * then creates settings through GMHeaderUtils with the configured Authorization header and
 * attaches every field as a request parameter. parseNetworkError turns 4xx server errors into
 * AuthFailureError, so they reach the error listener with that type.
 */
package jp.co.valvilio.api.globalmall.io;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMTokenResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMTokenRequest extends BaseRequest {
	private static final String TOKEN_TAG = GMTokenRequest.class.getSimpleName();

    public static class Builder extends GMRequestBuilder<Builder> {
        /**
         * These default credentials are sent unless setClientCredentials replaces them before
         * build.
         */
        private String clientId = "YOUR_CLIENT_ID";
        private String clientSecret = "YOUR_CLIENT_SECRET";
        private final String username;
        private final String password;
        /**
         * Public and mutable, so callers can replace the default scope list before build; build
         * reads whatever the field holds at that moment.
         */
        public String scope;
        /**
         * Left null unless assigned before build; the current values are passed to setParam as
         * they are.
         */
        public String mallId, loginRoute;
        /**
         * Fixed by the constructor: the grant type is "global_id" and the refresh token is null.
         */
        private final String grantType, refreshToken;
        /**
         * Set to true in the constructor, and nothing in the Builder changes it, so build always
         * adds the scope prefix.
         */
        private boolean accessScopeEnabled;

        public Builder(String username, String password) {
            this.username = username;
            this.password = password;
            // A comma-separated list of scope names; build may prefix it with the access scope
            // before sending.
            this.scope = "memberinfo_approval,memberinfo_read_name,memberinfo_read_info,memberinfo_read_all," +
                "gecp_info,gecp_cart,gecp_checkout,gecp_order,gecp_payment,gecp_bookmark_read,gecp_bookmark_update,gecp_point_read,gecp_regsystem_create,gecp_member_update";
            this.grantType = "global_id";
            this.refreshToken = null;
            this.accessScopeEnabled = true;
        }

        /**
         * Returns this for chaining; it only affects the request when called before build, since
         * build copies the fields at that point.
         */
        public final Builder setClientCredentials(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            return this;
        }

        public final GMTokenRequest build(final Response.Listener<GMTokenResult> listener, final Response.ErrorListener errorListener) {
            // buildUrl, inherited from GMRequestBuilder, supplies the URL for the relative path.
            final BaseRequest.Settings settings = GMHeaderUtils.createSettings(buildUrl("engine/gtoken"), Config.AUTHORIZATION_HEADER);
            // The prefix is added to the scope that is sent, e.g. "a,b" becomes
            // "90days@Access,a,b".
            String sentScope = scope;
            if (accessScopeEnabled)
                sentScope = "90days@Access," + scope;
            // Every field is passed even when null; refresh_token is always null because the
            // constructor fixes it so.
            settings.setParam("client_id", clientId);
            settings.setParam("mall_id", mallId);
            settings.setParam("client_secret", clientSecret);
            settings.setParam("username", username);
            settings.setParam("password", password);
            settings.setParam("scope", sentScope);
            settings.setParam("grant_type", grantType);
            settings.setParam("refresh_token", refreshToken);
            settings.setParam("login_route", loginRoute);
            return new GMTokenRequest(settings, listener, errorListener);
        }
    }

	@Override
	protected Object parseResponse(String response)	throws JsonSyntaxException, JSONException, VolleyError {
		return parseTokenResult(response);
	}

	/**
	 * Parse Token Result.
	 * 
	 * @param response
	 *            raw response body.
	 * @return GMTokenResult
	 * @throws JsonSyntaxException
	 * @throws JSONException
	 * @throws VolleyError
	 */
	private static GMTokenResult parseTokenResult(String response)
			throws JsonSyntaxException, JSONException, VolleyError {
		GMTokenResult resultModel = new GMTokenResult();
		// An empty or null body returns a freshly constructed result and never reaches Gson.
		if (!TextUtils.isEmpty(response)) {
			Gson gson = new Gson();
			// The whole body maps onto GMTokenResult; malformed JSON throws JsonSyntaxException.
			resultModel = gson.fromJson(response, GMTokenResult.class);
		}
		return resultModel;
	}

	private GMTokenRequest(BaseRequest.Settings settings,
			Response.Listener<GMTokenResult> listener, Response.ErrorListener errorListener) {
		super(settings, listener, errorListener);
	}

    /**
     * Reports 4xx server errors as authentication failures.
     */
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Only ServerError is remapped; other error types, and a ServerError without a
        // networkResponse, are returned unchanged.
        if (volleyError instanceof ServerError) {
            NetworkResponse response = volleyError.networkResponse;
            if (response != null)
                if (response.statusCode >= 400 && response.statusCode <= 499) {
                    return new AuthFailureError(response);
                }
        }
        return volleyError;
    }
}
