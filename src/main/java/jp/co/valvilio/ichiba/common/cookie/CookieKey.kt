/*
 * Lists the cookies the app manages, each with its name as used in cookie strings and the domains
 * it is written to, read from and deleted from when no explicit URLs are given.
 */
package jp.co.valvilio.ichiba.common.cookie

enum class CookieKey(val cookieName: String, vararg val cookieDomains: Domain) {
    IA("Ia", Domain.RAKUTEN_JP_WWW, Domain.CHECKOUT_BASKET, Domain.CHECKOUT_CART_API),
    IB("Ib", Domain.RAKUTEN_JP_WWW, Domain.CHECKOUT_BASKET, Domain.CHECKOUT_CART_API),
    RB("Rb", Domain.RAKUTEN_JP_WWW, Domain.CHECKOUT_BASKET, Domain.CHECKOUT_CART_API),
    RP("Rp", Domain.RAKUTEN_JP),
    RZ("Rz", Domain.RAKUTEN_JP, Domain.RAKUTEN_JP_WWW, Domain.CHECKOUT_BASKET, Domain.CHECKOUT_CART_API),
    CART_KEY("cart-key", Domain.CHECKOUT, Domain.RAKUTEN_JP),
    SF("sf", Domain.CHECKOUT_BASKET),
    DISPCID(
        "dispcid",
        Domain.RAKUTEN_JP,
        Domain.RAKUTEN_JP_IAS,
        Domain.RAKUTEN_JP_WWW,
        Domain.CHECKOUT,
        Domain.CHECKOUT_CART_API,
        Domain.CHECKOUT_BASKET
    ),
    JSESSIONID(
        "JSESSIONID",
        Domain.RAKUTEN_JP_WWW,
        Domain.CHECKOUT_BASKET,
        Domain.CHECKOUT_CART_API
    ),
    WEB_TO_APP_TRACKING("ra_uid", Domain.RAKUTEN_JP, Domain.RAKUTEN_NE),
    TG_AF_HISTID("tg_af_histid", Domain.RAKUTEN_JP),
    /**
     * Keys with no domains have an empty list, so default lookups, saves and deletes for them
     * touch no URL; callers must pass URLs explicitly.
     */
    GOOGLE_ADVERTISING_ID("a_uid"),
    RAT_UID("rat_uid"),
    DEVICE_ID("device_id"),
    DEVICE_ID_TYPE("device_id_type");

    companion object {
        @JvmStatic
        fun parse(cookieName: String): CookieKey? {
            values().forEach {
                if (it.cookieName == cookieName) {
                    return it
                }
            }

            return null
        }
    }
}
