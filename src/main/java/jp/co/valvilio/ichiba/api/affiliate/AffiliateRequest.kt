/*
 * Sends a GET to an affiliate URL and builds an AffiliateResponse from the status code, the
 * Location header and the tg_af_histid cookie. The init block sets the method, the url and the
 * Cookie header from the param. parseResponse(NetworkResponse) handles 200, 301 and 302 itself.
 * Any other status, or a null response, goes to the base class.
 */
package jp.co.valvilio.ichiba.api.affiliate

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import java.net.HttpURLConnection
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.api.volley.request.CookieableRequest
import jp.co.valvilio.ichiba.api.volley.request.PreventRedirectRequest
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseRequest
import jp.co.valvilio.ichiba.api.volley.response.NetworkResponseWithCookies

/**
 * Affiliate request to get the Location URL and Cookie (tg_af_histid).
 */
class AffiliateRequest(
    param: AffiliateRequestParam,
    ichibaClient: IchibaClient,
    listener: Response.Listener<AffiliateResponse>?,
    errorListener: Response.ErrorListener?
) : RaeBaseRequest<AffiliateResponse>(
    ichibaClient,
    listener,
    errorListener
), PreventRedirectRequest, CookieableRequest {

    companion object {}

    /**
     * Runs during construction, so the url that a 200 reply later copies is always param.url.
     */
    init {
        method = Request.Method.GET
        url = param.url
        // An empty cookie string adds no Cookie header.
        applyCookie(param.cookie)
    }

    /**
     * For example, a 302 yields url = Location and httpCode = 302, while a 404 falls to else and
     * super.parseResponse decides.
     */
    override fun parseResponse(response: NetworkResponse?) = when (response?.statusCode) {
        HttpURLConnection.HTTP_OK -> {
            var cookie: Cookie? = null
            if (response is NetworkResponseWithCookies) {
                // The cookie is read only from a NetworkResponseWithCookies that has tg_af_histid;
                // otherwise it stays null.
                val cookies = response.takeIf { it.getCookie("tg_af_histid") != null }
                cookie = cookies?.getCookie("tg_af_histid")
            }

            AffiliateResponse(
                url = url,
                cookie = cookie,
                httpCode = response.statusCode
            )
        }

        HttpURLConnection.HTTP_MOVED_PERM,
        HttpURLConnection.HTTP_MOVED_TEMP -> {

            val cookie: Cookie? = (response as? NetworkResponseWithCookies)
                ?.takeIf { it.getCookie("tg_af_histid") != null }
                ?.getCookie("tg_af_histid")
            // A redirect without a Location header still gives a response, with url null.
            val url = response.headers?.get("Location")
            AffiliateResponse(
                url = url,
                cookie = cookie,
                httpCode = response.statusCode
            )
        }

        else -> null
    } ?: super.parseResponse(response)

    /**
     * The string overload yields no result for any body.
     */
    override fun parseResponse(response: String?): AffiliateResponse? = null

    /**
     * Sets the Cookie header when the given cookie is not empty.
     */
    fun applyCookie(cookie: String?) {
        if (!cookie.isNullOrEmpty()) setHeader("Cookie", cookie)
    }
}
