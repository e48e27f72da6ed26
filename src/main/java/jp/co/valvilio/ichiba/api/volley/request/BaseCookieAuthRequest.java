/*
 * Base for requests authenticated by cookie: a token passed to setToken becomes the Cookie header,
 * and the CookieAuthRequest marker lets token-handling code recognise these requests.
 */
package jp.co.valvilio.ichiba.api.volley.request;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;

/**
 * Base request for APIs that require Cookie authentication.
 */

public abstract class BaseCookieAuthRequest<T> extends BaseRequest<T>
        implements CookieAuthRequest {

    public BaseCookieAuthRequest(Response.Listener<T> success, Response.ErrorListener error) {
        super(success, error);
    }

    @Override
    public void setToken(Object token) {
        // The token must be a String; any other type throws ClassCastException here.
        setHeader("Cookie", (String) token);
    }
}
