/*
 * Builds an authorised request for the CreateRegsystem endpoint and maps its JSON reply onto
 * GMCreateRegSystemResult with Gson. The constructor is private, so requests come only from
 * Builder. Builder fixes the URL, the OAuth2 Authorization header and the mallId parameter.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMCreateRegSystemResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

public class GMCreateRegSystemRequest extends BaseRequest {
	private static final String TAG = GMCreateRegSystemRequest.class.getSimpleName();

	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private GMCreateRegSystemRequest(final Settings settings, final Response.Listener<GMCreateRegSystemResult> listener,
										  final Response.ErrorListener errorListener) {
		super(settings, listener, errorListener);
	}

	private static GMCreateRegSystemResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		GMCreateRegSystemResult result = new GMCreateRegSystemResult();
		Gson gson = new Gson();
		// This replaces the instance created above. Gson returns null for an empty reply and
		// throws JsonSyntaxException for malformed text.
		result = gson.fromJson(str, GMCreateRegSystemResult.class);
		return result;
	}

	public static class Builder extends GMRequestBuilder<Builder> {

		private final String mallId;
		private final String accessToken;

		public Builder(String accessToken, String mallId) {
			// A null token becomes empty, so the header reads "OAuth2 " rather than "OAuth2 null".
			// mallId is kept as given, including null.
			if (accessToken == null) {
				this.accessToken = "";
			} else {
				this.accessToken = accessToken;
			}
			this.mallId = mallId;
		}

		public final GMCreateRegSystemRequest build(final Response.Listener<GMCreateRegSystemResult> listener,
												   final Response.ErrorListener errorListener) {
			// The header value is always the token behind an "OAuth2 " prefix.
			Settings settings = GMHeaderUtils.createSettings(buildUrl("engine/api/GlobalMemberInformation/CreateRegsystem"),
					"OAuth2 " + accessToken);
			settings.setParam("mallId",mallId);
			GMCreateRegSystemRequest request = new GMCreateRegSystemRequest(settings, listener, errorListener);
			return request;
		}
	}

}
