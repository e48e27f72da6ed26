/*
 * Differs from RaeBaseRequest only by the TokenableRequest contract; the header value joins
 * "OAuth2 " with the token's string form.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

import jp.co.valvilio.api.core.TokenableRequest;

/**
 * Requests that send an OAuth2 token in the Authorization header.
 */
abstract class RaeBaseTokenableRequest<T> extends RaeBaseRequest<T> implements TokenableRequest {

	public RaeBaseTokenableRequest(IchibaClient client, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(client, listener, errorListener);
	}

	@Override
	public void setToken(Object authToken) {
		setHeader("Authorization", "OAuth2 " + authToken);
	}

}
