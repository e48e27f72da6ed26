package jp.co.valvilio.sdtd.push.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.PushManager;
import jp.co.valvilio.sdtd.push.model.UnregistrationResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request to unregister a device with the push notification backend service.
 *
 * @see jp.co.valvilio.sdtd.push.io.UnregistrationRequest.Builder
 */
public class UnregistrationRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = UnregistrationRequest.class.getSimpleName(); // NON-NLS

    private UnregistrationRequest(Settings settings, Response.Listener<UnregistrationResponse> listener,
                          Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseUnregistration(s);
    }

    @Override
    public void setToken(String token) {
        // The token is sent as a POST parameter.
        mSettings.setPostParam("access_token", token); // NON-NLS
    }

    /**
     * This static method will parse the incoming string json and
     * return it in JAVA Object form : {@link UnregistrationResponse }
     */
    private static UnregistrationResponse parseUnregistration(String response) throws JSONException, VolleyError {
        Gson gson = new Gson();
        // ResponseUtils.checkResponse runs before mapping, and whatever it throws reaches the
        // caller.
        ResponseUtils.checkResponse(response);
        return gson.fromJson(response, UnregistrationResponse.class);
    }

    /**
     * Default builder class to build the request for the pnp server.
     */
    public static class Builder {
        /**
         * All fields are final and fixed at construction; this builder has no optional fields.
         */
        private final String clientId;
        private final String clientSecret;
        private final String accessToken;
        private final String deviceId;

        public Builder(String accessToken,
                       String clientId,
                       String clientSecret,
                       String deviceId) {
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.accessToken = accessToken;
            this.deviceId = deviceId;
        }

        /**
         * This method will handle the configuration and creation of request for
         * Unregistration api.
         */
        public final UnregistrationRequest build(
                Response.Listener<UnregistrationResponse> response,
                Response.ErrorListener error) {
            Settings setting = new Settings(Request.Method.POST,
                PushManager.instance.getBaseUrl() +
                "/engine/api/PNPAndroid/UnregisterDevice/20130201"); // NON-NLS
            setting.setPostParam("pnpClientId", clientId); // NON-NLS
            setting.setPostParam("pnpClientSecret", clientSecret); // NON-NLS
            setting.setPostParam("deviceId", deviceId); // NON-NLS
            UnregistrationRequest request = new UnregistrationRequest(setting, response, error);
            // The token is added last through setToken, into the same POST parameters.
            request.setToken(accessToken);
            return request;
        }
    }
}
