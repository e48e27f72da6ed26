package unnamed

/**
 * How a discount or point rate is shown: an exact rate, a rate the item reaches at least
 * ("up to"), or no rate at all.
 */
sealed class DiscountRateDisplayType {
    data class ExactLimit(val value: Int) : DiscountRateDisplayType()
    data class LowerLimit(val value: Int) : DiscountRateDisplayType()
    object UnboundedLimit : DiscountRateDisplayType()
}
