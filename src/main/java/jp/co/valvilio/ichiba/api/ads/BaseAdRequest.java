/*
 * Parses an ad response and attaches the HTTP cookie named "dispcid" to the parsed result.
 * parseResponse accepts only a NetworkResponseWithCookies. It scans the cookies first, then lets
 * BaseRequest parse the body into T, and then stores the cookie it found on that object.
 * Subclasses supply the concrete AdsResponse type and inherit this cookie handling.
 */
package jp.co.valvilio.ichiba.api.ads;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Collection;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.api.common.Cookie;
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest;
import jp.co.valvilio.ichiba.api.volley.response.NetworkResponseWithCookies;

@SuppressWarnings({"PMD.CommentSize", "PMD.CommentRequired", "unchecked", "checkstyle:ParamPad"})
public abstract class BaseAdRequest<T extends AdsResponse> extends BaseRequest<T>
    implements CookieableRequest {

    public BaseAdRequest(Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override public T parseResponse(NetworkResponse response) throws Exception {
        // A plain NetworkResponse has no cookie list, so the request fails with a VolleyError
        // instead of silently dropping the cookie.
        if (!(response instanceof NetworkResponseWithCookies)) {
            throw new VolleyError("Response of this request must be an instance of "
                + NetworkResponseWithCookies.class.getCanonicalName());
        }

        Collection<Cookie> cookies = ((NetworkResponseWithCookies) response).getCookies();

        Cookie dispcidCookie = null;
        // The loop does not break, so when several cookies are named "dispcid" the last one wins;
        // when none match, the result gets null.
        for (Cookie cookie : cookies) {
            if ("dispcid".equals(cookie.getName())) {
                dispcidCookie = cookie;
            }
        }

        // The body is parsed only after the cookie check, so a response without cookie support
        // never reaches the body parser.
        T adsResponse = super.parseResponse(response);
        adsResponse.setDispcidCookie(dispcidCookie);

        return adsResponse;
    }
}
