/*
 * Pairs each sort choice with the query value for all results and, where one exists, a stricter
 * value for high relevancy results. valueFor picks between the two from a single flag. The options
 * are parcelable singletons, so they can travel through Android bundles and be compared by
 * identity.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RelevanceSortOption(
    val allValue: String,
    /**
     * Null if there is no "high relevancy" value for the given sort option
     */
    val highRelevancyValue: String? = null,
) : Parcelable {

    @Parcelize
    object Standard : RelevanceSortOption(allValue = "relevancy")

    @Parcelize
    object ItemPriceAscending : RelevanceSortOption(
        allValue = "price_low_to_high_all",
        highRelevancyValue = "price_low_to_high"
    )

    @Parcelize
    object ItemPriceDescending : RelevanceSortOption(
        allValue = "price_high_to_low_all",
        highRelevancyValue = "price_high_to_low"
    )

    @Parcelize
    object PricePlusShippingFeeAscending : RelevanceSortOption(
        allValue = "price_plus_shippingfee_low_to_high_all",
        highRelevancyValue = "price_plus_shippingfee_low_to_high"
    )

    @Parcelize
    object PricePlusShippingFeeDescending : RelevanceSortOption(
        allValue = "price_plus_shippingfee_high_to_low_all",
        highRelevancyValue = "price_plus_shippingfee_high_to_low"
    )

    @Parcelize
    object UpdateTimeStampDescending : RelevanceSortOption(allValue = "newest")

    @Parcelize
    object ReviewAverageDescending : RelevanceSortOption(
        allValue = "review_score_all",
        highRelevancyValue = "review_score"
    )

    @Parcelize
    object ReviewCountDescending : RelevanceSortOption(
        allValue = "review_count_all",
        highRelevancyValue = "review_count"
    )

    /**
     * An empty string counts as absent just like null, matching the check in valueFor.
     */
    val hasHighRelevancyValue: Boolean get() = !highRelevancyValue.isNullOrEmpty()

    fun valueFor(isRelevantSort: Boolean) : String {
        return when {
            // Falls back to allValue whenever there is no high value. ItemPriceAscending with true
            // gives "price_low_to_high", while Standard with true still gives "relevancy".
            isRelevantSort && !highRelevancyValue.isNullOrEmpty() -> highRelevancyValue
            else -> allValue
        }
    }
}
