/*
 * Parcelable view-type tags for the list rows, each an object with a fixed Int that RecyclerView
 * uses as its view type.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ShopItemListViewType(val value: Int) : Parcelable {
    @Parcelize
    object Filter : ShopItemListViewType(value = 0)

    @Parcelize
    object Error : ShopItemListViewType(value = 1)

    @Parcelize
    object SearchItem : ShopItemListViewType(value = 2)

    @Parcelize
    object ShippingDisclaimer : ShopItemListViewType(value = 3)

    @Parcelize
    object Empty : ShopItemListViewType(value = -1)

    companion object {
        /**
         * Maps a view type number back to its tag; null and any unmatched number give Empty, whose
         * value is -1.
         */
        fun fromValue(value: Int?) = when (value) {
            Filter.value -> Filter
            Error.value -> Error
            SearchItem.value -> SearchItem
            ShippingDisclaimer.value -> ShippingDisclaimer
            else -> Empty
        }
    }
}
