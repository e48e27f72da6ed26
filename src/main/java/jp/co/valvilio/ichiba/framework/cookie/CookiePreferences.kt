/*
 * Stores cookies in SharedPreferences as one JSON object, Base64-encoded into a single string and
 * shaped as URL, then cookie name, then cookie string. Every read of cookies decodes and parses
 * the whole store again. Each synchronized mutator reads the object, edits it and writes all of it
 * back. Data that cannot be decoded reads as an empty object, so the next write replaces it. When
 * a method gets no URLs, it uses the domains configured for the cookie's CookieKey.
 */
package jp.co.valvilio.ichiba.framework.cookie

import android.content.Context
import android.text.TextUtils
import android.util.Base64

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

import org.json.JSONObject

import kotlin.text.Charsets

open class CookiePreferences(context: Context) :
    PreferenceHandler(context, CookiePreferences::class.java.simpleName) {
    enum class PrefsKey {
        Cookie
    }

    private fun decode(input: String): String {
        return String(Base64.decode(input, Base64.DEFAULT), Charsets.UTF_8)
    }

    private fun encode(input: String): String {
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    }

    /**
     * Changes to a returned object persist only if it is assigned back through the setter.
     */
    open var cookies: JSONObject
        get() {
            // A missing preference falls back to an encoded "{}", which parses to an empty object.
            val defaultValue = encode("{}")
            return try {
                JSONObject(decode(getString(PrefsKey.Cookie.name, defaultValue)!!))
            } catch (e: Exception) {
                Logger.e("It seems sharedPreferences is corrupted")
                Logger.e(e)
                JSONObject()
            }
        }
        set(value) {
            setString(PrefsKey.Cookie.name, encode(value.toString()))
        }

    @Synchronized
    fun clearCookies() {
        cookies = JSONObject()
    }

    /**
     * Maps each stored URL to its cookies. When an entry fails to parse, the rest of that URL's
     * entries are skipped, but the URL keeps the cookies read so far, possibly none.
     */
    val allCookies: Map<String, List<Cookie>>
        get() {
            val result = cookies
            return HashMap<String, MutableList<Cookie>>().apply {
                for (key in result.keys()) {
                    this[key] = mutableListOf()
                    try {
                        val cookieJson = result.getJSONObject(key)
                        val keys = cookieJson.keys()
                        while (keys.hasNext()) {
                            val singleKey = keys.next()
                            this[key]?.add(CookieFactory.createCookie(cookieJson.getString(singleKey)))
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                }
            }
        }

    /**
     * URLs are tried in order, and the first one that holds the name wins. With no URLs given, the
     * order of the key's configured domains decides. Returns null when no URL holds the name.
     */
    fun getCookie(cookieKey: CookieKey, vararg urlsToRetrieve: String): Cookie? {
        val urls = urlsToRetrieve.takeIf { it.isNotEmpty() } ?: cookieKey.cookieDomains.map { it.url }
            .toTypedArray()
        Logger.d("Get ${cookieKey.cookieName}")
        Logger.d("Get from ${TextUtils.join(" , ", urls)}")

        val result = cookies
        urls.forEach { url ->
            if (result.has(url)) {
                val cookieJson = result.getJSONObject(url)
                if (cookieJson.has(cookieKey.cookieName)) {
                    Logger.d("Cookie found from $url")
                    return Cookie(cookieJson.getString(cookieKey.cookieName))
                }
            }
        }
        Logger.d("Cookie not found")
        return null
    }

    @Synchronized
    fun removeCookie(cookieKey: CookieKey, vararg urlsToRemove: String) {
        val urls = urlsToRemove.takeIf { it.isNotEmpty() } ?: cookieKey.cookieDomains.map { it.url }
            .toTypedArray()
        Logger.d("Remove ${cookieKey.cookieName}")
        Logger.d("Remove from ${TextUtils.join(" , ", urls)}")

        // URLs missing from the store are skipped. The whole object is written back even when
        // nothing changed.
        val result = cookies
        urls.forEach { url ->
            if (result.has(url)) {
                result.getJSONObject(url).remove(cookieKey.cookieName)
            }
        }
        cookies = result
    }

    @Synchronized
    fun setCookie(cookie: Cookie, vararg urlsToSave: String) {
        // With no URLs given, the name must parse to a CookieKey; otherwise an error is logged and
        // nothing is saved.
        var urls = urlsToSave.takeIf { it.isNotEmpty() }
        if (urls == null) {
            urls = CookieKey.parse(cookie.name)?.let { cookieKey ->
                cookieKey.cookieDomains.map { it.url }.toTypedArray()
            } ?: run {
                Logger.e(
                    NullPointerException(
                        "Your cookie has not be defined in CookieConfig." +
                            " If you want to set the cookie dynamically," +
                            " please use setCookie(Cookie, vararg String",
                    ),
                )
                return
            }
        }
        Logger.d("set ${cookie.name}")
        Logger.d("set to ${TextUtils.join(" , ", urls)}")

        val result = cookies
        urls.forEach { url ->
            if (!result.has(url)) {
                // A missing URL entry is created first. An existing cookie with the same name is
                // then overwritten, and a new name is added.
                result.put(url, JSONObject())
            }
            val cookieJson = result.getJSONObject(url)
            if (cookieJson.has(cookie.name)) {
                Logger.d("Cookie found, replace")
            } else {
                Logger.d("Cookie not exists, insert")
            }
            cookieJson.put(cookie.name, cookie.toString())
        }
        cookies = result
    }
}
