package unnamed

import androidx.annotation.VisibleForTesting

/**
 * a helper to calculate the actual selling price after the discount
 */
object PriceCalculator {

    /**
     * Calculate the actual selling price of an item after points are discounted
     *
     * @param originalPrice item original selling price
     * @param points points included in the item
     * @return actual selling price
     */
    @VisibleForTesting
    fun calculateDiscountedPrice(originalPrice: Long, points: Int): Long {
        // For example, a price of 1000 with 300 points gives 700, and 1000 with 1500 points gives
        // -500.
        val calculatedPrice = originalPrice - points
        return when {
            // Points larger than the price clamp the result to 0, so it is never negative.
            calculatedPrice < 0 -> 0
            else -> calculatedPrice
        }
    }
}
