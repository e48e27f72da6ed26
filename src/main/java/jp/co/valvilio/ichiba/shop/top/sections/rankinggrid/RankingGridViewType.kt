/*
 * Ranking grid rows: a parcelable product Item with view type 0, or the single SeeMore cell with
 * view type 1, which the adapter and helper branch on.
 */
package jp.co.valvilio.ichiba.shop.top.sections.rankinggrid

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.shop.features.ranking.ShopRankingListItem
import kotlinx.parcelize.Parcelize

internal sealed class RankingGridViewType(val viewType: Int) : Parcelable {
    @Parcelize
    data class Item(val data: ShopRankingListItem? = null) : RankingGridViewType(0)

    @Parcelize
    object SeeMore : RankingGridViewType(1)

    companion object
}
