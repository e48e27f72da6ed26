/*
 * Defines the fixed set of search sort choices as parcelable singleton objects, each holding a
 * string id, a numeric ratSortId, the matching RelevanceSortOption and short and long label
 * resources. Callers pass the string id around and turn it back into an option with findById,
 * which falls back to Standard. getAll gives the display order, and getLongLabel resolves the long
 * label text.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype


import unnamed.R
import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes

import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortOption

import kotlinx.parcelize.Parcelize

/**
 * typeId is the object's simple class name, so for ItemPriceAscending it is "ItemPriceAscending".
 * Renaming an object changes the id that findById matches.
 */
sealed class SortTypeOption(
    val typeId: String,
    val ratSortId: Int,
    val relevance: RelevanceSortOption,
    @StringRes private val shortStringRes: Int,
    @StringRes val longStringRes: Int
) : Parcelable {

    /**
     * Standard and both price-plus-shipping options use one resource for the short and long label.
     * The other four have separate strings.
     */
    @Parcelize
    object Standard : SortTypeOption(
        Standard::class.java.simpleName,
        1,
        RelevanceSortOption.Standard,
        R.string.search_sort_standard,
        R.string.search_sort_standard
    )

    @Parcelize
    object PricePlusShippingFeeAscending : SortTypeOption(
        PricePlusShippingFeeAscending::class.java.simpleName,
        11,
        RelevanceSortOption.PricePlusShippingFeeAscending,
        R.string.search_sort_price_plus_shippingfee_asc,
        R.string.search_sort_price_plus_shippingfee_asc
    )

    @Parcelize
    object PricePlusShippingFeeDescending : SortTypeOption(
        PricePlusShippingFeeDescending::class.java.simpleName,
        12,
        RelevanceSortOption.PricePlusShippingFeeDescending,
        R.string.search_sort_price_plus_shippingfee_desc,
        R.string.search_sort_price_plus_shippingfee_desc
    )

    @Parcelize
    object ItemPriceAscending : SortTypeOption(
        ItemPriceAscending::class.java.simpleName,
        2,
        RelevanceSortOption.ItemPriceAscending,
        R.string.search_sort_price_asc_short,
        R.string.search_sort_price_asc_long
    )

    @Parcelize
    object ItemPriceDescending : SortTypeOption(
        ItemPriceDescending::class.java.simpleName,
        3,
        RelevanceSortOption.ItemPriceDescending,
        R.string.search_sort_price_desc_short,
        R.string.search_sort_price_desc_long
    )

    @Parcelize
    object UpdateTimeStampDescending : SortTypeOption(
        UpdateTimeStampDescending::class.java.simpleName,
        4,
        RelevanceSortOption.UpdateTimeStampDescending,
        R.string.search_sort_update_desc_short,
        R.string.search_sort_update_desc_long
    )

    @Parcelize
    object ReviewCountDescending : SortTypeOption(
        ReviewCountDescending::class.java.simpleName,
        5,
        RelevanceSortOption.ReviewCountDescending,
        R.string.search_sort_review_count_desc_short,
        R.string.search_sort_review_count_desc_long
    )

    @Parcelize
    object ReviewAverageDescending : SortTypeOption(
        ReviewAverageDescending::class.java.simpleName,
        6,
        RelevanceSortOption.ReviewAverageDescending,
        R.string.search_sort_review_average_desc_short,
        R.string.search_sort_review_average_desc_long
    )

    companion object {

        // Display order differs from ratSortId order: Standard (1), the two price-plus-shipping
        // options (11, 12), then 2 through 6.
        fun getAll(): List<SortTypeOption> {
            return listOf(
                Standard,
                PricePlusShippingFeeAscending,
                PricePlusShippingFeeDescending,
                ItemPriceAscending,
                ItemPriceDescending,
                UpdateTimeStampDescending,
                ReviewCountDescending,
                ReviewAverageDescending
            )
        }

        // Standard has no branch of its own, so "Standard", null and any unknown string all reach
        // else and yield Standard. A new option left out of this when also decodes as Standard.
        fun findById(id: String?): SortTypeOption {
            return when (id) {
                ItemPriceAscending.typeId -> ItemPriceAscending
                ItemPriceDescending.typeId -> ItemPriceDescending
                ReviewCountDescending.typeId -> ReviewCountDescending
                ReviewAverageDescending.typeId -> ReviewAverageDescending
                UpdateTimeStampDescending.typeId -> UpdateTimeStampDescending
                PricePlusShippingFeeAscending.typeId -> PricePlusShippingFeeAscending
                PricePlusShippingFeeDescending.typeId -> PricePlusShippingFeeDescending
                else -> Standard
            }
        }
    }

    /**
     * Resolves longStringRes through the given Resources, so the text follows that configuration's
     * locale.
     */
    fun getLongLabel(resources: Resources): String = resources.getString(longStringRes)
}
