/*
 * Maps each cookie the app handles to its name and to the domains it is written for, and groups
 * some entries into cart lists. Callers look up an entry by its raw cookie name with parse, then
 * read cookieDomains to learn where it applies.
 */
package jp.co.valvilio.ichiba.framework.cookie

import jp.co.valvilio.ichiba.framework.cookie.Domain.*

/**
 * Contains cookie names and the domains they are set for
 */
enum class CookieKey(
    val cookieName: String,
    vararg val cookieDomains: Domain
) {
    // GOOGLE_ADVERTISING_ID, RAT_UID, DEVICE_ID and DEVICE_ID_TYPE pass no domains, so their
    // cookieDomains array is empty.
    IA("Ia", RAKUTEN_JP_WWW, CHECKOUT_BASKET, CHECKOUT_CART_API),
    IB("Ib", RAKUTEN_JP_WWW, CHECKOUT_BASKET, CHECKOUT_CART_API),
    RB("Rb", RAKUTEN_JP_WWW, CHECKOUT_BASKET, CHECKOUT_CART_API),
    RP("Rp", RAKUTEN_JP_WILDCARD),
    RZ("Rz", RAKUTEN_JP_WILDCARD, RAKUTEN_JP_WWW, CHECKOUT_BASKET, CHECKOUT_CART_API),
    CART_KEY("cart-key", CHECKOUT, RAKUTEN_JP_WILDCARD),
    SF("sf", CHECKOUT_BASKET),
    SK("sk", CHECKOUT_BASKET),
    DMP_COOKIE("grp15_ias_prm", RAKUTEN_JP_WILDCARD),
    JICHIBA_CHECKOUT_SESSION("jichiba-checkout-session", CHECKOUT_WILDCARD),
    JBOOKS_CHECKOUT_SESSION("jbooks-checkout-session", CHECKOUT_WILDCARD),
    JICHIBA_LANGUAGE("lang-jichiba", RAKUTEN_JP_WILDCARD),
    RLANG("Rlang", RAKUTEN_JP_WILDCARD),
    DISPCID("dispcid", RAKUTEN_JP_WILDCARD, RAKUTEN_JP_IAS, RAKUTEN_JP_WWW, CHECKOUT, CHECKOUT_CART_API, CHECKOUT_BASKET),
    JSESSIONID("JSESSIONID", RAKUTEN_JP_WWW, CHECKOUT_BASKET, CHECKOUT_CART_API),
    WEB_TO_APP_TRACKING("ra_uid", RAKUTEN_JP_WILDCARD, RAKUTEN_NE),
    TG_AF_HISTID("tg_af_histid", RAKUTEN_JP_WILDCARD),
    GOOGLE_ADVERTISING_ID("a_uid"),
    RAT_UID("rat_uid"),
    DEVICE_ID("device_id"),
    DEVICE_ID_TYPE("device_id_type"),
    SFP_COOKIE("stg_env", RAKUTEN_JP_WWW);

    companion object {
        /** The cookies of the shop's cart session, restored after the cart page loads. */
        val cartCookies = listOf(CART_KEY, JICHIBA_CHECKOUT_SESSION)

        /** The books cart's checkout session cookie, saved once its page is reached. */
        val booksCartCookies = listOf(JBOOKS_CHECKOUT_SESSION)

        fun parse(cookieName: String): CookieKey? {
            // Matches the exact, case-sensitive name and returns the first hit, or null for an
            // unknown name: "Ia" gives IA, while "ia" gives null.
            return values().find { it.cookieName == cookieName }
        }
    }
}
