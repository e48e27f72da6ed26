package jp.co.valvilio.api.globalmall.io;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMGetPointResult;
import jp.co.valvilio.api.globalmall.utils.GMHeaderUtils;

import org.json.JSONException;

/**
 * Builds an authorised request for the GetAccount point endpoint with a mallId parameter, and maps
 * its reply onto GMGetPointResult with Gson. Builder supplies the URL, the OAuth2 Authorization
 * header and mallId. setToken can later replace the header on the built request.
 */
public class GMGetPointRequest extends BaseRequest implements TokenableRequest {
	private static final String TAG = GMGetPointRequest.class.getSimpleName();

	@Override
	public Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		return parseResult(response);
	}

	private GMGetPointRequest(final Settings settings, final Response.Listener<GMGetPointResult> listener, final Response.ErrorListener errorListener) {
		super(settings, listener, errorListener);
	}

	private static GMGetPointResult parseResult(String str) throws JsonSyntaxException, JSONException, VolleyError {
		Gson gson = new Gson();
		// Gson returns null for an empty reply and throws JsonSyntaxException for malformed text.
		GMGetPointResult result = gson.fromJson(str, GMGetPointResult.class);
		return result;
	}

	@Override
	public void setToken(String token) {
		// Rewrites the Authorization value in this request's settings with the "OAuth2 " prefix; a
		// null token here gives "OAuth2 null".
		GMHeaderUtils.setAuthorization(mSettings, "OAuth2 " + token);
	}

	public static class Builder extends GMRequestBuilder<Builder> {
		private final String mallId;
		private final String accessToken;

		public Builder(String accessToken, String mallId) {
			// mallId is stored as given, including null, while a null token becomes empty.
			this.mallId = mallId;
			if(accessToken == null) {
				this.accessToken = "";
			} else {
				this.accessToken = accessToken;
			}
		}

		public final GMGetPointRequest build(final Response.Listener<GMGetPointResult> listener,
				final Response.ErrorListener errorListener) {
			Settings settings = GMHeaderUtils.createSettings(buildUrl("engine/api/GlobalPoint/GetAccount/20140226"),
					"OAuth2 " + accessToken);
			settings.setParam("mallId",mallId);
			GMGetPointRequest request = new GMGetPointRequest(settings,listener, errorListener);
			return request;
		}
	}
}
