/*
 * Builds a JSON POST that reports a device's application versions to a given URL. The Builder
 * assembles the payload once from a device ID, fixed platform and locale values, the first entry's
 * tag and one object per application. build then wraps that payload with POST settings and a
 * logging header. The request serves the JSON as its body, encoded with the same charset its
 * content type names. Its parseResponse returns null, matching the Void listener.
 */
package jp.co.valvilio.sdtd.versiontracker;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PingRequest extends BaseRequest {
    private static final String logTag = PingRequest.class.getSimpleName();

    @Override
    public Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        // The listener is typed Void, so nothing is read from the server's reply.
        return null;
    }

    public static class Builder {

        private final String name;

        private final JSONObject payload;

        public Builder(Context context,
                       String url,
                       List<PingApplication> app) {
            // The tag is taken from the first entry, so an empty list is refused before get(0)
            // could fail.
            if (app.isEmpty()) {
                throw new IllegalArgumentException("Version list must not be empty");
            }

            name = url;
            // The platform ID is always sent as the string "0".
            String platformid = Integer.toString(0);
            // Only the first entry's tag is sent, even when later entries carry other tags.
            String tag = app.get(0).tag;
            String deviceid = Util.getDeviceId(context);

            payload = new JSONObject();
            try {
                payload.put("deviceid", deviceid);
                payload.put("platformid", platformid);
                payload.put("locale", "en");
                payload.put("tag", tag);
                // One object per application, in list order. For example, two entries give
                // [{appid, version}, {appid, version}].
                JSONArray appinfo = new JSONArray();
                for (PingApplication itm : app) {
                    JSONObject item = new JSONObject();
                    item.put("appid", itm.appId);
                    item.put("version", itm.version);
                    appinfo.put(item);
                }
                payload.put("applications", appinfo);
            } catch (JSONException e) {
                // the payload keeps the fields added so far
            }
        }

        public final PingRequest build(Response.Listener<Void> listener,
                                       Response.ErrorListener errorListener) {
            Settings settings = new Settings(Method.POST, name);
            settings.setHeader("x-ping-log", "rmsdk");
            // Every request built from this builder receives the same payload object.
            return new PingRequest(settings, listener, errorListener, payload);
        }
    }

    private JSONObject body;

    private PingRequest(Settings settings,
                        Response.Listener<Void> listener,
                        Response.ErrorListener errorListener,
                        JSONObject payload) {
        super(settings, listener, errorListener);
        body = payload;
    }

    @Override
    public String getBodyContentType() {
        // Names the same charset that getBody encodes with, so the server decodes the bytes as
        // they were written.
        return "application/json; charset=" + getParamsEncoding();
    }

    @Override
    public byte[] getBody() {
        byte[] requestBody = null;
        try {
            // The JSON is serialized only when the body is requested, so changes made to the
            // shared payload object before then appear in it.
            requestBody = body.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException uee) {
            // no body is sent when the encoding is not supported
        }
        return requestBody;
    }
}
