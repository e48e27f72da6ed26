package jp.co.valvilio.ichiba.api.volley.response;

import com.android.volley.NetworkResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.ichiba.api.common.Cookie;

import org.apache.http.Header;

/**
 * Extends {@link NetworkResponse} to allow access from the client code to the returned
 * {@link Cookie}s.
 */
public class NetworkResponseWithCookies extends NetworkResponse {

    /**
     * Contains cookies returned with this response, keyed by lower-case name.
     */
    public Map<String, Cookie> cookies = new HashMap<String, Cookie>();

    /**
     * Creates a new instance of this class.
     */
    public NetworkResponseWithCookies(int statusCode, byte[] data,
            Map<String, String> headers, boolean notModified) {
        // super must run first so that this.headers is set; the cookies field initializer then
        // runs before parseResponseHeaders, so the map already exists when parsing starts.
        super(statusCode, data, headers, notModified);
        parseResponseHeaders();
    }

    /**
     * Adds a single cookie to the collection from the response.
     */
    public void addCookie(Cookie singleCookie) {
        // Keys are lower-cased so getCookie ignores case; a later cookie whose name differs only
        // in case replaces the earlier one.
        cookies.put(singleCookie.getName().toLowerCase(), singleCookie);
    }

    /**
     * Takes an array of headers, looks for the Set-Cookie header and parses the cookies as well.
     */
    public void parseSetCookieHeaders(Header[] headers) {
        if (headers == null) {
            return;
        }
        // Header names are compared ignoring case, and every matching header adds or replaces one
        // cookie.
        for (Header header : headers) {
            if ("Set-Cookie".equalsIgnoreCase(header.getName())) {
                addCookie(new Cookie(header.getValue()));
            }
        }
    }

    /**
     * Gets a Cookie from the response for the given name, ignoring case.
     */
    public Cookie getCookie(String name) {
        // name must be non-null; it is lower-cased to match the stored keys.
        return cookies.get(name.toLowerCase());
    }

    /**
     * Gets all Cookies for this response.
     */
    public List<Cookie> getCookies() {
        // Returns a new list, so changing it leaves the map untouched; order follows the HashMap,
        // not the response.
        List<Cookie> result = new ArrayList<Cookie>();
        for (Cookie c : cookies.values()) {
            result.add(c);
        }
        return result;
    }

    /**
     * Provide Cookie parsing for {@link NetworkResponse}.
     */
    public void parseResponseHeaders() {
        // Convert any Set-Cookie header into a Cookie; null headers are tolerated.
        Map<String, String> headers = this.headers;
        if (headers == null) {
            return;
        }
        // Each map key holds a single value, so this yields at most one cookie per matching key.
        for (String headerName : headers.keySet()) {
            if ("Set-Cookie".equalsIgnoreCase(headerName)) {
                Cookie c = new Cookie(this.headers.get(headerName));
                cookies.put(c.getName().toLowerCase(), c);
            }
        }
    }

}
