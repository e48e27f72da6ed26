/*
 * Stores cookies per domain URL in one Base64 encoded JSON string in shared preferences. Each
 * mutating method loads the whole map with getCookieJson, edits it in memory and writes it all
 * back with saveCookieJson. The save, remove and clear methods are synchronized so these
 * read-modify-write steps do not interleave. Lookups walk the same map, and entries are cookie
 * strings that are parsed back into Cookie objects on read.
 */
package jp.co.valvilio.ichiba.common.cookie

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.common.PreferenceHandler
import jp.co.valvilio.ichiba.logger.Logger
import org.json.JSONObject

/**
 * Saves cookies which are listed in [CookieKey] into shared-prefs by JSON format and base64 encode.
 *
 * JSON Data Structure
 *
 * {
 *     "domain-url1": {
 *         "cookie-name1": "cookie-string1",
 *         "cookie-name2": "cookie-string2",
 *         ...
 *     }
 *     "domain-url2": {
 *         "cookie-name1": "cookie-string1",
 *         "cookie-name2": "cookie-string2",
 *         ...
 *     }
 * }
 *
 */
open class CookiePreferences(
    context: Context
) : PreferenceHandler(CookiePreferences::class.java.simpleName, context) {
    /**
     * Its name is the single preference key under which the encoded map is kept.
     */
    enum class PrefsKey { Cookie }

    @Synchronized
    fun saveCookie(cookie: Cookie, vararg urlsToSave: String) {
        // With no URLs given, the name must map to a CookieKey; otherwise nothing is saved and
        // only an error is logged.
        val urls = if (urlsToSave.isEmpty()) {
            val cookieKey = CookieKey.parse(cookie.name) ?: return Logger.error(
                NullPointerException("Your cookie has not be defined" +
                    " in CookieConfig. If you want to set the cookie dynamically," +
                    " please use setCookie(Cookie, vararg String")
            )
            cookieKey.cookieDomains.map { it.url }.toTypedArray()
        } else {
            urlsToSave
        }

        Logger.debug("set ${cookie.name}")
        Logger.debug("set to ${TextUtils.join(" , ", urls)}")

        val cookies = getCookieJson()
        for (url in urls) {
            // A missing domain object is created first so getJSONObject below cannot fail; an
            // existing entry with the same name is overwritten.
            if (!cookies.has(url)) {
                cookies.put(url, JSONObject())
            }

            with(cookies.getJSONObject(url)) {
                if (has(cookie.name)) {
                    Logger.debug("Cookie found, replace")
                } else {
                    Logger.debug("Cookie not exists, insert")
                }

                put(cookie.name, cookie.toString())
            }
        }

        saveCookieJson(cookies)
    }

    /**
     * A domain whose entries fail to parse keeps only the cookies added before the failure, and
     * the other domains are still returned.
     */
    fun getCookiesByUrl(): Map<String, List<Cookie>> = getCookieJson().run {
        val cookieMap = hashMapOf<String, MutableList<Cookie>>()
        for (url in keys()) {
            cookieMap[url] = arrayListOf()

            try {
                with(getJSONObject(url)) {
                    for (name in keys()) {
                        cookieMap[url]?.add(CookieFactory.parseCookie(getString(name)))
                    }
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        cookieMap
    }

    fun getCookie(
        cookieKey: CookieKey,
        vararg urlsToRetrieve: String
    ): Cookie? {
        // URLs are searched in order and the first domain holding the name wins. For example,
        // DISPCID with no URLs checks its six default domains in declaration order.
        val urls = if (urlsToRetrieve.isEmpty()) {
            cookieKey.cookieDomains.map { it.url }.toTypedArray()
        } else {
            urlsToRetrieve
        }

        Logger.debug("Get ${cookieKey.cookieName}")
        Logger.debug("Get from ${TextUtils.join(" , ", urls)}")

        getCookieJson().apply {
            urls.forEach {
                if (has(it)) {
                    with(getJSONObject(it)) {
                        if (has(cookieKey.cookieName)) {
                            Logger.debug("Cookie found from ${it}")
                            return Cookie(getString(cookieKey.cookieName))
                        }
                    }
                }
            }
        }
        Logger.debug("Cookie not found")
        return null
    }

    @Synchronized
    fun removeCookie(cookieKey: CookieKey, vararg urlsToRemove: String) {
        val urls = if (urlsToRemove.isEmpty()) {
            cookieKey.cookieDomains.map { it.url }.toTypedArray()
        } else {
            urlsToRemove
        }

        Logger.debug("Remove ${cookieKey.cookieName}")
        Logger.debug("Remove from ${TextUtils.join(" , ", urls)}")

        val cookies = getCookieJson()
        for (url in urls) {
            // Domains not in the map are skipped, and a domain object emptied by the removal stays
            // in the map.
            if (cookies.has(url)) {
                cookies.getJSONObject(url).apply {
                    remove(cookieKey.cookieName)
                }
            }
        }

        saveCookieJson(cookies)
    }

    @Synchronized
    fun clearCookies(){
        saveCookieJson(JSONObject())
    }

    /**
     * Util {@see getCookieJson} and {@see saveCookieJson} to update, insert and delete the cookie.
     */
    open fun getCookieJson(): JSONObject {
        var cookies = JSONObject()

        // When nothing is stored, the default is an encoded empty object, so a first read yields
        // an empty map.
        val rawMap = "{}"

        // Change the value to Base64 bytes
        val encodedValue = encodeBase64(rawMap)

        try {
            // A failure to decode or parse is logged and an empty map is returned; a later save
            // then writes that map over the stored value.
            cookies = JSONObject(decodeBase64(getString(PrefsKey.Cookie.name, encodedValue)!!))
        } catch (e: Exception) {
            Logger.error("It seems sharedPreferences is corrupted")
            Logger.error(e)
        }

        return cookies
    }

    /**
     * Util {@see getCookieJson} and {@see saveCookieJson} to update, insert and delete the cookie.
     */
    open fun saveCookieJson(cookies: JSONObject) {
        putString(
                PrefsKey.Cookie.name, encodeBase64(cookies.toString())
        )
    }

    // Reversible
    fun decodeBase64(input: String): String {
        // Both directions use UTF-8, Kotlin's default; the line breaks in DEFAULT output are
        // accepted on decode.
        return String(Base64.decode(input, Base64.DEFAULT))
    }

    // Reversible
    fun encodeBase64(input: String): String {
        return Base64.encodeToString(input.toByteArray(), Base64.DEFAULT)
    }
}
