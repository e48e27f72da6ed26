/*
 * Maps integer codes to a sealed set of parcelable singleton types, so a type can be stored as an
 * Int and turned back into an object.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ItemListViewType(
    val value: Int
) : Parcelable {
    companion object {
        @JvmStatic
        fun fromValue(value: Int?): ItemListViewType = when (value) {
            Filter.value -> Filter
            Error.value -> Error
            SearchItem.value -> SearchItem

            else -> Empty
        }
    }

    @Parcelize
    object Filter : ItemListViewType(0)

    @Parcelize
    object SearchItem : ItemListViewType(2)

    @Parcelize
    object Error : ItemListViewType(1)

    @Parcelize
    object Empty : ItemListViewType(-1)
}
