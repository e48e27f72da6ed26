/*
 * Builds the POST that revokes an access token, sending the client credentials with it; a
 * successful response body is ignored and delivered as null.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

final class TokenCancelRequest extends EngineBaseRequest<Void> {

    /**
     * The body is not checked for error fields, so only non-success responses are reported,
     * through the inherited parseNetworkError.
     */
    @Override
    public Void parseResponse(String result) throws JsonSyntaxException, VolleyError {
        return null;
    }

    public TokenCancelRequest(EngineClient EngineClient, String accessToken, Response.Listener<Void> listener, Response.ErrorListener errorListener) {
        super(EngineClient, listener, errorListener);
        setMethod(Request.Method.POST);
        setUrlPath(EngineClient.PATH_ENGINE_TOKEN_CANCEL);

        setBodyParam("client_id", EngineClient.getClientId());
        setBodyParam("client_secret", EngineClient.getClientSecret());
        setBodyParam("access_token", accessToken);
    }
}
