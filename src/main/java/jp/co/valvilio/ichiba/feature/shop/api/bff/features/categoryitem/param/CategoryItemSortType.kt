/*
 * Six parcelable singleton sort orders for category item lists, each pairing the string apiValue
 * with an integer ratSortId numbered 1 through 6.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categoryitem.param

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the six objects needs no else branch.
 */
sealed class CategoryItemSortType(
    val apiValue: String,
    val ratSortId: Int
) : Parcelable {

    @Parcelize
    object Standard : CategoryItemSortType("standard", 1)

    @Parcelize
    object ItemPriceAsc : CategoryItemSortType("item_price_asc", 2)

    @Parcelize
    object ItemPriceDesc : CategoryItemSortType("item_price_desc", 3)

    @Parcelize
    object Newest : CategoryItemSortType("newest", 4)

    @Parcelize
    object ReviewCount : CategoryItemSortType("review_count", 5)

    @Parcelize
    object ReviewScore : CategoryItemSortType("review_score", 6)

    companion object
}
