/*
 * Builds the ad click report request, which targets the report URL and sends the dispcid and rp
 * cookies and the user agent as headers. It implements CookieableRequest and
 * PreventRedirectRequest, and any response yields a new ReportAdsClickResponse with success true.
 */
package jp.co.valvilio.ichiba.api.ads.clickreport

import com.android.volley.Response
import jp.co.valvilio.ichiba.api.ads.BaseAdRequest
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest
import jp.co.valvilio.ichiba.api.volley.request.PreventRedirectRequest
import jp.co.valvilio.ichiba.common.cookie.CookieUtils

class ReportAdsClickRequest(
    param: ReportAdsClickParam,
    listener: Response.Listener<ReportAdsClickResponse>?,
    errorListener: Response.ErrorListener?
) : BaseAdRequest<ReportAdsClickResponse>(listener, errorListener), CookieableRequest,
    PreventRedirectRequest {

    init {
        setUrl(param.reportUrl)

        val cookies = StringBuilder()

        // dispcid comes first and only when CookieUtils accepts its value. The "; " separator is
        // added only when something already precedes rp.
        if (CookieUtils.isValidDispcid(param.dispcidCookie?.value)) {
            cookies.append(param.dispcidCookie.toString())
        }

        if (!Cookie.isNullOrEmpty(param.rpCookie)) {
            if (cookies.isNotBlank()) {
                cookies.append("; ")
            }
            cookies.append(param.rpCookie.toString())
        }
        // The Cookie header is set even when both cookies are skipped, and then its value is
        // empty.
        setHeader("Cookie", cookies.toString())

        val userAgent = param.userAgent
        if (!userAgent.isNullOrEmpty()) {
            setHeader("User-Agent", userAgent)
        }
    }

    override fun parseResponse(response: String?): ReportAdsClickResponse {
        return ReportAdsClickResponse()
    }
}
