/*
 * A closed set of three singleton load states, Complete, Retry and Unknown, each parcelable.
 */
package jp.co.valvilio.ichiba.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ItemDetailStatus : Parcelable {
    @Parcelize
    object Complete : ItemDetailStatus()

    @Parcelize
    object Retry : ItemDetailStatus()

    @Parcelize
    object Unknown : ItemDetailStatus()
}
