/*
 * Passes each request on unchanged, then reads the response's Set-Cookie headers and stores the
 * DISPCID cookie through CookieHelper only when none is stored yet.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.interceptor

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(
    private val cookieHelper: CookieHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpResponse = chain.proceed(request)
        val cookies: MutableMap<String, Cookie> = HashMap<String, Cookie>()
        for (pair in httpResponse.headers) {
            val name = pair.first
            val value = pair.second
            if ("Set-Cookie".equalsIgnoreCase(name)) {
                val cookie = Cookie(value)
                // Cookies are keyed by name, so if a name repeats across headers the last one
                // wins.
                cookies[cookie.name] = cookie
            }
        }
        val key: CookieKey = CookieKey.DISPCID
        cookies[key.cookieName]?.let {
            // An existing DISPCID is never overwritten, so the first one stored stays until
            // removed elsewhere.
            if (cookieHelper.getCookie(key) == null) {
                cookieHelper.setCookie(it)
            }
        }
        return httpResponse
    }
}
