/*
 * Requests to RAE that need a client-credential token; setToken sends it as "Authorization: OAuth2
 * <token>", and the ClientCredentialRequest marker lets token handling tell these requests apart.
 */
package jp.co.valvilio.ichiba.api.volley.request;

import com.android.volley.Response;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public abstract class RaeBaseClientCredentialRequest<T> extends RaeBaseRequest<T> implements ClientCredentialRequest {

    public RaeBaseClientCredentialRequest(IchibaClient client, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
    }

    @Override
    public void setToken(Object token) {
        setHeader("Authorization", "OAuth2 " + token);
    }
}
