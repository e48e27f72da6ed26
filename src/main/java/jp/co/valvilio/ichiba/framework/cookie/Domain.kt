/*
 * Lists cookie domain strings. Entries that start with a dot are left unchanged by
 * addHttpsToUrlIfNecessary. CHECKOUT_WILDCARD and DMP_WILDCARD have the same url, so wherever they
 * are used as URLs they reach the same entry in both cookie stores.
 */
package jp.co.valvilio.ichiba.framework.cookie

@Suppress("unused")
enum class Domain(val url: String) {
    RAKUTEN_NE(".mall-net.example"),

    RAKUTEN_JP("mall.example"),
    RAKUTEN_JP_WILDCARD(".mall.example"),

    RAKUTEN_JP_IAS(".ias.mall.example"),

    RAKUTEN_JP_WWW("www.mall.example"),

    CHECKOUT("step.mall.example"),
    CHECKOUT_WILDCARD(".step.mall.example"),
    CHECKOUT_BASKET("sp.basket.step.mall.example"),

    CHECKOUT_BOOKS("sp.books.step.mall.example"),
    CHECKOUT_BOOKS_PC("books.step.mall.example"),
    CHECKOUT_BOOKS_TS("ts.sp.books.step.mall.example"),
    CHECKOUT_BOOKS_TS_PC("ts.books.step.mall.example"),
    CHECKOUT_BOOKS_WILDCARD(".books.step.mall.example"),

    CHECKOUT_CART_API("cart-api.step.mall.example"),

    RAKUTEN_LINK("link.mall.example"),

    DMP_WILDCARD(".step.mall.example")
}
