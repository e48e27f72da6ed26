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
public class PingRequest extends BaseRequest {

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
        a(Method.GET);
        e(builder.url);
        a("x-zumo-application", PingUtil.getEncryptionKey(builder.url));
        a("i", (Object) builder.deviceId);
        a("a", (Object) builder.appId);
        a("v", (Object) builder.appVersion);
        a("p", (Object) builder.platform);
        a("l", (Object) builder.locale);
        if (builder.url.equals("https://ping-primary.example/api/pingme") ||
            builder.url.equals("https://ping-staging.example/api/pingme")) {
            // Only allow '(c)ustom' parameter on the primary and staging servers
            a("c", (Object) builder.code);
        }
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.core.BaseRequest#c(java.lang.String)
     */
    @Override
    public Object c(String s) throws Exception {
        return parseResponse(s);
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
    public PingResponse parseResponse(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        Gson gson = new Gson();
        return gson.fromJson(responseString, PingResponse.class);
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.core.BaseRequest#b(com.android.volley.NetworkResponse)
     */
    @Override
    protected Object b(NetworkResponse response) throws Exception {
        return parsePingResponse(response);
    }

    // Parses the body and attaches the HTTP status code to the result.
    protected PingResponse parsePingResponse(NetworkResponse response) throws Exception {
        PingResponse pingResponse = (PingResponse) super.b(response);
        pingResponse.setStatusCode(PingStatusCode.parse(response.statusCode));
        return pingResponse;
    }
}
