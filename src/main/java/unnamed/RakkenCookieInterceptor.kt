/*
 * Sets session cookies before a request to one voucher page. intercept checks the URL against
 * regexPattern and, on a match, passes each cookie from requiredCookies to the cookie helper and
 * returns true. requiredCookies holds at most one cookie, or none when the session manager returns
 * null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper

class RakkenCookieInterceptor(
    private val sessionManager: SessionManager,
    private val cookieHelper: CookieHelper
) : AuthInterceptor {

    override suspend fun intercept(url: String): Boolean {
        if (url == null || !regexPattern().matches(url)) {
            return false
        }

        requiredCookies().forEach(cookieHelper::setCookie)
        return true
    }

    /**
     * matches() needs the whole URL to fit, so ".../myrakken", ".../myrakken/" and
     * ".../myrakken?x=1" pass but ".../myrakken/more" does not.
     */
    override fun regexPattern(): Regex =
        Regex("https://voucher\\.shop\\.example/myrakken/?(?:\\?.*)?")

    override suspend fun requiredCookies(): List<Cookie> =
        listOfNotNull(sessionManager.fetchRaCookie(ServiceID.Rakken))

}
