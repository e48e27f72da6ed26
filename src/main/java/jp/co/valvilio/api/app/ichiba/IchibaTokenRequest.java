package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.app.ichiba.model.IchibaSession;
import jp.co.valvilio.api.app.ichiba.model.IchibaTokenParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

/**
 * A token of the given grant (client credentials unless the param says otherwise) for the
 * client and scope of the param.
 */
class IchibaTokenRequest extends RaeBaseRequest<IchibaSession> {

    public IchibaTokenRequest(IchibaClient client, IchibaTokenParam param,
                              Response.Listener<IchibaSession> listener, Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setUrlPath("engine/token");
        setBodyParam("grant_type", param.grantType());
        setBodyParam("client_id", param.clientId());
        setBodyParam("client_secret", param.clientSecret());
        setBodyParam("scope", param.scope());
        setBodyParam("refresh_token", param.refreshToken());
        setBodyParam("service_id", param.serviceId());
        setBodyParam("username", param.username());
        setBodyParam("password", param.password());
    }

    @Override
    protected IchibaSession parseResponse(String response) throws Exception {
        JsonObject root = new JsonParser().parse(response).getAsJsonObject();
        // An error payload throws here, so it never becomes an empty session.
        IchibaJsonUtils.throwIfError(root);
        return new Gson().fromJson(root, IchibaSession.class);
    }
}
