/*
 * Keeps two cookie stores in step: the JSON store in CookiePreferences, which lasts across runs,
 * and the WebView CookieManager. Writes and removals go to both stores, but getCookie reads only
 * the preferences. A DISPCID value that fails CookieUtils.isValidDispcid is dropped on read, on
 * write and when cookies are replayed into a WebView. setupWebView copies every stored cookie into
 * CookieManager, keyed by the stored URL. Most methods that change CookieManager end with
 * syncCookie, which removes expired cookies and then flushes.
 */
package jp.co.valvilio.ichiba.framework.cookie

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.lib.logger.Logger

class CookieHelperImpl(context: Context) : CookieHelper {
    private val cookieManager: CookieManager = CookieManager.getInstance()
    private val cookiePreferences: CookiePreferences =
        CookiePreferences(context)

    /**
     * Returns null for a DISPCID that fails the length check, so callers treat it as absent.
     */
    override fun getCookie(cookieKey: CookieKey, vararg urlsToRetrieve: String): Cookie? {
        return cookiePreferences.getCookie(cookieKey, *urlsToRetrieve)
            .takeUnless { cookieKey == CookieKey.DISPCID && !CookieUtils.isValidDispcid(it?.value) }
    }

    override fun getCookie(
        cookieKey: CookieKey,
        fallback: Cookie?,
        vararg urlsToRetrieve: String
    ): Cookie? {
        // The fallback is used only when nothing is stored. It still goes through the DISPCID
        // check, so an invalid fallback DISPCID also gives null.
        val cookie = cookiePreferences.getCookie(cookieKey, *urlsToRetrieve) ?: fallback
        return cookie.takeUnless { cookieKey == CookieKey.DISPCID && !CookieUtils.isValidDispcid(it?.value) }
    }

    /**
     * removeAllCookies runs asynchronously, so the sync happens in its callback once removal is
     * done. When CookieManager holds no cookies, nothing is removed and nothing is synced.
     */
    private fun clearCookieManager() {
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies {
                Logger.d("clearCookieManager $it")
                syncCookie()
            }
        }
    }

    @VisibleForTesting
    fun addHttpsToUrlIfNecessary(url: String, cookie: Cookie): String {
        if (!cookie.secure || url.startsWith(".")) {
            return url
        }
        if (url.contains("https")) {
            return url
        }
        if (url.contains("http")) {
            return url.replace("http://", "https://")
        }
        return "https://$url"
    }

    @Synchronized
    override fun clear() {
        cookiePreferences.clearCookies()
        clearCookieManager()
    }

    @Synchronized
    override fun clearAuthCookies() {
        // The cookies to keep are read before anything is cleared. Missing or invalid ones are
        // dropped by getCookie and listOfNotNull.
        val cookies = listOfNotNull(
            getCookie(CookieKey.CART_KEY),
            getCookie(CookieKey.DISPCID),
            getCookie(CookieKey.TG_AF_HISTID),
            getCookie(CookieKey.SF),
            getCookie(CookieKey.SK),
            getCookie(CookieKey.JBOOKS_CHECKOUT_SESSION),
            getCookie(CookieKey.JICHIBA_CHECKOUT_SESSION),
            getCookie(CookieKey.JICHIBA_LANGUAGE),
            getCookie(CookieKey.RLANG),
        )
        cookiePreferences.clearCookies()
        clearCookieManager()
        syncCookie()
        // Each kept cookie is written back with no URLs, so it goes to its key's configured
        // domains in both stores.
        cookies.forEach(this::setCookie)
        syncCookie()
    }

    @Synchronized
    override fun clearExpiredCookies() {
        cookieManager.removeExpiredCookie()
        syncCookie()
    }

    @Synchronized
    override fun clearSessionCookies() {
        // The sync runs in the removal callback, after the session cookies are gone.
        cookieManager.removeSessionCookies { syncCookie() }
    }

    /**
     * Reads CookieManager directly and returns its raw cookie string for the URL, unlike
     * getCookie.
     */
    override fun getAllCookie(url: String): String? {
        return cookieManager.getCookie(url)
    }

    override fun removeCookie(cookieKey: CookieKey, vararg urlsToRemove: String) {
        cookiePreferences.removeCookie(cookieKey, *urlsToRemove)
        // When no URLs are given, every domain configured for the key is used. The same list is
        // also used by the preferences removal.
        val urls = urlsToRemove.takeIf { it.isNotEmpty() } ?: cookieKey.cookieDomains.map { it.url }
            .toTypedArray()
        urls.forEach { url ->
            Logger.d("Remove ${cookieKey.cookieName} from $url")
            // An empty value with an expiry in the past makes CookieManager drop the cookie for
            // that URL.
            cookieManager.setCookie(
                url,
                "${cookieKey.cookieName}=;expires=Thur, 1 Jan 1970 00:00:01 UTC;"
            )
        }
        syncCookie()
    }

    override fun setCookie(cookie: Cookie, vararg urlsToSave: String) {
        // An invalid DISPCID is ignored without a log entry: neither store changes, and any stored
        // value stays.
        if (
            CookieKey.parse(cookie.name) == CookieKey.DISPCID &&
            !CookieUtils.isValidDispcid(cookie.value)
        ) {
            return
        }
        // A null or empty value is treated as a delete, which works only for names that
        // CookieKey.parse recognises.
        if (cookie.value.isNullOrEmpty()) {
            CookieKey.parse(cookie.name)?.let {
                removeCookie(it, *urlsToSave)
            } ?: Logger.e(
                NullPointerException(
                    "Your cookie has not be defined in CookieConfig." +
                        " If you want to set the cookie dynamically," +
                        " please use setCookie(Cookie, vararg String)",
                ),
            )
        } else {
            cookiePreferences.setCookie(cookie, *urlsToSave)
            // URLs are resolved the same way as in CookiePreferences.setCookie. For an unknown
            // name with no URLs, neither store changes.
            val urls = urlsToSave.takeIf { it.isNotEmpty() } ?: CookieKey.parse(cookie.name)?.let { cookieKey ->
                cookieKey.cookieDomains.map { it.url }.toTypedArray()
            } ?: run {
                Logger.e(
                    NullPointerException(
                        "Your cookie has not be defined in CookieConfig." +
                            " If you want to set the cookie dynamically," +
                            " please use setCookie(Cookie, vararg String)",
                    ),
                )
                return
            }
            urls.forEach { url ->
                cookieManager.setCookie(addHttpsToUrlIfNecessary(url, cookie), cookie.toString())
            }
            syncCookie()
        }
    }

    @Synchronized
    override fun setupWebView(webView: WebView) {
        // Third-party cookies are accepted only for the given WebView.
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        val cookies = cookiePreferences.allCookies
        // Each stored URL gets all of its cookies except an invalid DISPCID, followed by a single
        // flush.
        for ((key, cookieList) in cookies) {
            for (cookie in cookieList) {
                if (
                    CookieKey.parse(cookie.name) == CookieKey.DISPCID &&
                    !CookieUtils.isValidDispcid(cookie.value)
                ) {
                    continue
                }
                cookieManager.setCookie(key, cookie.toString())
            }
        }
        cookieManager.flush()
    }

    @Synchronized
    override fun syncCookie() {
        cookieManager.removeExpiredCookie()
        cookieManager.flush()
    }
}
