/*
 * Builds URL-encoded form bodies for posting item or shop reviews from a purchase-history order.
 * The item and shop methods each fill a map of their own fields and pass it to getReviewPostData.
 * That method adds the fixed and order-level fields, then joins every entry as key=value with "&".
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.base.request.putIfExists
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat

object PurchaseHistoryHelper {
    fun getItemReviewPostData(order: PHOrder, item: PHItem): ByteArray {
        val additionalData = mutableMapOf(
            "service_id" to "1",
        ).apply {
            putIfExists("review_item_id", item.itemId?.toString())
            putIfExists("name", item.itemName)
            putIfExists("url", item.itemUrl)
            putIfExists("genre_id", item.genreId?.toString())
            // toLong drops any fraction, so a price of 1980.5 is sent as "1980".
            putIfExists("price", item.itemPrice?.toLong()?.toString())
            putIfExists("subkey", item.itemBid?.toString())
            putIfExists("confkey", item.itemReviewConfkey)
        }

        return getReviewPostData(order, additionalData)
    }

    fun getShopReviewPostData(order: PHOrder): ByteArray {
        // Shop reviews use service_id 4, where item reviews use 1. The shop id goes under
        // review_item_id.
        val additionalData = mutableMapOf(
            "subkey" to "1",
            "service_id" to "4",
        ).apply {
            putIfExists("review_item_id", order.shopId?.toString())
            putIfExists("name", order.shopName)
            putIfExists("url", order.shopUrl)
            putIfExists("confkey", order.shopReviewConfkey)
        }

        return getReviewPostData(order, additionalData)
    }

    @VisibleForTesting
    fun getReviewPostData(order: PHOrder, additionalData: Map<String, String>?): ByteArray {
        // The order date becomes yyyy-MM-dd, e.g. "2020-03-05". It is formatted in the device's
        // default time zone.
        val reg = order.getOrderDateAsDate()
            ?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }

        val postData = mutableMapOf(
            "__dummy" to "◆◆通販◆◆",
            "menu" to "write",
            "act" to "id",
            "buy_flag" to "1",
            "agelimit" to "0",
        ).apply {
            putIfExists("shop_id", order.shopId?.toString())
            putIfExists("key", order.orderNumber)
            putIfExists("reg_date", reg)

            // These entries come after the common ones, so on a duplicate key the caller's value
            // replaces the common one.
            if (additionalData != null) {
                putAll(additionalData)
            }
        }

        // mutableMapOf keeps insertion order, so the fields appear in the order they were put.
        // Keys and values are UTF-8 percent-encoded, for example a space becomes "+".
        return postData.entries.joinToString("&") {
            URLEncoder.encode(it.key, StandardCharsets.UTF_8.name()) +
                "=" +
                URLEncoder.encode(it.value, StandardCharsets.UTF_8.name())
        }.toByteArray()
    }
}
