/*
 * Maps each sort choice to the sort string to use, with an optional second string for when a
 * high-relevancy sort is requested, and resolveValue picks between the two. Every option is a
 * Parcelable singleton, so a choice can travel in a Bundle or saved state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.relevance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * allValue is always set, while highRelevancyValue defaults to null for options that have no
 * high-relevancy variant.
 */
sealed class RelevanceSortOption(
    val allValue: String,
    val highRelevancyValue: String? = null) : Parcelable {
    /**
     * An empty string counts the same as null, so such an option falls back to allValue.
     */
    fun hasHighRelevancyValue() = !highRelevancyValue.isNullOrEmpty()

    @Parcelize
    object Standard : RelevanceSortOption(allValue = "relevancy")

    @Parcelize
    object ItemPriceAscending : RelevanceSortOption(
        allValue = "price_low_to_high_all",
        highRelevancyValue = "price_low_to_high")

    @Parcelize
    object ItemPriceDescending : RelevanceSortOption(
        allValue = "price_high_to_low_all",
        highRelevancyValue = "price_high_to_low")

    @Parcelize
    object ReviewCountDescending : RelevanceSortOption(
        allValue = "review_count_all",
        highRelevancyValue = "review_count",
    )

    @Parcelize
    object ReviewAverageDescending : RelevanceSortOption(
        allValue = "review_score_all",
        highRelevancyValue = "review_score",
    )

    @Parcelize
    object PricePlusShippingFeeAscending : RelevanceSortOption(
        allValue = "price_plus_shippingfee_low_to_high_all",
        highRelevancyValue = "price_plus_shippingfee_low_to_high",
    )

    @Parcelize
    object PricePlusShippingFeeDescending : RelevanceSortOption(
        allValue = "price_plus_shippingfee_high_to_low_all",
        highRelevancyValue = "price_plus_shippingfee_high_to_low",
    )

    @Parcelize
    object UpdateTimeStampDescending : RelevanceSortOption(
        allValue = "newest")

    // Uses the high-relevancy value only when requested and one is set; otherwise the "all" value.
    fun resolveValue(isRelevantSort: Boolean): String {
        return if (isRelevantSort && hasHighRelevancyValue()) {
            // The !! cannot throw, because hasHighRelevancyValue has just confirmed the value is
            // non-null.
            highRelevancyValue!!
        } else {
            allValue
        }
    }
}
