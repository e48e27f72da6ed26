/*
 * Holds the identifiers that RestockUtil reads to build restock notification URLs.
 */
package jp.co.valvilio.ichiba.framework.item

data class RestockNotificationModel(
    val scid: String,
    val variantId: String? = null,
    val shopId: String?,
    val itemId: String?,
    val inventoryFlag: String? = null,
    val manageNumber: String? = null
)
