/*
 * Holds an item's name, id, review figures, image URLs and optional price data.
 */
package unnamed

data class ItemInfo(
    val itemName: String,
    val itemId: Int,
    val reviewRating: Float,
    val reviewCount: Int,
    val images: List<String>,
    val itemPrice: Double?,
    val hasPriceRange: Boolean?
)
