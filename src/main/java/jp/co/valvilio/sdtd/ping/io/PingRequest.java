package jp.co.valvilio.sdtd.ping.io;

import android.content.Context;
import android.content.res.Resources;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.sdtd.ping.PingStatusCode;
import jp.co.valvilio.sdtd.ping.PingUtil;
import jp.co.valvilio.sdtd.ping.model.PingResponse;

import org.json.JSONException;

/**
 * Class to create Ping requests.
 *
 *
 */
public class PingRequest extends BaseRequest<PingResponse> {

    public static class Builder {

        private final Context context;
        private final String appId;
        private final String appVersion;
        private final String locale;
        private final String platform;
        private String deviceId;
        private final String code;
        private final String url;

        public Builder(Context context, String url, String appId, String appVersion, int customCode) {
            this.context = context;
            this.url = url;
            this.appId = appId;
            this.appVersion = appVersion;
            this.locale = Resources.getSystem().getConfiguration().locale.toString();
            this.platform = Integer.toString(0);
            this.deviceId = PingUtil.getDeviceIdHash(this.context);
            this.code = Integer.toString(customCode);
        }

        /**
         * Create the request.
         *
         * @param listener
         * @param errorListener
         * @return
         */
        public PingRequest build(Response.Listener<PingResponse> listener,
                                 Response.ErrorListener errorListener) {
            return new PingRequest(this, listener, errorListener);
        }
    }

    /**
     * Create a new Ping request from the builder instance.
     *
     * @param builder
     * @param listener
     * @param error
     */
    private PingRequest(Builder builder, Response.Listener<PingResponse> listener, Response.ErrorListener error) {
        super(listener, error);
        setMethod(Method.GET);
        setUrl(builder.url);
        setHeader("x-zumo-application", PingUtil.getEncryptionKey(builder.url));
        setQueryParam("i", (Object) builder.deviceId);
        setQueryParam("a", (Object) builder.appId);
        setQueryParam("v", (Object) builder.appVersion);
        setQueryParam("p", (Object) builder.platform);
        setQueryParam("l", (Object) builder.locale);
        if (builder.url.equals("https://ping-primary.example/api/pingme") ||
            builder.url.equals("https://ping-staging.example/api/pingme")) {
            // Only allow '(c)ustom' parameter on the primary and staging servers
            setQueryParam("c", (Object) builder.code);
        }
    }

    /**
     * Parse a ping response string.
     *
     * @param responseString A Ping response object in string format.
     *
     * @return The parsed ping response object.
     *
     * @throws JsonSyntaxException
     * @throws JSONException
     * @throws VolleyError
     */
    @Override
    public PingResponse parseResponse(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();
        return gson.fromJson(responseString, PingResponse.class);
    }

    @Override
    public PingResponse parseResponse(NetworkResponse response) throws Exception {
        return parsePingResponse(response);
    }

    // Parses the body and attaches the HTTP status code to the result.
    protected PingResponse parsePingResponse(NetworkResponse response) throws Exception {
        PingResponse pingResponse = super.parseResponse(response);
        pingResponse.setStatusCode(PingStatusCode.parse(response.statusCode));
        return pingResponse;
    }
}
