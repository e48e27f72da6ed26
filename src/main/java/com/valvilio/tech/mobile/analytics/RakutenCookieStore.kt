/*
 * Wraps another CookieStore so that the Rp cookie survives restarts. add() copies any Rp cookie's
 * URL, value and secure flag into SharedPreferences, and the constructor re-adds the cookie to the
 * delegate from there. The cached value is restored as a bare value, or by Gson when it is a JSON
 * object, with a hex-value search as the fallback when parsing fails. Reads pass through to the
 * delegate, except that get() hides Rp and rat_v cookies from hosts other than the base URL's host
 * once rpEnabled is false.
 */
package com.valvilio.tech.mobile.analytics

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.google.gson.Gson
import com.google.gson.JsonParseException

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

import org.json.JSONObject

import unnamed.JsonUtils
import unnamed.SerializableHttpCookie

internal open class RakutenCookieStore(
    cookieStore: CookieStore,
    baseUrl: String,
    context: Context
) : CookieStore {
    /**
     * Every read and write ends up here; this class only adds Rp caching and filtering on top.
     */
    internal val delegate: CookieStore = cookieStore
    private val preferences: SharedPreferences
    private val gson: Gson
    private val baseHost: String?
    internal var rpEnabled: Boolean

    init {
        preferences =
            context.getSharedPreferences("rakuten_analytics_cookie_store", Context.MODE_PRIVATE)
        gson = Gson()
        baseHost = URI.create(baseUrl).host
        // Starts true, so nothing is filtered until setRpEnabled(false) is called.
        rpEnabled = true

        // The Rp cookie is cached in the SharedPreferences and manually re-added
        // to the cookie store when the cookie store is loaded.

        val cachedRpCookieValue = preferences.getString("rp_cookie", null)
        val cachedRpCookieUrl = preferences.getString("rp_cookie_URL", null)
        // Defaults to true when no secure flag has been cached.
        val secure = preferences.getBoolean("rp_cookie_secure", true)

        // Both value and URL are needed; if either is missing, the store starts with only what the
        // delegate holds.
        if (cachedRpCookieValue != null && cachedRpCookieUrl != null) {
            try {
                val rpCookie: HttpCookie?

                if (!JsonUtils.isJsonObject2(cachedRpCookieValue)) {
                    // A non-JSON cached value is the bare cookie value, so its attributes are
                    // rebuilt: fixed domain, path "/" and maxAge 2*365*24*3600 = 63,072,000
                    // seconds.
                    rpCookie =
                        HttpCookie(
                            "Rp",
                            cachedRpCookieValue
                        )
                    rpCookie.domain =
                            ".analytics.example"
                    rpCookie.maxAge =
                            2 * 365 * 24 * 3600.toLong() // Two years.
                    rpCookie.path =
                            "/"
                    rpCookie.secure = secure
                }
                  else if (Build.VERSION.SDK_INT >=
                    Build.VERSION_CODES.S
                ) {
                    // From S on, the JSON is read into SerializableHttpCookie and converted,
                    // rather than Gson filling HttpCookie directly.
                    rpCookie = gson.fromJson(
                        cachedRpCookieValue,
                        SerializableHttpCookie::class.java
                    ).toHttpCookie()
                } else { // Before S, the cached JSON is read directly as an HttpCookie.
                    rpCookie = gson.fromJson(
                        cachedRpCookieValue,
                        HttpCookie::class.java
                    )
                }
                // Added straight to the delegate, not through add(), so the cached preferences are
                // not rewritten while being restored.
                delegate.add(
                    URI.create(cachedRpCookieUrl),
                    rpCookie
                )
            } catch (e: Exception) {
                // Fall back to extracting the Rp value from the cached JSON.
                if (e is JsonParseException || e is NullPointerException) {
                    // JsonParseException and NullPointerException are retried by scanning the JSON
                    // for the value; any other exception is only reported.
                    restoreRpCookie(
                        cachedRpCookieValue,
                        cachedRpCookieUrl
                    )
                } else {
                    AnalyticsBase.getErrorHandler()?.invoke(
                        AnalyticsException(
                            "Failed to add HTTP Cookie $cachedRpCookieValue to the store.",
                            e
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds an Rp cookie from the value that JsonUtils.findLongestMatch returns for a pattern
     * of 17 to 40 hex digits, with the same fixed attributes as the constructor. A null or empty
     * match adds nothing, and malformed JSON is reported through the error handler.
     */
    private fun restoreRpCookie(rpCookieString: String, rpCookieUrlString: String) {
        try {
            val value =
                JSONObject(
                    rpCookieString
                )
            val cachedRpCookieValue =
                JsonUtils.findLongestMatch(
                    value,
                    "^[a-fA-F0-9]{17,40}$"
                )
            if ((cachedRpCookieValue?.length ?: 0) > 0) {
                val secure = preferences.getBoolean("rp_cookie_secure", true)
                val rpCookie = HttpCookie("Rp", cachedRpCookieValue)
                rpCookie.domain = ".analytics.example"
                rpCookie.maxAge = 2 * 365 * 24 * 3600.toLong() // Two years.
                rpCookie.path = "/"
                rpCookie.secure = secure
                delegate.add(URI.create(rpCookieUrlString), rpCookie)
            }
        } catch (e: Exception) {
            AnalyticsBase.getErrorHandler()?.invoke(
                AnalyticsException(
                    "Failed to get Rp Cookie $rpCookieString from the cache.",
                    e
                )
            )
        }
    }

    /**
     * Only the value, URL and secure flag are cached, so domain, path and expiry are rebuilt on
     * restore. The name match ignores case, and because the method is final, subclasses cannot
     * override this caching.
     */
    final override fun add(uri: URI, cookie: HttpCookie) {
        if ("Rp".equals(cookie.name, true)) {
            // Cache the Rp cookie, so it can be added manually when needed.
            val editor = preferences.edit()
            editor.putString("rp_cookie_URL", uri.toString())
                .putString("rp_cookie", cookie.value)
                .putBoolean("rp_cookie_secure", cookie.secure)
            editor.apply()
        }
        delegate.add(uri, cookie)
    }

    /**
     * Drops cookies named Rp or rat_v, ignoring case, and keeps the rest in their order in a new
     * list.
     */
    fun filterRpCookies(cookies: List<HttpCookie>): List<HttpCookie> {
        val filteredCookies =
            ArrayList<HttpCookie>()
        for (cookie in cookies) {
            val cookieName = cookie.name
            if ("Rp".equals(cookieName, true) ||
                "rat_v".equals(cookieName, true)) continue
            filteredCookies.add(cookie)
        }
        return filteredCookies
    }

    fun setRpEnabled(enabled: Boolean) {
        rpEnabled = enabled
    }

    override fun get(uri: URI): List<HttpCookie> {
        val cookies = delegate.get(uri)
        // Filters only when rpEnabled is false and the host differs from baseHost; with rpEnabled
        // false, a request to baseHost still gets Rp and any other host does not.
        return if (rpEnabled || uri.host == baseHost)
            cookies
        else
            filterRpCookies(cookies)
    }

    /**
     * Unfiltered: Rp and rat_v are returned here even when rpEnabled is false.
     */
    override fun getCookies(): List<HttpCookie> {
        return delegate.cookies
    }

    override fun getURIs(): List<URI> {
        return delegate.uris
    }

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        // Clears the cached value and URL so that the cookie is not restored on the next
        // construction; the cached secure flag stays.
        if ("Rp".equals(cookie.name, true)) {
            val editor = preferences.edit()
            editor.remove("rp_cookie").remove("rp_cookie_URL")
            editor.apply()
        }
        return delegate.remove(uri, cookie)
    }

    override fun removeAll(): Boolean {
        // Clears every key in this preferences file, not only the Rp entries.
        preferences.edit().clear().apply()
        return delegate.removeAll()
    }

    internal companion object
}
