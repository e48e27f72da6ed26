package jp.co.valvilio.ichiba.framework.cookie

import android.webkit.WebView

/**
 * Reads, writes and clears cookies by CookieKey across one or more URLs. Retrieval tries URLs in
 * the given order and uses the first hit, then the fallback. Setting and removal take every URL
 * given. clear() removes session and persistent cookies, while clearSessionCookies() targets only
 * session-scoped ones.
 */
interface CookieHelper {
    /**
     * Get all cookies of the given url.
     *
     * @param url url of website need to get cookies
     */
    fun getAllCookie(url: String): String?

    fun getCookie(cookieKey: CookieKey, vararg urlsToRetrieve: String): Cookie?

    /**
     * Get the first cookie found in urlsToRetrieve, if the first url is unavailable then
     * the second url will be tested and so on...
     * If neither are available, return the **fallback** cookie provided.
     *
     * @param cookieKey Key of the cookie of interest
     * @param fallback the cookie value that will be used instead if all urls are INVALID
     * @param urlsToRetrieve list of url to try to get the cookies from
     */
    fun getCookie(cookieKey: CookieKey, fallback: Cookie?, vararg urlsToRetrieve: String): Cookie?

    /**
     * Remove one specific cookie
     *
     * @param cookieKey Key of the cookie of interest
     * @param urlsToRemove the list of urls of interest
     */
    fun removeCookie(cookieKey: CookieKey, vararg urlsToRemove: String)

    /**
     * Set cookie to specified domains.
     *
     * @param cookie to be saved
     * @param urlsToSave specified domains
     */
    fun setCookie(cookie: Cookie, vararg urlsToSave: String)

    /**
     * sync cookies manually.
     */
    fun syncCookie()

    /**
     * Apply cookie-related settings to the given WebView.
     *
     * @param webView target webview
     */
    fun setupWebView(webView: WebView)

    /**
     * Clear all cookies including session cookies and persistent cookies
     */
    fun clear()

    /**
     * Clear expired cookies
     */
    fun clearExpiredCookies()

    /**
     * Clear auth cookies
     */
    fun clearAuthCookies()

    /**
     * Clear temporary cookies that exist only during the session.
     */
    fun clearSessionCookies()
}
