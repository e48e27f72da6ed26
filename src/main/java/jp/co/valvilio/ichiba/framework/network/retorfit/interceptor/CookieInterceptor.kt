/*
 * Inspects each response after it arrives and copies selected cookies from its Set-Cookie headers
 * into CookieHelper, leaving the response unchanged.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.interceptor

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.lib.extensions.equalsIgnoreCase

import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val cookieHelper: CookieHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookieToStore = mutableMapOf<String, Cookie>()
        response.headers.forEach {
            if ("Set-Cookie".equalsIgnoreCase(it.first)) {
                val cookie = Cookie(it.second)
                // Header names match case-insensitively; a later cookie with the same name
                // replaces an earlier one.
                cookieToStore[cookie.name] = cookie
            }
        }
        val cookieList = listOf(CookieKey.DISPCID)
        cookieList.forEach { cookieKey ->
            cookieToStore[cookieKey.cookieName]?.let {
                // Only DISPCID is kept, and only when none is stored yet, so an existing value is
                // never overwritten.
                if (cookieHelper.getCookie(cookieKey) == null) {
                    cookieHelper.setCookie(it)
                }
            }
        }
        return response
    }
}
