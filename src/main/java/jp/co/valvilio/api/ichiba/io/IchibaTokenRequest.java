package jp.co.valvilio.api.ichiba.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.model.IchibaSession;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password grant on the RAE token endpoint: posts the member's credentials with the client's and
 * maps the issued token onto IchibaSession.
 */
public class IchibaTokenRequest extends BaseRequest<IchibaSession> {

    public static class Builder extends RaeRequestBuilder<Builder> {

        private final String username;
        private final String password;
        private String clientId;
        private String clientSecret;
        /**
         * Optional; a null scope or service id is not sent.
         */
        public String scope;
        public String serviceId;

        public Builder(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public Builder setClient(String clientId, String clientSecret) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            return this;
        }

        public IchibaTokenRequest createRequest(Response.Listener<IchibaSession> listener,
                Response.ErrorListener errorListener) {
            Settings settings = new Settings(Request.Method.POST, buildUrl("engine/token"));
            settings.setParam("grant_type", "password");
            settings.setParam("username", username);
            settings.setParam("password", password);
            settings.setParam("client_id", clientId);
            settings.setParam("client_secret", clientSecret);
            settings.setParam("scope", scope);
            settings.setParam("service_id", serviceId);
            return new IchibaTokenRequest(settings, listener, errorListener);
        }
    }

    private IchibaTokenRequest(Settings settings, Response.Listener<IchibaSession> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected IchibaSession parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject json = new JSONObject(response);
        IchibaJsonUtils.checkErrorResponse(json);
        return new Gson().fromJson(response, IchibaSession.class);
    }
}
