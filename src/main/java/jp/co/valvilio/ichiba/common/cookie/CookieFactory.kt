/*
 * Builds Cookie objects for named keys, each with a fixed domain, and builds the semicolon-joined
 * string of advertising and device IDs. parseCookie reads a raw cookie string and sends each known
 * name to the matching factory method, which rebuilds the cookie from its value alone.
 */
package jp.co.valvilio.ichiba.common.cookie

import java.io.UnsupportedEncodingException
import jp.co.valvilio.android.advertising.AdvertisingInfoManager
import jp.co.valvilio.ichiba.api.common.Cookie
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation

object CookieFactory {

    /**
     * Carries the cart key as the cookie value; parseCookie also routes CART_KEY cookies here.
     */
    @JvmStatic
    fun createCartCookie(cartKey: String): Cookie {
        return Cookie().apply {
            name = CookieKey.CART_KEY.cookieName
            value = cartKey
            domain = Domain.RAKUTEN_JP.url
        }
    }

    /**
     * Parses [cookieInString] into a [Cookie]. Cookies with a known [CookieKey]
     * are rebuilt by their factory method; any other cookie is returned as parsed.
     */
    @JvmStatic
    fun parseCookie(cookieInString: String): Cookie {
        val cookie = Cookie(cookieInString)
        val value = cookie.value
        val cookieKey = CookieKey.parse(cookie.name)
        // Rebuilt cookies get only the name, value and domain that these factories set, so other
        // fields parsed from the string are not carried over. SF keeps the parsed cookie as it is.
        return when (cookieKey) {
            CookieKey.RP -> createRpCookie(value)
            CookieKey.RZ -> createRzCookie(value)
            CookieKey.CART_KEY -> createCartCookie(value)
            CookieKey.DISPCID -> createDispcidCookie(value)
            CookieKey.TG_AF_HISTID -> createTgAfHistidCookie(value)
            CookieKey.WEB_TO_APP_TRACKING -> createWebToAppTrackingCookie(value)
            CookieKey.SF -> createSfCookie(cookie)
            else -> cookie
        }
    }

    @JvmStatic
    fun createDispcidCookie(dispcid: String): Cookie {
        return Cookie().apply {
            name = CookieKey.DISPCID.cookieName
            value = dispcid
            // Unlike the other factories here, this one uses a separate domain constant.
            domain = Domain.RAKUTEN_JP_IAS.url
        }
    }

    @JvmStatic
    fun buildCookieString(
        advertisingInfoManager: AdvertisingInfoManager,
        deviceInformation: DeviceInformation,
        ratTracker: RatTracker
    ): String {

        // When limit ad tracking is on, the ID becomes empty and its pair is left out below.
        val googleAdvertisingId = if (advertisingInfoManager.isLimitAdTrackingEnabled) "" else advertisingInfoManager.advertisingId

        // mapOf keeps this insertion order, which fixes the order of the pairs in the output.
        val cookieMap = mapOf(
            CookieKey.GOOGLE_ADVERTISING_ID to googleAdvertisingId,
            CookieKey.RAT_UID to deviceInformation.deviceId,
            CookieKey.DEVICE_ID to deviceInformation.deviceId,
            CookieKey.DEVICE_ID_TYPE to "guid"
        )

        var cookieString = ""
        cookieMap.entries.forEachIndexed { index, entry ->
            val value = entry.value
            if (!value.isNullOrEmpty()) {
                // Null or empty values are skipped, so an unavailable device ID also drops its
                // pair.
                cookieString += String.format("%s=%s", entry.key.cookieName, value)
            }

            // Separators follow position, not whether a pair was written: with the ad ID empty and
            // deviceId d, the result is ";<RAT_UID>=d;<DEVICE_ID>=d;<DEVICE_ID_TYPE>=guid", using
            // each key's cookieName.
            if (index != cookieMap.size - 1) {
                cookieString += ";"
            }
        }
        return cookieString
    }

    @JvmStatic
    fun createRpCookie(rpCookie: String): Cookie {
        return Cookie().apply {
            name = CookieKey.RP.cookieName
            value = rpCookie
            domain = Domain.RAKUTEN_JP.url
        }
    }

    @JvmStatic
    fun createRzCookie(rzCookie: String): Cookie {
        return Cookie().apply {
            name = CookieKey.RZ.cookieName
            value = rzCookie
            domain = Domain.RAKUTEN_JP.url
        }
    }

    @JvmStatic
    fun createTgAfHistidCookie(cookie: String): Cookie {
        return Cookie().apply {
            name = CookieKey.TG_AF_HISTID.cookieName
            value = cookie
            domain = Domain.RAKUTEN_JP.url
        }
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun createWebToAppTrackingCookie(rauidCookie: String): Cookie {
        return Cookie().apply {
            name = CookieKey.WEB_TO_APP_TRACKING.cookieName
            value = rauidCookie
            domain = Domain.RAKUTEN_JP.url
        }
    }

    /**
     * Returns the given SF [Cookie] unchanged.
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun createSfCookie(cookie: Cookie): Cookie = cookie
}
