/*
 * Models a price filter as one price, a min-max range in which either bound may be null, or no
 * filter at all.
 */
package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class PriceFilter {
    data class Single(
        val price: Double?
    ) : PriceFilter()

    data class PriceRange(
        val minPrice: Double?,
        val maxPrice: Double?
    ) : PriceFilter()

    object EmptyPriceFilter : PriceFilter()
}
