/*
 * Wraps another CookieStore and passes all storage through to it. It also saves the rp cookie and
 * its URI as Gson JSON in private SharedPreferences, and the init block puts that saved cookie
 * back into the wrapped store. When shouldSetRatCookiesGlobally is false, get removes rp and rat_v
 * cookies for hosts other than the base URL's host.
 */
package com.valvilio.tech.mobile.push.analytics

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.PushManager
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import unnamed.SerializableCookie

internal open class RpCookieStore(
    private val cookieStore: CookieStore,
    baseUrl: String,
    context: Context
) : CookieStore {
    private val preferences =
        context.getSharedPreferences(KEY_COOKIE_STORE, Context.MODE_PRIVATE)

    private val gson = Gson()

    /**
     * URI.create throws on a malformed baseUrl, so construction fails in that case.
     */
    private val ratHost = URI.create(baseUrl).host

    /**
     * Defaults to true, which means get returns cookies unfiltered until this is set to false.
     */
    var shouldSetRatCookiesGlobally = true

    init {
        val rpCookieString = preferences.getString(KEY_RP_COOKIE, null)
        val rpCookieUrl = preferences.getString(KEY_RP_COOKIE_URL, null)

        // Both keys are needed. add always writes them together, and remove clears them together.
        if (rpCookieString != null && rpCookieUrl != null) {
            try {
                // This uses the same SDK switch as add, so the format read here matches the one
                // written on this SDK level.
                val cookie = if (Build.VERSION.SDK_INT >= 31) {
                    gson.fromJson(rpCookieString, SerializableCookie::class.java).toHttpCookie()
                } else gson.fromJson(rpCookieString, HttpCookie::class.java)
                cookieStore.add(
                    URI.create(rpCookieUrl),
                    cookie
                )
            } catch (e: Exception) {
                PushManager.errorCallback?.invoke(
                    PushManager.PnpException("Failed to add HTTP Cookie $rpCookieString to the store.", e)
                )
            }
        }
    }

    /**
     * Builds a new list and leaves the input untouched. Names match without regard to case, so
     * [RP, rat_v, sid] becomes [sid].
     */
    private fun removeRatCookies(cookies: MutableList<HttpCookie>): MutableList<HttpCookie> {
        val filteredCookies: MutableList<HttpCookie> = mutableListOf()

        for (cookie in cookies) {
            val name = cookie.name
            if ((!RP_COOKIE_NAME.equals(name, true)) && (!RATV_COOKIE_NAME.equals(name, true))) {
                filteredCookies.add(cookie)
            }
        }

        return filteredCookies
    }

    override fun add(uri: URI, cookie: HttpCookie) {
        // Only the rp cookie is saved, and each new one overwrites the last. apply() writes in the
        // background.
        if (cookie.name.equals(RP_COOKIE_NAME, ignoreCase = true)) {
            preferences.edit().putString(KEY_RP_COOKIE_URL, uri.toString())
                .putString(
                    KEY_RP_COOKIE,
                    if (Build.VERSION.SDK_INT >= 31) gson.toJson(SerializableCookie(cookie))
                    else gson.toJson(cookie)
                )
                .apply()
        }

        // Every cookie, rp included, also goes into the wrapped store.
        cookieStore.add(uri, cookie)
    }

    override fun get(uri: URI): MutableList<HttpCookie> {
        val cookies = cookieStore[uri]
        // If `shouldSetRatCookiesGlobally` == false and the cookie
        // is not from RAT API url, remove rp & rat_v cookie from
        // requests.
        return if (!shouldSetRatCookiesGlobally && uri.host != ratHost) {
            removeRatCookies(cookies)
        } else {
            cookies
        }
    }

    /**
     * Unlike get, this is not filtered, so it includes rp and rat_v.
     */
    override fun getCookies() = cookieStore.cookies

    override fun getURIs() = cookieStore.urIs

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        // Other cookies live only in the wrapped store, so only rp needs its saved copy removed.
        if (cookie.name.equals(RP_COOKIE_NAME, ignoreCase = true)) {
            preferences.edit()
                .remove(KEY_RP_COOKIE)
                .remove(KEY_RP_COOKIE_URL)
                .apply()
        }

        return cookieStore.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        // This wipes every key in this preferences file, not just the rp entries.
        preferences.edit().clear().apply()

        return cookieStore.removeAll()
    }

    internal companion object {
        private const val KEY_COOKIE_STORE = "rakuten_analytics_cookie_store"

        const val KEY_RP_COOKIE = "rp_cookie"
        const val KEY_RP_COOKIE_URL = "rp_cookie_URL"

        private const val RP_COOKIE_NAME = "rp"

        private const val RATV_COOKIE_NAME = "rat_v"
    }
}
