/*
 * Same RAE setup and OAuth2 Authorization header as the client-credential variant, but it
 * implements only TokenableRequest, so instanceof checks for ClientCredentialRequest do not match
 * it.
 */
package jp.co.valvilio.ichiba.api.volley.request;

import com.android.volley.Response;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public abstract class RaeBaseTokenableRequest<T> extends RaeBaseRequest<T> implements TokenableRequest {

    public RaeBaseTokenableRequest(IchibaClient client, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
    }

    @Override
    public void setToken(Object token) {
        setHeader("Authorization", "OAuth2 " + token);
    }
}
