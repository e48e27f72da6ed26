/*
 * Issues a plain GET and treats its 302 redirect as success. Volley reports the 302 as an error,
 * so deliverError catches it and calls parseHeader. parseHeader builds a GMWebSession from the
 * response cookies and rejects it unless an "rll" cookie is present, then deliverError delivers
 * that stored session. The response must be a NetworkResponseWithCookies, which means the request
 * must run through ExtendedNetwork.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.ExtendedNetwork;
import jp.co.valvilio.api.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.common.io.CookieableRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMWebSession;

import org.json.JSONException;

public class GMWebLoginRequest extends BaseRequest implements CookieableRequest {
	private static final String TAG = GMCreateRakutenIDRequest.class.getSimpleName();
	
	/**
	 * Only parseHeader sets this, so it stays null until a header has been parsed.
	 */
	private GMWebSession session;
	
	@Override
	protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
		// The body is ignored; the result is whatever session parseHeader stored earlier.
		return session;
	}
	
	protected GMWebLoginRequest() {
		super(Method.GET, null, null, null);
	}

	@Override
	public void deliverError(VolleyError error) {
		// Volley reports the 302 response as an error; the session cookies
		// are read from it and the session is delivered as the result.
		if (error.networkResponse != null && error.networkResponse.statusCode == 302) {
			try {
				// Must run before deliverResponse, because that call hands on the session field
				// that this call fills in.
				parseHeader(error.networkResponse);
				deliverResponse(session);
			} catch (VolleyError velley) {
				velley.printStackTrace();
				// pass through error
				super.deliverError(velley);
			}
		}
		else {
			super.deliverError(error);
		}
	}
	
	@Override
	protected void parseHeader(NetworkResponse response) throws VolleyError {
		if (response instanceof NetworkResponseWithCookies) {
			NetworkResponseWithCookies rsp = (NetworkResponseWithCookies) response;
			GMWebSession session = new GMWebSession(rsp.getCookies());
			
			// A missing "rll" cookie throws AuthFailureError, and deliverError passes it on as the
			// request's error.
			if (session.findCookie("rll") == null) {
				throw new AuthFailureError("rll cookie not set");
			}
			
			this.session = session;
		}
		else {
			throw new VolleyError("Header information not available! Make sure to execute via " + ExtendedNetwork.class.getCanonicalName());
		}
		
		super.parseHeader(response);
	}
	
	public static class Builder extends GMRequestBuilder<Builder> {}
}
