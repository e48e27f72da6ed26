/*
 * Describes the POST request that reports module versions. The nested Builder assembles a JSON
 * payload from the device id hash, a fixed platform id and locale, the first module's tag and an
 * array of app id/version pairs. build hands url and payload to the private constructor, which
 * sets method, URL and a header. The base request class serializes the payload through getBody and
 * getBodyContentType, and the response is ignored because parseResult returns null.
 */
package jp.co.valvilio.sdtd.versiontracker;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.UnsupportedEncodingException;
import java.util.List;

import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Version tracker request
 */
class VersionTrackRequest extends BaseRequest {
    private static final String logTag = VersionTrackRequest.class.getSimpleName();

    private JSONObject body;

    private VersionTrackRequest(Response.Listener<Void> listener, Response.ErrorListener errorListener, String endpoint, JSONObject body) {
        super(listener, errorListener);

        this.body = body;

        setMethod(Method.POST);
        setUrl(endpoint);

        // Fixed header sent with every tracking request.
        setHeader("x-ping-log", "rmsdk");
    }

    @Override
    public Object parseResponse(String response) throws Exception {
        return parseResult(response);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + getParamsEncoding();
    }

    @Override
    public byte[] getBody() {
        try {
            // Encodes with the same charset named in getBodyContentType, so the header and the
            // bytes agree.
            String body = this.body instanceof JSONObject ? JSONObjectInstrumentation.toString((JSONObject) this.body) : this.body.toString();
            return body.getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding is only logged, and null is then returned as the body.
            Log.e(logTag, e.toString());
        }

        return null;
    }

    /**
     * The response text is discarded; success reaches the listener as a null value.
     */
    public Void parseResult(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return null;
    }

    public static class Builder {
        private final String url;

        private final JSONObject payload;

        public Builder(Context context, String url, List<AppModuleInfo> apps) {
            // An empty list is rejected up front because the tag is read from its first element
            // below.
            if (apps.isEmpty()) {
                throw new IllegalArgumentException("Version list must not be empty");
            }

            this.url = url;

            // platformid is always the string "0".
            final String platformId = Integer.toString(0);
            // We can get the tag with any item in the list since it's always the same value
            final String tag = apps.get(0).getTag();
            final String deviceId = Util.getDeviceIdHash(context);

            payload = new JSONObject();
            try {
                // deviceId is null when no identifier was found, in which case org.json leaves the
                // key out.
                payload.put("deviceid", deviceId);
                payload.put("platformid", platformId);
                payload.put("locale", "en");
                payload.put("tag", tag);

                final JSONArray appList = new JSONArray();
                for (AppModuleInfo app : apps) {
                    final JSONObject entry = new JSONObject();
                    entry.put("appid", app.getAppId());
                    entry.put("version", app.getVersion());

                    appList.put(entry);
                }

                payload.put("applications", appList);
            } catch (JSONException e) {
                // Does not happen when values are not null
                Log.d(logTag, e.toString());
            }
        }

        public VersionTrackRequest build(Response.Listener<Void> listener, Response.ErrorListener errorListener) {
            return new VersionTrackRequest(listener, errorListener, url, payload);
        }
    }
}
