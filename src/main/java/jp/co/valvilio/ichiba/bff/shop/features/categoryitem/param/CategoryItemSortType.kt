/*
 * Defines the fixed set of sort orders for category item lists, each a parcelable singleton
 * holding its API string, a full and a short label resource, and a numeric ratSortId. The sealed
 * class permits only these six subtypes, and parse maps an API string back to its singleton.
 */
package jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param

import android.os.Parcelable
import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CategoryItemSortType(
    val apiValue: String,
    @StringRes val stringResId: Int,
    @StringRes val shortStringResId: Int,
    val ratSortId: Int
) : Parcelable {

    /**
     * Holds one private numeric id, from 1 to 6, for each subtype; each id is used once and
     * becomes that object's ratSortId.
     */
    companion object {

        private const val SORT_STANDARD = 1

        private const val SORT_PRICE_ASC = 2

        private const val SORT_PRICE_DESC = 3

        // new arrivals
        private const val SORT_NEWEST = 4

        private const val SORT_REVIEW_NUMBER = 5

        private const val SORT_REVIEW_SCORE = 6

        /**
         * Parse api value to @see CategoryItemSortType
         */
        @JvmStatic
        fun parse(value: String?): CategoryItemSortType? {
            // Matching is exact and case-sensitive against each object's apiValue, so "Newest" or
            // null falls to else and yields null. A new subtype needs its own branch here, or
            // parse never returns it.
            return when (value) {
                Newest.apiValue -> Newest
                ItemPriceAsc.apiValue -> ItemPriceAsc
                ItemPriceDesc.apiValue -> ItemPriceDesc
                ReviewCount.apiValue -> ReviewCount
                ReviewScore.apiValue -> ReviewScore
                Standard.apiValue -> Standard
                else -> null
            }
        }
    }

    /**
     * Standard passes the same resource for both labels, while every other subtype has a separate
     * short form.
     */
    @Parcelize
    object Standard : CategoryItemSortType(
        apiValue = "standard",
        stringResId = R.string.category_standard,
        shortStringResId = R.string.category_standard,
        ratSortId = SORT_STANDARD
    )

    // Price, Low to High
    @Parcelize
    object ItemPriceAsc : CategoryItemSortType(
        apiValue = "item_price_asc",
        stringResId = R.string.category_price_asc_order,
        shortStringResId = R.string.category_price_asc_order_short,
        ratSortId = SORT_PRICE_ASC
    )

    // Price, High to Low
    @Parcelize
    object ItemPriceDesc : CategoryItemSortType(
        apiValue = "item_price_desc",
        stringResId = R.string.category_highest_price,
        shortStringResId = R.string.category_highest_price_short,
        ratSortId = SORT_PRICE_DESC
    )

    @Parcelize
    object Newest : CategoryItemSortType(
        apiValue = "newest",
        stringResId = R.string.category_new_arrival,
        shortStringResId = R.string.category_new_arrival_short,
        ratSortId = SORT_NEWEST
    )

    @Parcelize
    object ReviewCount : CategoryItemSortType(
        apiValue = "review_count",
        stringResId = R.string.category_by_number_of_reviews,
        shortStringResId = R.string.category_by_number_of_reviews_short,
        ratSortId = SORT_REVIEW_NUMBER
    )

    @Parcelize
    object ReviewScore : CategoryItemSortType(
        apiValue = "review_score",
        stringResId = R.string.category_by_evaluation_order,
        shortStringResId = R.string.category_by_evaluation_order_short,
        ratSortId = SORT_REVIEW_SCORE
    )
}
