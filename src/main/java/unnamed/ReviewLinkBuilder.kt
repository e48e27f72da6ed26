/*
 * Builds URL-encoded form bodies, as UTF-8 bytes, for writing an item review or a shop review of a
 * purchase-history order. encodeItemReview and encodeShopReview each collect their own fields and
 * pass them to encodeForm. encodeForm adds fixed fields and order fields first, then the extra
 * fields.
 */
package unnamed

import java.net.URLEncoder
import java.text.SimpleDateFormat
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryItem
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryOrder
import jp.co.valvilio.lib.extensions.putIfExists

internal object ReviewLinkBuilder {

    fun encodeItemReview(order: PurchaseHistoryOrder, item: PurchaseHistoryItem): ByteArray {
        val additionalData = mutableMapOf<String, String>().apply {
            put("service_id", "1")
            putIfExists("review_item_id", item.itemId?.toString())
            putIfExists("name", item.itemName)
            putIfExists("url", item.itemUrl)
            putIfExists("genre_id", item.genreId?.toString())
            putIfExists("price", item.itemPrice?.toLong()?.toString())
            putIfExists("subkey", item.itemBid?.toString())
            putIfExists("confkey", item.itemReviewConfkey)
        }

        return encodeForm(order, additionalData)
    }

    /**
     * Shop reviews reuse the item-review field names with shop values, and fix subkey to "1" and
     * service_id to "4".
     */
    fun encodeShopReview(order: PurchaseHistoryOrder): ByteArray {
        val additionalData = mutableMapOf<String, String>().apply {
            put("subkey", "1")
            put("service_id", "4")
            putIfExists("review_item_id", order.shopId?.toString())
            putIfExists("name", order.shopName)
            putIfExists("url", order.shopUrl)
            putIfExists("confkey", order.shopReviewConfkey)
        }

        return encodeForm(order, additionalData)
    }

    /**
     * Extra fields are added with putAll after the base fields, so a shared key takes the extra
     * value but keeps its first insertion position.
     */
    fun encodeForm(order: PurchaseHistoryOrder, additionalData: Map<String, String>?): ByteArray {
        // Formats in the default time zone; when the order has no date, regDate is null.
        val regDate = order.getOrderDateAsDate()?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }

        // Each key and value is form-encoded and the pairs are joined with &, so name set to "a
        // b&c" becomes name=a+b%26c.
        return mutableMapOf<String, String>().apply {
            // fixed form fields
            put("__dummy", "◆◆見本◆◆")
            put("menu", "write")
            put("act", "id")
            put("buy_flag", "1")
            put("agelimit", "0")

            putIfExists("shop_id", order.shopId?.toString())
            putIfExists("key", order.orderNumber)
            putIfExists("reg_date", regDate)

            if (additionalData != null) {
                putAll(additionalData)
            }
        }.map { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }
            .joinToString("&")
            .toByteArray(Charsets.UTF_8)
    }
}
