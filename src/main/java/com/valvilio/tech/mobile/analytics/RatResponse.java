/*
 * Holds the rp cookie parsed by RatRequest, or null when the response carried none.
 */
package com.valvilio.tech.mobile.analytics;

import java.net.HttpCookie;

public class RatResponse {
    public final HttpCookie cookie;

    public RatResponse(HttpCookie cookie) {
        this.cookie = cookie;
    }

    public HttpCookie getCookie() {
        return cookie;
    }
}
