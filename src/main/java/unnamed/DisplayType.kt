package unnamed

/**
 * How a price of the item screen shows: no price, a single price, or a price range.
 */
sealed class DisplayType {
    data object EmptyPriceFilter : DisplayType()

    data class PriceValued(val value: Double?) : DisplayType()

    data class PriceRange(val minPrice: Double?, val maxPrice: Double?) : DisplayType()
}
