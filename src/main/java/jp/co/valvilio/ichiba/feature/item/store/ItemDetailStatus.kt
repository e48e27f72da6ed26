/*
 * A closed set of four parcelable singleton screen states, so a when over them needs no else
 * branch.
 */
package jp.co.valvilio.ichiba.feature.item.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ItemDetailStatus : Parcelable {
    @Parcelize
    data object Complete : ItemDetailStatus()

    @Parcelize
    data object BusyThreshold : ItemDetailStatus()

    @Parcelize
    data object Retry : ItemDetailStatus()

    /**
     * Default status in ItemDetailInfoHolder.
     */
    @Parcelize
    data object Unknown : ItemDetailStatus()
}
