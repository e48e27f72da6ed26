/*
 * Defines a Volley POST request that sends the package name as a plain-text body and attaches an
 * optional cookie as a Cookie header. It reads the rp cookie from the response's Set-Cookie header
 * into a RatResponse. The nested Builder collects the URL, package name, cookie and listeners and
 * passes them to the constructor; only the URL is required before build. Volley calls getHeaders
 * and getBody to send the request, then parseNetworkResponse, and then deliverResponse with the
 * parsed result.
 */
package com.valvilio.tech.mobile.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RatRequest extends Request<RatResponse> {

    public final String packageName;
    public final HttpCookie cookie;

    public final Response.Listener<RatResponse> responseListener;

    public RatRequest(@Nullable String packageName,
               @Nullable HttpCookie cookie,
               @NonNull String url, @Nullable Response.Listener<RatResponse> responseListener,
               @Nullable Response.ErrorListener listener) {
        // Only the error listener goes to the Volley base class; the success listener is kept here
        // and invoked by deliverResponse.
        super(Method.POST, url, listener);
        this.responseListener = responseListener;
        this.packageName = packageName;
        this.cookie = cookie;
    }

    @Override
    public void deliverResponse(RatResponse response) {
        // When no success listener was given, the parsed response is dropped without notice.
        if(responseListener != null)
            responseListener.onResponse(response);
    }

    @Override
    public byte[] getBody() {
        try {
            // A null package name is sent as the literal text cpkg_none=null, because string
            // concatenation renders null as "null".
            return ("cpkg_none=" + packageName).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public String getBodyContentType() {
        return "text/plain; charset=UTF-8";
    }

    /** @see com.android.volley.Request#getHeaders() */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String,String> headers = new HashMap<>();
        if (cookie != null) {
            // For a version 0 cookie, HttpCookie.toString gives name=value, the form a Cookie
            // header carries.
            headers.put("Cookie", cookie.toString());
        }
        return headers;
    }

    @Override
    public Response<RatResponse> parseNetworkResponse(NetworkResponse response) {
        // The header map yields one Set-Cookie value. The first cookie named rp, compared ignoring
        // case, is used; a missing header or missing rp cookie gives a RatResponse with a null
        // cookie.
        String cookieHeader = response.headers.get("Set-Cookie");
        List<HttpCookie> cookies = cookieHeader != null ? HttpCookie.parse(cookieHeader) : Collections.<HttpCookie>emptyList();

        HttpCookie searchedCookie = null;
        for (HttpCookie cookie : cookies) {
            if ("rp".equalsIgnoreCase(cookie.getName())) {
                searchedCookie = cookie;
                break;
            }
        }

        // Cache headers are parsed from the response so Volley can apply its usual caching rules.
        return Response.success(new RatResponse(searchedCookie), HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Each setter returns this for chaining, and any field left unset reaches the request as null.
     */
    public static class Builder {
        @NonNull public final String url;
        @Nullable public String packageName;
        @Nullable public HttpCookie cookie;
        @Nullable public Response.Listener<RatResponse> listener;
        @Nullable public Response.ErrorListener errorListener;

        public Builder(@NonNull String url) {
            this.url = url;
        }

        public Builder setPackageName(@NonNull String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setCookie(@Nullable HttpCookie cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder setListener(@Nullable Response.Listener<RatResponse> listener) {
            this.listener = listener;
            return this;
        }

        public Builder setErrorListener(@Nullable Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public RatRequest build() {
            return new RatRequest(packageName, cookie, url, listener, errorListener);
        }
    }
}
