package jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a sort type that can be used in requesting Category Item Data
 *
 * @property apiValue Parameter value to send to API to request this sort type
 * @property ratSortId Value required for rat logging sort parameter
 */
sealed class CategoryItemSortType(
    val apiValue: String,
    val ratSortId: Int
) : Parcelable {

    /**
     * Each sort type is Parcelable so the enclosing CategoryItemParam can be parcelled with it.
     */
    @Parcelize
    object Standard : CategoryItemSortType(
        apiValue = "standard",
        ratSortId = SORT_STANDARD
    )

    @Parcelize
    object ItemPriceAsc : CategoryItemSortType(
        apiValue = "item_price_asc",
        ratSortId = SORT_PRICE_ASC
    )

    @Parcelize
    object ItemPriceDesc : CategoryItemSortType(
        apiValue = "item_price_desc",
        ratSortId = SORT_PRICE_DESC
    )

    @Parcelize
    object Newest : CategoryItemSortType(
        apiValue = "newest",
        ratSortId = SORT_NEWEST
    )

    @Parcelize
    object ReviewCount : CategoryItemSortType(
        apiValue = "review_count",
        ratSortId = SORT_REVIEW_NUMBER
    )

    @Parcelize
    object ReviewScore : CategoryItemSortType(
        apiValue = "review_score",
        ratSortId = SORT_REVIEW_SCORE
    )

    companion object {
        /**
         * Find a sort type from its parameter value
         *
         * @param value including:
         * "standard",
         * "item_price_asc",
         * "item_price_desc",
         * "newest",
         * "review_count",
         * "review_score"
         *
         * @return matching sort type, if available
         */
        fun parse(value: String?): CategoryItemSortType? {

            // Matching is exact and case-sensitive. Null, an empty string or any other text gives
            // null rather than Standard, so callers choose their own fallback.
            return when (value) {
                ItemPriceAsc.apiValue -> ItemPriceAsc
                ItemPriceDesc.apiValue -> ItemPriceDesc
                Newest.apiValue -> Newest
                ReviewCount.apiValue -> ReviewCount
                ReviewScore.apiValue -> ReviewScore
                Standard.apiValue -> Standard
                else -> null
            }
        }

        /**
         * Find a sort type from its sort id
         *
         * @param ratSortId sort id value to match
         *
         * @return matching sort type, if available
         */
        fun fromSortId(ratSortId: Int): CategoryItemSortType? {

            // Ids outside 1..6 give null. A new subtype must be added both here and in parse:
            // these branches compare values, so the compiler does not flag a missing case.
            return when (ratSortId) {
                SORT_STANDARD -> Standard
                SORT_PRICE_ASC -> ItemPriceAsc
                SORT_PRICE_DESC -> ItemPriceDesc
                SORT_NEWEST -> Newest
                SORT_REVIEW_NUMBER -> ReviewCount
                SORT_REVIEW_SCORE -> ReviewScore
                else -> null
            }
        }

        /**
         * These are the ratSortId values. Each must stay unique, because fromSortId returns the
         * first branch that matches.
         */
        private const val SORT_STANDARD: Int = 1
        private const val SORT_PRICE_ASC: Int = 2
        private const val SORT_PRICE_DESC: Int = 3
        private const val SORT_NEWEST: Int = 4
        private const val SORT_REVIEW_NUMBER: Int = 5
        private const val SORT_REVIEW_SCORE: Int = 6
    }
}
