/*
 * Base for requests that authenticate with a cookie: the token handed to setToken is sent as the
 * request's Cookie header.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;

/**
 * Request which supports cookie authentication.
 */
abstract class BaseCookieAuthRequest<T> extends BaseRequest<T> implements CookieAuthRequest {

    public BaseCookieAuthRequest(Response.Listener<T> responseListener
            , Response.ErrorListener errorListener) {
        super(responseListener, errorListener);
    }

    @Override
    public void setToken(Object cookie) {
        // The token must be a String; any other type fails here with a ClassCastException.
        String cookieString = (String) cookie;
        setHeader("Cookie", cookieString);
    }
}
