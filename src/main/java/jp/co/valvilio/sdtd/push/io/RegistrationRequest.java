package jp.co.valvilio.sdtd.push.io;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.sdtd.push.PushManager;
import jp.co.valvilio.sdtd.push.UtilityProvider;
import jp.co.valvilio.sdtd.push.model.RegistrationResponse;
import jp.co.valvilio.sdtd.push.utils.ResponseUtils;

import org.json.JSONException;

/**
 * Represents a request to register a device with the push notification backend service.
 *
 * @see jp.co.valvilio.sdtd.push.io.RegistrationRequest.Builder
 */
public class RegistrationRequest extends BaseRequest implements TokenableRequest {
    private static final String logTag = RegistrationRequest.class.getSimpleName(); // NON-NLS

    private RegistrationRequest(Settings settings, Response.Listener<RegistrationResponse> listener,
                        Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    public Object parseResponse(String s) throws JsonSyntaxException, JSONException, VolleyError {
        return parseRegistration(s);
    }

    @Override
    public void setToken(String token) {
        // The token is sent as a POST parameter.
        mSettings.setPostParam("access_token", token); // NON-NLS
    }

    /**
     * This static method will parse the incoming string json and
     * return it in JAVA Object form : {@link RegistrationResponse }
     */
    private static RegistrationResponse parseRegistration(String response) throws JSONException, VolleyError {
        Gson gson = new Gson();
        // The response is checked before mapping; the Gson instance above is unaffected by the
        // order.
        ResponseUtils.checkResponse(response);
        return gson.fromJson(response, RegistrationResponse.class);
    }

    /**
     * Default builder class to build the request for the push notification backend server.
     */
    public static class Builder {
        private final String clientId;
        private final String clientSecret;
        private final String accessToken;
        private final String deviceId;

        /**
         * userId and deviceName are public fields set directly before build. opts can only be set
         * through setOptions.
         */
        public String userId;
        private String opts;
        public String deviceName;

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
         * Sets the options sent to RegisterDevice. They may be omitted by not calling this method.
         */
        public final Builder setOptions(Map<String, String> option) {
            // The map is turned into a String once, here, so later changes to the map are not
            // sent. A second call replaces the earlier value.
            this.opts = UtilityProvider.mapToString(option);
            return this;
        }

        /**
         * This method will handle the configuration and creation of request for
         * registration api.
         */
        public final RegistrationRequest build(
                Response.Listener<RegistrationResponse> response,
                Response.ErrorListener error) {
            Settings setting = new Settings(Request.Method.POST,
            PushManager.instance.getBaseUrl() + "/engine/api/PNPAndroid/RegisterDevice/20130201"); // NON-NLS
            setting.setPostParam("pnpClientId", clientId); // NON-NLS
            setting.setPostParam("pnpClientSecret", clientSecret); // NON-NLS
            setting.setPostParam("deviceId", deviceId); // NON-NLS
            // Unlike CheckDenyTypeRequest, userid, deviceName and opts are passed to setPostParam
            // with no null check.
            setting.setPostParam("userid", userId); // NON-NLS
            setting.setPostParam("deviceName", deviceName);
            setting.setPostParam("opts", opts);

            RegistrationRequest request = new RegistrationRequest(setting, response, error);
            // The token is added last through setToken, into the same POST parameters.
            request.setToken(accessToken);
            return request;
        }
    }
}
