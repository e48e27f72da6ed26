/*
 * Base request for the engine endpoints that points every request at its client's domain and turns
 * error bodies into EngineException. A failed response's body is parsed as JSON. If it carries
 * both error and error_description, it is rethrown as an EngineException that also holds this
 * request and the response. Otherwise the original Volley error passes through unchanged.
 */
package jp.co.valvilio.api.rae.engine;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;

abstract class EngineBaseRequest<T> extends BaseRequest<T> {

    public EngineBaseRequest(EngineClient EngineClient, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setDomain(EngineClient.getDomain());
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                String body = new String(volleyError.networkResponse.data, getResponseCharset(volleyError.networkResponse).name());
                final JsonObject errorJson = new JsonParser().parse(body).getAsJsonObject();
                // Throws only when both error keys are present; a body that parses but lacks them
                // falls through, and the original error is returned.
                RequestUtils.checkJsonError(errorJson);
            } catch (EngineException tex) {
                return new EngineException(tex.getErrorCode(), tex.getMessage(), this, volleyError.networkResponse, tex);
            } catch (Exception e) {
                Log.w(getClass().getSimpleName(), "Error while parsing error: " + e.toString());
            }
        }
        return volleyError;
    }

    @Override
    public T parseResponse(NetworkResponse networkResponse) throws Exception {
        try {
            return super.parseResponse(networkResponse);
        } catch (EngineException e) {
            // Rewraps so that the caller's EngineException also holds this request and the raw
            // response, keeping the first exception as its cause.
            throw new EngineException(e.getErrorCode(), e.getMessage(), this, networkResponse, e);
        }
    }
}
