/*
 * Builds web URLs for a shop from its code or numeric id, and recovers a shop code from an item
 * code or from several URL shapes. The extractors share no state. getShopCode calls them in a
 * fixed order and keeps the first non-empty result. Each extractor returns null instead of
 * throwing when its input is null, has an unexpected shape or raises an exception.
 */
package jp.co.valvilio.ichiba.framework.util

import android.net.Uri

@Suppress("MemberVisibilityCanBePrivate")
object ShopUtil {
    fun getSubscriptionUrl(shopCode: String?): String {
        return "https://www.market.example/$shopCode/news.html"
    }

    fun getInfoUrl(shopUrl: String?): String {
        if (shopUrl.toString().endsWith("/")) {
            return "$shopUrl" + "info.html"
        } else {
            return "$shopUrl" + "/info.html"
        }
    }

    fun getInquiryUrl(shopId: Long?): String {
        return "https://inquiry.my.market.example/shop/$shopId?ms=1121"
    }

    fun getTopicsListUrl(shopCode: String?): String? {
        // Returns null for a null code, where the other builders always return a string.
        return shopCode?.let{"https://www.market.example/$shopCode/contents/topicslist/"}
    }

    fun getShopUrlFromShopCode(shopCode: String?): String {
        // A null or empty code falls back to the site root instead of giving a URL with an empty
        // path segment.
        return if (shopCode.isNullOrEmpty()) {
            "https://www.market.example/"
        } else {
            "https://www.market.example/$shopCode/"
        }
    }

    fun getShopTopicsListUrlFromShopCode(shopCode: String?): String {
        return if (shopCode.isNullOrEmpty()) {
            "https://www.market.example/"
        } else {
            "https://www.market.example/$shopCode/contents/topicslist/"
        }
    }

    fun getShopCategoryUrlFromShopCode(shopCode: String): String {
        return "https://item.market.example/$shopCode/c/"
    }

    fun getShopMaintenanceUrlFromShopCode(shopCode: String?): String {
        return "https://www.market.example/$shopCode/kaiso.html"
    }

    fun getShopCode(
            itemCode: String? = null,
            shopUrl: String? = null,
            shopImageUrl: String? = null,
            itemUrl: String? = null,
            itemImageUrl: String? = null,
    ): String? {
        // Precedence is item code, shop URL, shop image URL, item image URL, then item URL. An
        // empty string from one source is treated like null, so the next source is tried.
        var shopCode = getShopCodeFromItemCode(itemCode)
        if (shopCode.isNullOrEmpty()) {
            shopCode = getShopCodeFromShopUrl(shopUrl)
        }
        if (shopCode.isNullOrEmpty()) {
            shopCode = getShopCodeFromShopImageUrl(shopImageUrl)
        }
        if (shopCode.isNullOrEmpty()) {
            shopCode = getShopCodeFromItemImageUrl(itemImageUrl)
        }
        if (shopCode.isNullOrEmpty()) {
            shopCode = getShopCodeFromItemUrl(itemUrl)
        }
        return shopCode
    }

    fun getShopCodeFromItemCode(itemCode: String?): String? {
        try {
            itemCode?.let {
                val list: List<String> = itemCode.split(":")
                // Expects exactly one colon: "abc:123" gives "abc", while "abc" or "a:b:c" give
                // null.
                if (list.size == 2) {
                    return list[0]
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun getShopCodeFromItemUrl(itemUrl: String?): String? {
        try {
            itemUrl?.let {
                val list: List<String> = itemUrl.split("/")
                if (list.size > 4) {
                    return list[3]
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun getShopCodeFromItemImageUrl(imageUrl: String?): String? {
        try {
            imageUrl?.let {
                val list: List<String> = imageUrl.split("/")
                if (list.size > 4) {
                    // Uses the same layout and index as item URLs.
                    return list[3]
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun getShopCodeFromShopUrl(shopUrl: String?): String? {
        try {
            shopUrl?.let {
                val uri: Uri = Uri.parse(shopUrl)
                if (uri.host.isNullOrBlank() || (uri.pathSegments?.size ?: 0) < 1) {
                    return null
                }
                return Uri.parse(shopUrl).pathSegments.last()
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

    fun getShopCodeFromShopImageUrl(imageUrl: String?): String? {
        try {
            imageUrl?.let {
                val list: List<String> = imageUrl.split("/")
                if (list.size > 5) {
                    return list[4]
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }
}
