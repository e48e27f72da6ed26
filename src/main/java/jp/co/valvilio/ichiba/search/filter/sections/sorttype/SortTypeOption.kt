/*
 * Defines the fixed set of search-result sort choices as parcelable singleton objects, each
 * pairing a string id, an integer tracking id, a matching RelevanceSortOption and short and long
 * label resources. getAll gives every option in a set order, findById maps a stored id string back
 * to its object, and getLongLabel turns the long label resource into text. Because each typeId is
 * the object's simple class name, renaming an object changes the id that findById expects.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype

import android.content.res.Resources
import android.os.Parcelable

import androidx.annotation.StringRes

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortOption

import kotlinx.parcelize.Parcelize

/**
 * A sort option for search results. New options also go into the list returned by [getAll].
 *
 * [typeId] Unique identification string of the option.
 * [ratSortId] Sort ID as integer, used for tracking.
 * [relevanceSortOption] The matching [RelevanceSortOption].
 * [shortStringRes] string for sort option button.
 * [longStringRes] string for sort option label.
 */
sealed class SortTypeOption(
    val typeId: String,
    val ratSortId: Int,
    val relevanceSortOption: RelevanceSortOption,
    @StringRes val shortStringRes: Int,
    @StringRes val longStringRes: Int
) : Parcelable
{

    // Resolves longStringRes through the given Resources; for Standard and both shipping-fee
    // options this is the same resource as the short label.
    fun getLongLabel(resources: Resources) : String {
        return resources.getString(longStringRes)
    }

    companion object {
        /**
         * List order is not ratSortId order: the shipping-fee options (ids 11 and 12) come right
         * after Standard, ahead of ids 2 to 6.
         */
        fun getAll(): List<SortTypeOption> {
            return listOf(
                Standard,
                PricePlusShippingFeeAscending,
                PricePlusShippingFeeDescending,
                ItemPriceAscending,
                ItemPriceDescending,
                UpdateTimeStampDescending,
                ReviewCountDescending,
                ReviewAverageDescending,
            )
        }

        /**
         * Never fails. Null, an unknown string and Standard's own id all reach the else branch and
         * return Standard, so findById(null) gives Standard while findById("ItemPriceDescending")
         * gives ItemPriceDescending.
         */
        fun findById(id: String?): SortTypeOption {
            return when (id) {
                // Each option from getAll needs a branch here. An option left out would silently
                // come back as Standard.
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


    // Tracking id 1, and the same string resource for both the button and the label.
    @Parcelize
    object Standard : SortTypeOption(
        Standard::class.java.simpleName,
        1,
        RelevanceSortOption.Standard,
        R.string.search_sort_standard,
        R.string.search_sort_standard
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

    // Tracking id 12 breaks the 1 to 6 run, and this descending option is declared before its
    // ascending pair (id 11).
    @Parcelize
    object PricePlusShippingFeeDescending : SortTypeOption(
        PricePlusShippingFeeDescending::class.java.simpleName,
        12,
        RelevanceSortOption.PricePlusShippingFeeDescending,
        R.string.search_sort_price_plus_shippingfee_desc,
        R.string.search_sort_price_plus_shippingfee_desc
    )

    // Like the descending variant, uses one resource for both short and long labels.
    @Parcelize
    object PricePlusShippingFeeAscending : SortTypeOption(
        PricePlusShippingFeeAscending::class.java.simpleName,
        11,
        RelevanceSortOption.PricePlusShippingFeeAscending,
        R.string.search_sort_price_plus_shippingfee_asc,
        R.string.search_sort_price_plus_shippingfee_asc
    )

}
