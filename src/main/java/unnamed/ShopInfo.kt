package unnamed

/**
 * The shop of a feed entry, as the feed page shows it (its logo from the shop code, its name) and
 * opens it.
 */
data class ShopInfo(
    val shopId: String,
    val shopName: String,
    val shopCode: String,
    val shopUrl: String
)
