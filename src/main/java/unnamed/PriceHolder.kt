/*
 * Bundles three optional prices, and any price left out stays null.
 */
package unnamed

data class PriceHolder(
    val standardPrice: Double? = null,
    val basePrice: Double? = null,
    val firstPrice: Double? = null
)
