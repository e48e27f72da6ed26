/*
 * Builds the POST that asks the server whether an access token is still valid, optionally for
 * given scopes, and reports an invalid token as an error rather than a result.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Set;

import jp.co.valvilio.api.rae.engine.model.TokenValidateParam;

final class TokenValidateRequest extends EngineBaseRequest<Void> {

    @Override
    public Void parseResponse(String result) throws JsonSyntaxException, VolleyError {
        final JsonObject resultJson = new JsonParser().parse(result).getAsJsonObject();
        RequestUtils.checkJsonError(resultJson);
        // isValid must be present. When it is false the listener is not called; an EngineException
        // with code token_invalid is raised instead, which the base class rewraps with this
        // request.
        if (!resultJson.get("isValid").getAsBoolean()) {
            final String errorCode = "token_invalid";
            final String errorMessage = "Validation failed";
            throw new EngineException(errorCode, errorMessage);
        }
        return null;
    }

    public TokenValidateRequest(EngineClient EngineClient, TokenValidateParam validateParam, Response.Listener<Void> listener, Response.ErrorListener errorListener) {
        super(EngineClient, listener, errorListener);
        setMethod(Request.Method.POST);
        setUrlPath(EngineClient.PATH_ENGINE_TOKEN_VALIDATE);

        setBodyParam("client_id", EngineClient.getClientId());
        setBodyParam("client_secret", EngineClient.getClientSecret());
        setBodyParam("access_token", validateParam.getAccessToken());

        final Set<String> scopes = validateParam.getScopes();
        // Scope is sent only when given, joined as in RequestUtils.set2String.
        if (scopes != null) {
            setBodyParam("scope", RequestUtils.set2String(scopes));
        }
    }
}
