package jp.co.valvilio.api.r360.io;

import com.android.volley.AuthFailureError;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.BaseRequest;

/**
 * Base for requests that send a JSON text body. Subclasses in this package set jsonBody, and
 * Volley reads it as UTF-8 bytes labelled application/json.
 */
abstract class R3BaseJsonRequest<T> extends BaseRequest<T> {
    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            // jsonBody must be set before the body is read, and a null value throws
            // NullPointerException here.
            return jsonBody.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);  // Can't happen - UTF-8 is standard.
        }
    }

    String jsonBody;

    protected R3BaseJsonRequest() {
        super(0, null, null, null);
    }
}
