/*
 * Defines a closed, parcelable set of singleton item-detail statuses, so a status can travel in a
 * Bundle or Intent.
 */
package jp.co.valvilio.ichiba.feature.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ItemDetailStatus : Parcelable {

    @Parcelize
    data object Unknown : ItemDetailStatus()

    @Parcelize
    data object Complete : ItemDetailStatus()

    @Parcelize
    data object Retry : ItemDetailStatus()

    @Parcelize
    data object BusyThreshold : ItemDetailStatus()
}
