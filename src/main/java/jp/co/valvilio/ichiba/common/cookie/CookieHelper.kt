/*
 * Keeps cookies in two places: CookiePreferences holds the persisted copy, keyed by domain, and
 * the WebView CookieManager holds the live copy. Saves and deletes change preferences first, then
 * set each target URL in the manager, then call flushCookies to purge expired entries and persist.
 * Lookups other than getCookie read preferences only. An invalid dispcid is dropped by findCookie,
 * getCookieWithFallback, saveCookie and syncCookiesToWebView. Construction imports the cart key
 * and dispcid from a CookieStoreService once and then clears that store, and syncCookiesToWebView
 * replays the whole persisted copy into the manager.
 */
package jp.co.valvilio.ichiba.common.cookie

import android.webkit.CookieManager
import android.webkit.WebView
import jp.co.valvilio.android.common.cookie.CookieStoreService
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.crashlytics.Crashlytics
import jp.co.valvilio.ichiba.logger.Logger

class CookieHelper(
    cookieStoreService: CookieStoreService,
    private val preferences: CookiePreferences,
    private val cookieManager: CookieManager
) {

    init {
        // Runs during construction, so preferences already hold the imported cookies before any
        // other method is called.
        loadFromStore(cookieStoreService)
    }

    /**
     * Clears all cookies except cart key, dispcid, track cookie and search memory cookie (sf).
     */
    @Synchronized
    fun resetCookies() {
        // preserve cart key, dispcid, track cookie and search memory cookie (sf)
        val cartKey = findCookie(CookieKey.CART_KEY)
        // These must be read before clearing, because clearCookies wipes the preferences they come
        // from; a dispcid with an invalid format comes back null here and is not restored.
        val dispcid = findCookie(CookieKey.DISPCID)
        val trackCookie = findCookie(CookieKey.TG_AF_HISTID)
        val searchMemory = findCookie(CookieKey.SF)

        // removeAllCookies acts only when the manager reports cookies, and its callback flushes
        // again once the asynchronous removal finishes.
        preferences.clearCookies()
        removeAllCookies()
        flushCookies()

        // re-insert cart key, dispcid, track cookie and search memory cookie (sf)
        cartKey?.apply { saveCookie(this) }
        dispcid?.apply { saveCookie(this) }
        trackCookie?.apply { saveCookie(this) }
        searchMemory?.apply { saveCookie(this) }

        // saveCookie already flushes after each write, but this flush also runs when none of the
        // four cookies existed.
        flushCookies()
    }

    /**
     * Removal is asynchronous, so the flush sits in the completion callback and persists the
     * manager only after the cookies are gone.
     */
    fun removeAllCookies() {
        cookieManager.apply {
            if (hasCookies()) {
                removeAllCookies { flushCookies() }
            }
        }
    }

    @Synchronized
    fun removeExpiredCookies() {
        cookieManager.removeExpiredCookie()
        flushCookies()
    }

    @Synchronized
    fun removeSessionCookies() {
        // Only the manager is touched, so session cookies kept in preferences come back on the
        // next syncCookiesToWebView.
        cookieManager.removeSessionCookies { flushCookies() }
    }

    /**
     * Reads the live manager, not preferences.
     */
    fun getCookie(url: String): String? = cookieManager.getCookie(url)

    fun getCookieWithFallback(
        cookieKey: CookieKey,
        fallback: Cookie?,
        vararg urlsToRetrieve: String
    ): Cookie? {
        // The persisted value wins, and fallback is used only when no searched URL has an entry.
        // Example: for DISPCID with nothing stored, a fallback value of 31 characters gives null
        // because isValidDispcid needs exactly 32.
        var cookie = preferences.getCookie(cookieKey, *urlsToRetrieve)

        if (cookie == null) {
            cookie = fallback
        }

        return if (cookieKey == CookieKey.DISPCID && !CookieUtils.isValidDispcid(cookie?.value)) {
            null
        } else {
            return cookie
        }
    }

    fun findCookie(
        cookieKey: CookieKey,
        vararg urlsToRetrieve: String
    ): Cookie? {
        // For DISPCID a missing cookie also yields null, since isValidDispcid(null) is false.
        val cookie = preferences.getCookie(cookieKey, *urlsToRetrieve)

        return if (cookieKey == CookieKey.DISPCID && !CookieUtils.isValidDispcid(cookie?.value)) {
            null
        } else {
            return cookie
        }
    }

    /**
     * Load cookies from [CookieStoreService], then save them into this helper
     * and then clear the [CookieStoreService].
     */
    @Synchronized
    fun loadFromStore(cookieStoreService: CookieStoreService) {
        // load cart-key
        cookieStoreService.getCartKey()
            ?.takeIf { it.isNotEmpty() }
            ?.apply {
                // Each cookie is imported in its own try, so a failing cart key still lets the
                // dispcid import run; failures are reported and swallowed.
                try {
                    val cartKeyCookie = CookieFactory.createCartCookie(this)
                    cartKeyCookie?.also {
                        saveCookie(it)
                    }
                } catch (e: Exception) {
                    Crashlytics.recordException(e)
                    Logger.error(e)
                }
            }

        // load dispcid
        cookieStoreService.getDispcidCookie()
            ?.takeIf { it.isNotEmpty() }
            ?.apply {
                try {
                    // The stored dispcid is parsed as a cookie string, only its value is kept and
                    // rebuilt through CookieFactory, and an empty value skips the import.
                    val dispcid = Cookie(this).value?.takeIf { it.isNotEmpty() }
                    dispcid?.apply {
                        val dipcidCookie = CookieFactory.createDispcidCookie(this)
                        dipcidCookie?.also {
                            saveCookie(it)
                        }
                    }
                } catch (e: Exception) {
                    Crashlytics.recordException(e)
                    Logger.error(e)
                }
            }

        // Runs even when an import failed, so the store's data is read at most once.
        cookieStoreService.clear()
    }

    fun deleteCookie(cookieKey: CookieKey, vararg urlsToRemove: String) {
        preferences.removeCookie(cookieKey, *urlsToRemove)

        // With no URLs given, the cookie is expired at each of the key's default domains; for
        // example, SF is expired only at its single basket domain.
        val urls = if (urlsToRemove.isEmpty()) {
            cookieKey.cookieDomains.map { it.url }.toTypedArray()
        } else {
            urlsToRemove
        }

        urls.forEach {
            // An empty value with an expires attribute already in the past makes the manager drop
            // the cookie, and the flush below persists that.
            cookieManager.setCookie(it, "${cookieKey.cookieName}=;expires=Thur, 1 Jan 1970 00:00:01 UTC;")
        }

        flushCookies()
    }

    fun saveCookie(cookie: Cookie, vararg urlsToSave: String) {

        // do not save dispcid if it has invalid format
        if (CookieKey.parse(cookie.name) == CookieKey.DISPCID
            && !CookieUtils.isValidDispcid(cookie.value)) {
            return
        }

        // An empty or null value is treated as a delete, which needs a known CookieKey; an unknown
        // name is only logged and nothing changes.
        if (cookie.value.isNullOrEmpty()) {
            // if the value is empty, delete it

            val cookieKey = CookieKey.parse(cookie.name)
                ?: return Logger.error(NullPointerException("Your cookie has not be defined" +
                    " in CookieConfig. If you want to set the cookie dynamically," +
                    " please use setCookie(Cookie, vararg String"))
            deleteCookie(
                    cookieKey,
                    *urlsToSave
            )
            return
        }

        // save to shared prefs
        preferences.saveCookie(cookie, *urlsToSave)

        // Explicit URLs are used as given; otherwise the name must map to a CookieKey.
        // preferences.saveCookie does the same lookup, so an unknown name with no URLs is written
        // nowhere.
        val urls = if (urlsToSave.isEmpty()) {
            val cookieKey = CookieKey.parse(cookie.name) ?: return Logger.error(
                    NullPointerException("Your cookie has not be defined" +
                    " in CookieConfig. If you want to set the cookie dynamically," +
                    " please use setCookie(Cookie, vararg String"))
            cookieKey.cookieDomains.map { it.url }.toTypedArray()
        } else {
            urlsToSave
        }

        urls.forEach {
            // save to cookie manager
            cookieManager.setCookie(it, cookie.toString())
        }

        flushCookies()
    }

    /**
     * Synchronize all cookies from [CookiePreferences] to [CookieManager].
     */
    @Synchronized
    fun syncCookiesToWebView(webView: WebView) {
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // Each cookie is set at the URL it was stored under, not at its key's default domains.
        preferences.getCookiesByUrl().forEach { (url, cookies) ->
            cookies.forEach {
                // do not save dispcid if it has invalid format
                if (CookieKey.parse(it.name) == CookieKey.DISPCID &&
                    !CookieUtils.isValidDispcid(it.value)
                ) {
                    return@forEach
                }

                cookieManager.setCookie(url, it.toString())
            }
        }

        // Persists without purging expired entries, unlike flushCookies.
        cookieManager.flush()
    }

    @Synchronized
    fun flushCookies() {
        // Expired entries are purged first so they are not persisted.
        cookieManager.removeExpiredCookie()
        cookieManager.flush()
    }
}
