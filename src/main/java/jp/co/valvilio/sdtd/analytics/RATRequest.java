/*
 * Wraps an analytics payload in a POST request to a fixed endpoint, built only through Builder
 * since the constructor is private. The body is the payload prefixed with "cpkg_none=" and encoded
 * as UTF-8 under a text/plain content type, and the response text is read with Gson into an
 * RATResponse that carries no data.
 */
package jp.co.valvilio.sdtd.analytics;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONException;

class RATRequest extends BaseRequest {

    private static final String TAG = RATRequest.class.getSimpleName();

    private String payload;

    private RATRequest(String payload, Response.Listener<RATResponse> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setMethod(Method.POST);
        setUrl("https://analytics.example/");
        this.payload = payload;
    }

    @Override
    public byte[] getBody() {
        byte[] body = null;
        try {
            // The payload is appended as is, without URL encoding.
            String parsedPayload = "cpkg_none=" + payload;
            // getBody returns null only if UTF-8 is unsupported.
            body = parsedPayload.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        // Payload is sent as plain text
        return "text/plain; charset=" + getParamsEncoding();
    }

    public RATResponse parseResponse(String s) throws JSONException, VolleyError {
        return new Gson().fromJson(s, RATResponse.class);
    }

    /**
     * Untyped entry point that delegates to parseResponse.
     */
    public Object parseResponseString(String s) throws Exception {
        return parseResponse(s);
    }

    public static class Builder {

        private final String payload;

        public Builder(String payload) {
            this.payload = payload;
        }

        public RATRequest build(Response.Listener<RATResponse> callback, Response.ErrorListener errorListener) {
            return new RATRequest(payload, callback, errorListener);
        }
    }
}
