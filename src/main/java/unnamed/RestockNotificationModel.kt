package unnamed

/**
 * A model class that represents a restock notification.
 */
data class RestockNotificationModel(
    val scid: String,
    val variantId: String?,
    val shopId: String?,
    val itemId: String?,
    val inventoryFlag: String?,
    val manageNumber: String?
)
