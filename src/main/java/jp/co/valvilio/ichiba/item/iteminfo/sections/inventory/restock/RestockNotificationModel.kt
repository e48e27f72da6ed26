package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.restock

/**
 * To store the restock notification information
 */
data class RestockNotificationModel(
    val scid: String,
    val variantId: String? = null,
    val shopId: String?,
    val itemId: String?,
    val inventoryFlag: String? = null,
    val manageNumber: String? = null
)
