/*
 * Wraps a cookie store so the rp cookie and the URI it arrived with are written to shared
 * preferences and restored into the wrapped store on construction. Every call forwards to the
 * delegate; add and remove also update the saved copy, removeAll clears it, and get can drop the
 * rp and rat_v cookies for other hosts.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

/**
 * Wrapper for a [CookieStore] that persists the rp cookie, so that it is kept around
 * even if the process is killed.
 */
open class RpCookieStore(
    private val delegate: CookieStore,
    baseUrl: String,
    context: Context
) : CookieStore {
    companion object {
        private const val COOKIE_NAME = "rp"
        private const val COOKIE_KEY = "rp_cookie"
        private const val VERSION_COOKIE_NAME = "rat_v"
        private const val COOKIE_URL_KEY = "rp_cookie_URL"
        private const val STORE_NAME = "rakuten_analytics_cookie_store"
    }

    private val preferences = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * Host of the base URL; get compares each request's host against it when deciding whether to
     * filter.
     */
    private val host = URI.create(baseUrl).host
    private var filterEnabled = true

    init {
        val rpCookie = preferences.getString(COOKIE_KEY, null)
        val rpCookieUrl = preferences.getString(COOKIE_URL_KEY, null)

        // The cookie is restored only when both the JSON and its URL were saved, since add always
        // writes them together.
        if (rpCookie != null && rpCookieUrl != null) {
            delegate.add(
                URI.create(rpCookieUrl),
                gson.fromJson(rpCookie, HttpCookie::class.java)
            )
        }
    }

    fun filterRpCookies(cookies: List<HttpCookie>): List<HttpCookie> {
        val result = mutableListOf<HttpCookie>()
        for (cookie in cookies) {
            val cookieName = cookie.name
            // Names are compared ignoring case, so cookies named RP or RAT_V are dropped as well.
            if (!COOKIE_NAME.equals(cookieName, true) &&
                !VERSION_COOKIE_NAME.equals(cookieName, true)
            ) result.add(cookie)
        }
        return result
    }

    override fun add(uri: URI, cookie: HttpCookie) {
        // Only the latest rp cookie is kept, since a newer one overwrites the saved JSON and URL;
        // every cookie is still handed to the delegate.
        if (cookie.name.equals(COOKIE_NAME, ignoreCase = true)) {
            preferences.edit()
                .putString(COOKIE_URL_KEY, uri.toString())
                .putString(COOKIE_KEY, gson.toJson(cookie))
                .apply()
        }

        delegate.add(uri, cookie)
    }

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabled = enabled
    }

    /**
     * @return the cookies matching the given [uri]. The rp and rat_v cookies are left out
     * when [filterEnabled] is off and the host of [uri] differs from the base URL's host.
     */
    override fun get(uri: URI): List<HttpCookie> {
        val cookies = delegate.get(uri)
        return if (!filterEnabled && uri.host != host) {
            filterRpCookies(cookies)
        } else cookies
    }

    override fun getCookies(): List<HttpCookie> {
        val cookies = delegate.cookies
        return cookies
    }

    override fun getURIs(): List<URI> {
        val urIs = delegate.urIs
        return urIs
    }

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        // Removing any rp cookie clears the saved copy, whatever the URI, before the delegate
        // reports whether it held that cookie.
        if (cookie.name.equals(COOKIE_NAME, ignoreCase = true)) {
            preferences.edit()
                .remove(COOKIE_KEY)
                .remove(COOKIE_URL_KEY)
                .apply()
        }
        return delegate.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        // Clears every entry in the store's preference file, not only the rp keys.
        preferences.edit().clear().apply()
        return delegate.removeAll()
    }
}
