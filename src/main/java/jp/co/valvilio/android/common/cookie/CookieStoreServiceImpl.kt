/*
 * Stores the dispcid cookie, the cart key, the analytics cookies and their date as strings in one
 * private SharedPreferences file. Construction first runs a migration: a hex-encoded,
 * Java-serialized cookie in an older preferences file is decoded through hexToBytes and
 * deserializeCookie. It is given any separately stored expiry, then written back under the dispcid
 * key, and the old file is emptied. Each setter writes with apply, so writes are asynchronous.
 */
package jp.co.valvilio.android.common.cookie

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import jp.co.valvilio.android.common.misc.SerializableCookie
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.common.utils.ConvertUtil
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream
import java.util.Date
import javax.inject.Inject

/**
 * Shared Preferences based service for storing Rakuten based Cookies
 *
 */
@Deprecated("")
class CookieStoreServiceImpl @Inject constructor(context: Context) : CookieStoreService {

    companion object {
        const val PREFERENCES_FILE_NAME = "RakutenPrefsFile"
        const val COOKIE_STORE_CART_KEY = "cart_key"
        const val COOKIE_STORE_DISPCID_COOKIE = "cpc_dispcid_cookie"
        const val COOKIE_STORE_ANALYTICS_COOKIES = "analytics_cookies"
        const val COOKIE_STORE_ANALYTICS_COOKIE_DATE = "analytics_cookie_date"
    }

    /**
     * This must be assigned before init runs because the migration reads and writes this file, and
     * Kotlin runs initializers in declaration order.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_FILE_NAME,
        Context.MODE_PRIVATE)

    init {
        try {
            // migration code: upgrade from old cookie store
            val COOKIE_PREFERENCE_NAME = "CookiePrefsFile"
            val COOKIE_PREF_KEY = "cookie_dispcid"

            val oldCookieStore = context.getSharedPreferences(COOKIE_PREFERENCE_NAME,
                Context.MODE_PRIVATE)

            val editor = preferences.edit()

            // After a completed migration the old file is cleared, so later constructions skip
            // this branch.
            if (oldCookieStore.contains(COOKIE_PREF_KEY)) {
                val serializedCookie: String? = oldCookieStore.getString(COOKIE_PREF_KEY, null)
                val existingCookie = deserializeCookie(serializedCookie)
                // A null here means decoding failed, and nothing is written under the dispcid key.
                if (existingCookie != null) {
                    // The expire data was stored separately
                    val dateFormat = "yyyy-MM-dd"
                    // The expiry is read from the new file, not the old one, and removed through
                    // its own separately applied editor.
                    val dispcid_expire = preferences.getString("dispcid_expire", null)
                    if (dispcid_expire != null) {
                        existingCookie.setExpires(ConvertUtil.parseDate(dateFormat, dispcid_expire, Date(0)))
                        // Removed migrated data
                        preferences.edit().remove("dispcid_expire").apply()
                    }
                    // The cookie is stored as its string form, which is the value getDispcidCookie
                    // later returns.
                    editor.putString(COOKIE_STORE_DISPCID_COOKIE, existingCookie.toString())
                }
            }
            // Remove the obsolete session cookie entry.
            val PREV_COOKIE_STORE_JSESSIONID_COOKIE = "cpc_jsessionid_cookie"
            if (preferences.contains(PREV_COOKIE_STORE_JSESSIONID_COOKIE)) {
                editor.remove(PREV_COOKIE_STORE_JSESSIONID_COOKIE)
            }


            // Changes queued on this editor take effect only here. An exception earlier in the
            // block skips this step and also skips clearing the old file.
            editor.apply()
            // The old file is emptied even when no cookie was found or decoded.
            oldCookieStore.edit().clear().apply()

        } catch (e: Exception) {
            // no-op
        }
    }

    override fun getDispcidCookie(): String? {
        return preferences.getString(COOKIE_STORE_DISPCID_COOKIE, null)
    }

    override fun getCartKey(): String? {
        val cartKey = preferences.getString(COOKIE_STORE_CART_KEY, null)
        // An empty saved value is reported as null, the same as a missing one.
        return if (!TextUtils.isEmpty(cartKey)) cartKey else null
    }

    override fun saveCartKey(cartKey: String?) {
        val editor = preferences.edit()
        // Passing null to putString removes the entry, so saveCartKey(null) deletes the cart key.
        editor.putString(COOKIE_STORE_CART_KEY, cartKey)
        editor.apply()
    }

    override fun getAnalyticsCookies(): String? =
        preferences.getString(COOKIE_STORE_ANALYTICS_COOKIES, null)

    override fun saveAnalyticsCookies(cookies: String?) {
        preferences.edit().putString(COOKIE_STORE_ANALYTICS_COOKIES, cookies).apply()
    }

    override fun getAnalyticsCookieDate(): String? =
        preferences.getString(COOKIE_STORE_ANALYTICS_COOKIE_DATE, null)

    override fun saveAnalyticsCookieDate(date: String?) {
        preferences.edit().putString(COOKIE_STORE_ANALYTICS_COOKIE_DATE, date).apply()
    }

    fun setDispcidCookie(dispcidCookie: String?) {
        val editor = preferences.edit()
        editor.putString(COOKIE_STORE_DISPCID_COOKIE, dispcidCookie)
        editor.apply()
    }

    fun deserializeCookie(serializedCookieString: String?): Cookie? {
        try {
            // A null argument fails this !! and ends in the catch, which returns null. Odd-length
            // hex input and a payload that is not a SerializableCookie end the same way.
            val bytes = hexToBytes(serializedCookieString!!)
            val inputStream = ByteArrayInputStream(bytes)

            val oos = ObjectInputStream(inputStream)
            // The stream must hold one serialized SerializableCookie, whose wrapped cookie is
            // passed to Cookie.fromHttpCookie.
            val cookie = oos.readObject() as SerializableCookie


            return Cookie.fromHttpCookie(cookie.cookie)
        } catch (e: Exception) {
            // Deserialization failed; treat as no stored cookie.
            return null
        }

    }

    override fun clear() {
        saveCartKey(null)
        // The analytics cookies and their date are left in place.
        setDispcidCookie(null)
        preferences.edit().commit()
    }

    /**
     * Decodes two hex digits per byte, high nibble first: "1f" gives (1 shl 4) + 15 = 31. The
     * input length must be even, because each step reads input[i + 1].
     */
    fun hexToBytes(input: String): ByteArray {
        val len = input.length
        val data = ByteArray(len / 2)
        var i = 0
        while (i < len) {
            data[i / 2] = ((Character.digit(input[i], 16) shl 4)
                    + Character.digit(input[i + 1], 16)).toByte()
            i += 2
        }
        return data
    }
}
