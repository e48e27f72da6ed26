/*
 * Builds the cart-all page URL for an item and tags it with tracking and context query parameters.
 * buildGoToCartUrl appends the fixed path to the cart domain, then adds in order the sc id (plus
 * an L2 id for BTO patterns), the shop id and the added item id. getPatternEventName maps the
 * shared searchFrom value, and getBtoCheckoutEventName maps the open-cart pattern with a one-based
 * bundle index. Each step keeps the previous URL when its value is missing or WebViewHelper
 * returns null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.util

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * Append added item parameter to url.
 */
private fun ItemDetailInfoHolder.appendAddedItemParam(url: String): String {
    // Without an item id, or when setQueryParameter returns null, the URL is returned unchanged.
    val addedItemParam = itemInfoData?.itemId
    var newUrl: String = url

    addedItemParam?.let { id ->
        val appendedUrl =
            WebViewHelper.setQueryParameter(url, "added_item", id.toString(), true)
        if (appendedUrl != null) {
            newUrl = appendedUrl
        }
    }

    return newUrl
}

/**
 * Append ScId parameter to url.
 */
private fun appendCartPatternToUrl(openCartPattern: Int, url: String, btoIndex: Int): String {
    // The zero-based btoIndex becomes a one-based bundle number: pattern 2 with btoIndex 0 gives
    // "APP_BTO_checkout_open_Bundle_1".
    val btoEventName = getBtoCheckoutEventName(openCartPattern, btoIndex + 1)
    val eventName = getPatternEventName(ItemDetailMainFragmentViewModel.searchFrom)
    // An empty BTO name means no L2 id is added; a null result from either helper falls back to
    // the input URL.
    return if (btoEventName.isNotEmpty()) {
        WebViewHelper.addScidAndL2Id(url, eventName, btoEventName, true) ?: url
    } else {
        WebViewHelper.addScid(url, eventName, true) ?: url
    }
}

/**
 * Append ShopId parameter to url.
 */
private fun ItemDetailInfoHolder.appendShopIdParam(url: String): String {
    val shopIdParam = shopInfoData?.shopId
    var newUrl: String = url

    shopIdParam?.let { id ->
        val appendedUrl =
            WebViewHelper.setQueryParameter(url, "shop_bid", id.toString(), true)
        if (appendedUrl != null) {
            newUrl = appendedUrl
        }
    }

    return newUrl
}

/**
 * Build go to cart url.
 */
internal fun ItemDetailInfoHolder.buildGoToCartUrl(openCartPattern: Int, btoIndex: Int): String? {
    // No cart data or domain gives no URL at all rather than a partial one.
    val cartDomain = cartData?.cartDomain ?: return null
    return cartDomain
        .let { it + "rms/mall/bss/cartall/" }
        .let { appendCartPatternToUrl(openCartPattern, it, btoIndex) }
        .let { appendShopIdParam(it) }
        .let { appendAddedItemParam(it) }
}

/**
 * Get event name string from the search pattern.
 */
internal fun getPatternEventName(pattern: Int?): String {
    // A null or unlisted pattern falls to the default, which appends the current searchEventType
    // when it is non-empty.
    return when (pattern) {
        1 -> "wi_ich_androidapp_item_bookmark"
        2 -> "wi_ich_androidapp_item_ranking"
        3 -> "wi_ich_androidapp_item_recommend"
        4 -> "wi_ich_androidapp_item_search"
        16 -> "wi_ich_androidapp_item_search_hybrid"
        5 -> "wi_ich_androidapp_item_cpc"
        14 -> "wi_ich_androidapp_item_search_genreThumbnail"
        6 -> "wi_ich_androidapp_inshopsearch"
        15 -> "wi_ich_androidapp_item_search_inshopitems"
        7 -> "wi_ich_androidapp_item_search_voice"
        8 -> "wi_ich_androidapp_item_bookmark_home"
        9 -> "wi_ich_androidapp_item_browsing"
        22 -> "wi_ich_androidapp_item_buy_again"
        10 -> "wi_ich_androidapp_item_browsing_home"
        12 -> "wi_ich_androidapp_item_ranking_home"
        11 -> "wi_ich_androidapp_item_purchase"
        18 -> "wi_ich_androidapp_item_ranking_genretop"
        20 -> "wi_ich_androidapp_item_roomfeed"
        21 -> "wi_ich_androidapp_shop_ranking"
        else ->
            if (ItemDetailMainFragmentViewModel.searchEventType.isEmpty()) {
                "wi_ich_androidapp_item"
            } else {
                "wi_ich_androidapp_item_search_eventStatus" +
                        ItemDetailMainFragmentViewModel.searchEventType
            }
    }
}

/**
 * Get BTO event name string from open cart pattern.
 */
private fun getBtoCheckoutEventName(pattern: Int, index: Int): String {
    // Patterns 1 to 3 embed the bundle number through %s, pattern 4 is fixed, and anything else
    // returns an empty string, which suppresses the L2 id.
    return when (pattern) {
        1 -> java.lang.String.format("APP_BTO_checkout_close_Bundle_%s", index)
        2 -> java.lang.String.format("APP_BTO_checkout_open_Bundle_%s", index)
        3 -> java.lang.String.format("APP_BTO_SKU_checkout_Bundle_%s", index)
        4 -> "APP_BTO_checkout_error_cart"
        else -> ""
    }
}
