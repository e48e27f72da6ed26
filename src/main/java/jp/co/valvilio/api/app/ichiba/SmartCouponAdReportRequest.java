/*
 * Calls a redirect URL for a smart coupon ad report and returns a response that carries only the
 * dispcid cookie from the reply. The NetworkResponse override first scans the cookies on the raw
 * response and stores the match in a field. It then continues through the base parsing, whose
 * string step builds the response from that field and ignores the body.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import jp.co.valvilio.api.app.ichiba.common.NetworkResponseWithCookies;
import jp.co.valvilio.api.app.ichiba.model.Cookie;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportParam;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportResponse;
import jp.co.valvilio.api.core.BaseRequest;

class SmartCouponAdReportRequest
        extends BaseRequest<SmartCouponAdReportResponse>
        implements CookieableRequest, PreventRedirectRequest {

    /**
     * Set only by parseWithCookies. If no cookie matches, it keeps its earlier value, which is
     * null on a new request.
     */
    private Cookie cookie;

    public SmartCouponAdReportRequest(SmartCouponAdReportParam param,
                                      Response.Listener<SmartCouponAdReportResponse> listener,
                                      Response.ErrorListener errorListener) {
        super(listener, errorListener);
        // The target is the redirect URL from the param; no method or query entries are set here.
        setUrl(param.redirectUrl());
    }

    protected SmartCouponAdReportResponse createResponseWithCookie(String responseJson) throws Exception {
        // The body text is not read, so the result depends only on the stored cookie.
        final SmartCouponAdReportResponse response = new SmartCouponAdReportResponse();
        response.setCookie(cookie);
        return response;
    }

    protected SmartCouponAdReportResponse parseWithCookies(
            NetworkResponse response) throws Exception {
        // The cookie is stored before super.parseResponse runs, so createResponseWithCookie can
        // read it if it is reached from there.
        if (response instanceof NetworkResponseWithCookies) {
            List<Cookie> cookies = ((NetworkResponseWithCookies) response).getCookies();
            // When there are several dispcid cookies, the last one in the list wins.
            for (Cookie cookie : cookies) {
                // Only consider about one cookie that holds the key "dispcid"
                if ("dispcid".equals(cookie.getName())) {
                    this.cookie = cookie;
                }
            }
            return super.parseResponse(response);
        } else {
            // Any other response type fails parsing with a VolleyError instead of giving a
            // response without a cookie.
            throw new VolleyError("Response of this request must be an instance of " +
                    NetworkResponseWithCookies.class.getCanonicalName());
        }
    }

    @Override
    public SmartCouponAdReportResponse parseResponse(NetworkResponse response) throws Exception {
        return parseWithCookies(response);
    }

    @Override
    protected SmartCouponAdReportResponse parseResponse(String responseJson) throws Exception {
        return createResponseWithCookie(responseJson);
    }
}
