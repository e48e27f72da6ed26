/*
 * Builds an authorised request for the GetName endpoint with a form-urlencoded content type, and
 * maps its reply onto GMGetNameResult with Gson. Builder supplies the URL and an OAuth2
 * Authorization header made from its token. Because this is a TokenableRequest, setToken can
 * replace that header after the request is built.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMGetNameResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMGetNameRequest extends BaseRequest implements TokenableRequest {
	private static final String TAG = GMGetNameRequest.class.getSimpleName();

	@Override
	public Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private GMGetNameRequest(final Settings settings, final Response.Listener<GMGetNameResult> listener,
								  final Response.ErrorListener errorListener) {
		super(settings, listener, errorListener);
	}

	private static GMGetNameResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		Gson gson = new Gson();
		// Gson returns null for an empty reply and throws JsonSyntaxException for malformed text.
		GMGetNameResult result = gson.fromJson(str, GMGetNameResult.class);
		return result;
	}

	@Override
	public void setToken(String token) {
		// Rewrites the Authorization value in this request's settings with the same "OAuth2 "
		// prefix Builder uses. Unlike Builder, a null token here yields "OAuth2 null".
		GMHeaderUtils.setAuthorization(mSettings, "OAuth2 " + token);
	}

	public static class Builder extends GMRequestBuilder<Builder> {
		private final String accessToken;

		public Builder(String accessToken) {
			// A null token becomes empty, so the built header reads "OAuth2 ".
			if(accessToken == null) {
				this.accessToken = "";
			} else {
				this.accessToken = accessToken;
			}
		}

		public final GMGetNameRequest build(final Response.Listener<GMGetNameResult> listener,
				final Response.ErrorListener errorListener) {
			Settings settings = GMHeaderUtils.createSettingsWithContentType(buildUrl("engine/api/GlobalMemberInformation/GetName/20140819"),
					"OAuth2 " + accessToken,"application/x-www-form-urlencoded");
			GMGetNameRequest request = new GMGetNameRequest(settings,listener, errorListener);
			return request;
		}
	}
}
