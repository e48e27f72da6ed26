package jp.co.valvilio.api.slide.io;

import com.android.volley.AuthFailureError;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.BaseRequest;

/**
 * Base for requests that POST a JSON string as the body.
 */
abstract class SlideBaseJsonRequest<T> extends BaseRequest<T> {

    /**
     * Must be set before getBody runs; a null body throws NullPointerException there.
     */
    String body;


    /**
     * Returns the content type to be used for the body in a POST HTTP call.
     * @return the body content type, which is always json for the API.
     */
    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * Returns the body to be sent in a POST HTTP call.
     * @return the json string to send through the http body.
     * @throws com.android.volley.AuthFailureError
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return body.getBytes("UTF-8");
        } catch (final UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch should not be reached.
            throw new AssertionError(e);
        }
    }

    protected SlideBaseJsonRequest() {
        super(0, null, null, null);
    }

}
