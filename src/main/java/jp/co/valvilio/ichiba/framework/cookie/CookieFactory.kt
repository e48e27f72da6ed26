package jp.co.valvilio.ichiba.framework.cookie

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.ichiba.framework.dmp.DMPUtil

/**
 * Builds cookies with fixed names and domains. Cookies built here with three arguments have no
 * expires and no path, and secure is false.
 */
object CookieFactory {
    @Deprecated("This function will be removed to make development and debugging more traceable")
    @Throws(UnsupportedEncodingException::class)
    fun createCookie(cookieInString: String): Cookie {
        // Known keys are rebuilt with their fixed domain, so path, expires and secure from the
        // header are dropped. RLANG and any other key keep the parsed cookie unchanged.
        val cookie = Cookie(cookieInString)
        val cookieKey = CookieKey.parse(cookie.name)
        val value = cookie.value
        return when (cookieKey) {
            CookieKey.RP -> createRpCookie(value)
            CookieKey.RZ -> createRzCookie(value)
            CookieKey.CART_KEY -> createCartKeyCookie(value)
            CookieKey.DISPCID -> createDispcidCookie(value)
            CookieKey.TG_AF_HISTID -> createTGAFHistidCookie(value)
            CookieKey.WEB_TO_APP_TRACKING -> createWebToAppTrackingCookie(value)
            CookieKey.JICHIBA_LANGUAGE -> createLanguageCookie(value)
            CookieKey.RLANG -> {
                cookie
            }
            else -> cookie
        }
    }

    fun createRpCookie(rpCookie: String): Cookie {
        return Cookie(
            CookieKey.RP.cookieName,
            rpCookie,
            Domain.RAKUTEN_JP_WILDCARD.url
        )
    }

    fun createRzCookie(rzCookie: String): Cookie {
        return Cookie(
            CookieKey.RZ.cookieName,
            rzCookie,
            Domain.RAKUTEN_JP_WILDCARD.url
        )
    }

    fun createCartKeyCookie(cartKey: String): Cookie {
        return Cookie(
            CookieKey.CART_KEY.cookieName,
            cartKey,
            Domain.RAKUTEN_JP_WILDCARD.url
        )
    }

    fun createDispcidCookie(dispcid: String): Cookie {
        return Cookie(
            CookieKey.DISPCID.cookieName,
            dispcid,
            Domain.RAKUTEN_JP_IAS.url
        )
    }

    fun createTGAFHistidCookie(cookie: String): Cookie {
        return Cookie(
            CookieKey.TG_AF_HISTID.cookieName,
            cookie,
            Domain.RAKUTEN_JP_WILDCARD.url
        )
    }

    fun createSfpCookie(sfp: String = "9502"): Cookie {
        return Cookie(
            CookieKey.SFP_COOKIE.cookieName,
            sfp,
            Domain.RAKUTEN_JP_WWW.url
        )
    }

    @Throws(UnsupportedEncodingException::class)
    fun createWebToAppTrackingCookie(rauidCookie: String): Cookie {
        return Cookie(
            CookieKey.WEB_TO_APP_TRACKING.cookieName,
            rauidCookie,
            Domain.RAKUTEN_JP_WILDCARD.url
        )
    }

    /**
     * The value comes entirely from DMPUtil, which is also handed a nullable advertising response
     * and adid.
     */
    fun createDMPCookie(
        isSandboxMode: Boolean,
        advertisingIdInfoResponse: AdvertisingIdInfoResponse?,
        packageName: String,
        adjustAdid: String?
    ): Cookie {
        return Cookie(
            CookieKey.DMP_COOKIE.cookieName,
            DMPUtil.createDMPTrackingValue(
                isSandboxMode,
                advertisingIdInfoResponse,
                packageName,
                adjustAdid
            ),
            Domain.DMP_WILDCARD.url
        )
    }

