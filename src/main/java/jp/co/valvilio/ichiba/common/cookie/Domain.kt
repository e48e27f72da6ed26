/*
 * Maps each domain constant to the host string used both as the cookie URL and as the key in the
 * preferences map.
 */
package jp.co.valvilio.ichiba.common.cookie

enum class Domain(val url: String) {
    RAKUTEN_NE(".portal.example"),
    RAKUTEN_JP(".market.example"),
    RAKUTEN_JP_IAS(".ias.market.example"),
    RAKUTEN_JP_WWW("www.market.example"),
    CHECKOUT("step.market.example"),
    CHECKOUT_BASKET("sp.basket.step.market.example"),
    CHECKOUT_CART_API("cart-api.step.market.example"),
    RAKUTEN_LINK("link.market.example")
}
