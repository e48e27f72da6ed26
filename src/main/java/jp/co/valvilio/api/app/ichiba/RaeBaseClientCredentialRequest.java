package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

/**
 * Requests that work with client credentials; an auth token, once set, is sent
 * in the Authorization header.
 */
abstract class RaeBaseClientCredentialRequest<T> extends RaeBaseRequest<T> implements ClientCredentialRequest {

	public RaeBaseClientCredentialRequest(IchibaClient client, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
	}

	/**
	 * The token is prefixed with "OAuth2 " and a space. For example, token abc sends "OAuth2 abc".
	 */
	@Override
	public void setToken(Object authToken) {
		setHeader("Authorization", "OAuth2 " + authToken);
	}

}
