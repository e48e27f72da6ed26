/*
 * Common base for the POST API requests: it takes the domain from the client and makes the body
 * part of the cache key.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.core.BaseRequest;

abstract class RaeBaseRequest<T> extends BaseRequest<T> {

	@Override
	public synchronized String getCacheKey() {
		String cacheKey = super.getCacheKey();

		// Appending the decoded body means two requests to one URL with different parameters get
		// separate cache keys; a null body leaves the parent key unchanged.
		byte[] body = super.getBody();
		String encoding = getParamsEncoding();
		if (body != null) {
			try {
				cacheKey += new String(body, encoding);
			} catch (UnsupportedEncodingException uee) {
				throw new RuntimeException("Encoding not supported: " + encoding, uee);
			}
		}
		return cacheKey;
	}

	public RaeBaseRequest(IchibaClient client, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(listener, errorListener);
		setDomain(client.getDomain());
		setMethod(Method.POST);
	}

}
