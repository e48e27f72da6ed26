/*
 * For URLs matching its pattern, it writes the session cookies through the cookie helper and
 * returns true. Every other URL gets false and no cookies.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.authentication.ServiceID
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper

class SessionCookieInterceptor(
    private val sessionManager: SessionManager,
    private val cookieHelper: CookieHelper
) : AuthInterceptor {
    override suspend fun intercept(url: String): Boolean =
        if (url == null || !url.matches(regexPattern())) {
            false
        } else {
            for (cookie in requiredCookies()) {
                cookieHelper.setCookie(cookie)
            }
            true
        }


    override fun regexPattern() = "https://store\\.example(?:/.*)?".toRegex()

    /**
     * Either cookie may be null. listOfNotNull drops nulls, so zero, one or two cookies are set.
     */
    override suspend fun requiredCookies(): List<Cookie> = listOfNotNull(
        sessionManager.fetchRaCookie(ServiceID.Fashion),
        sessionManager.fetchRbCookie(ServiceID.Fashion)
    )
}