    fun createLanguageCookie(languageCode: String): Cookie {
        // Locale.ENGLISH gives the tag "en". Only exactly "en" becomes "en-US", and tags such as
        // "en-GB" or "ja" pass through unchanged.
        val englishCode = Locale.ENGLISH.toLanguageTag()
        val modifiedLanguageCode = if (languageCode == englishCode) {
            Locale.US.toLanguageTag()
        } else {
            languageCode
        }

        return Cookie(
            CookieKey.JICHIBA_LANGUAGE.cookieName,
            modifiedLanguageCode,
            Domain.RAKUTEN_JP_WILDCARD.url,
            Calendar
                .getInstance()
                .also {
                    it.add(Calendar.YEAR, 1)
                }.time
        )
    }

    /**
     * Maps a language tag to the simplified RLANG code ("ja" or "en").
     * Prioritized languages: ja (Japanese) > en (English).
     */
    private fun mapLocaleToRlangCode(languageTag: String): String {
        return when {
            // This is a prefix match, e.g. "en-US" gives "en" and "fr-FR" gives "ja".
            languageTag.startsWith("ja", ignoreCase = true) -> "ja"
            languageTag.startsWith("en", ignoreCase = true) -> "en"
            else -> "ja" // Default to Japanese for unsupported locales
        }
    }

    /**
     * Creates or updates the RLANG cookie with adjacency deduplication behavior.
     *
     * The RLANG cookie stores the user's language preferences in order of recency.
     *
     * Behavior:
     * - Empty cookie: Creates new cookie with just the current locale
     * - Existing cookie with current locale: Moves it to the front (adjacency deduplication)
     * - Existing cookie with different locale: Prepends to the front
     * - Limits cookie to last 3 locales maximum
     *
     * Example flow:
     * 1. First launch in English: "en"
     * 2. Switch to Japanese: "ja,en"
     * 3. Switch to English: "en,ja" (moved to front, not "en,ja,en")
     * 4. Switch to Japanese: "ja,en"
     *
     * @param languageCode The current language code (e.g., "ja", "en", "en-US", "ja-JP")
     * @param existingRlangValue The existing RLANG cookie value (URL-encoded) or null if first time
     * @return Cookie with updated RLANG value
     */
    fun createOrUpdateRlangCookie(languageCode: String, existingRlangValue: String? = null): Cookie {
        // Map to simplified code for RLANG cookie storage
        val rlangCode = mapLocaleToRlangCode(languageCode)

        val updatedRlangValue = if (existingRlangValue.isNullOrEmpty()) {
            // First time - encode just the simplified locale code
            URLEncoder.encode(rlangCode, "UTF-8")
        } else {
            // The stored value is URL-encoded, so a comma arrives as "%2C". Malformed % escapes
            // make URLDecoder throw IllegalArgumentException.
            val existingRlang = URLDecoder.decode(existingRlangValue,"UTF-8")
            // Remove existing occurrence and always add to front (adjacency change detection)
            val locales = existingRlang.split(",").toMutableList()
            // Removes every match, not only an adjacent one, so rlangCode appears once. Example:
            // "en,ja" with "ja-JP" gives "ja,en", stored as "ja%2Cen".
            locales.removeAll { it == rlangCode }
            locales.add(0, rlangCode)
            // The trim to 3 happens after prepending, so the current code always survives and the
            // oldest entries are dropped.
            URLEncoder.encode(locales.take(3).joinToString(","), "UTF-8")
        }

        return Cookie(
            CookieKey.RLANG.cookieName,
            updatedRlangValue,
            Domain.RAKUTEN_JP_WILDCARD.url,
            Calendar.getInstance().also {
                it.add(Calendar.DAY_OF_YEAR, 90) // 90 days expiration
            }.time
        )
    }

    /**
     * Builds the value as "key=value" pairs joined by ";".
     */
    fun createRaUid(
        advertisingId: String = "",
        deviceId: String,
        guid: String
    ): String {
        // mapOf keeps insertion order, so the pairs are always emitted in this order. An empty
        // advertisingId still yields its pair, ending in "=".
        return mapOf(
            CookieKey.GOOGLE_ADVERTISING_ID to advertisingId,
            CookieKey.RAT_UID to deviceId,
            CookieKey.DEVICE_ID to guid,
            CookieKey.DEVICE_ID_TYPE to "guid"
        ).map {
            java.lang.String.format("%s=%s", it.key.cookieName, it.value)
        }.joinToString(";")
    }
}
