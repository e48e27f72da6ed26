package jp.co.valvilio.ichiba.api.token;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import jp.co.valvilio.ichiba.api.common.response.ResponseErrorChecker;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseRequest;

/**
 * Password-grant token request: trades the user's id and session token for an access token.
 */
public class IchibaTokenRequest extends RaeBaseRequest<IchibaTokenResponse> {

    public IchibaTokenRequest(IchibaClient client, IchibaTokenParam param,
                              Response.Listener<IchibaTokenResponse> listener,
                              Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setUrlPath("engine/token");
        setBodyParam("grant_type", "password");
        setBodyParam("username", param.getUsername());
        setBodyParam("password", param.getPassword());
        setBodyParam("client_id", param.getClientId());
        setBodyParam("client_secret", param.getClientSecret());
        setBodyParam("scope", param.getScope());
    }

    @Override
    public IchibaTokenResponse parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        ResponseErrorChecker.checkForError(new JSONObject(response));
        return new Gson().fromJson(response, IchibaTokenResponse.class);
    }
}
