/*
 * Names the ranking row kinds by the integer values used as RecyclerView view types, as Parcelable
 * singletons.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RankingViewType(val value: Int) : Parcelable {
    @Parcelize
    object Empty : RankingViewType(-1)

    @Parcelize
    object ValidityAndViewMode : RankingViewType(0)

    @Parcelize
    object ItemList : RankingViewType(1)

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RankingViewType = when (value) {
            Empty.value -> Empty
            ValidityAndViewMode.value -> ValidityAndViewMode
            ItemList.value -> ItemList
            else -> Empty
        }
    }
}
