/*
 * Models the two kinds of ranking-list row as a parcelable sealed hierarchy, each tagging itself
 * with a fixed integer view type: 0 for an entry, 1 for a see-more row.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.ranking

import android.annotation.SuppressLint
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed class RankingViewType(val viewType: Int) : Parcelable, Indexable {
    @Parcelize
    data class Item(val data: ShopRankingListItem? = null) : RankingViewType(0)

    @Parcelize
    object SeeMore : RankingViewType(1)

    companion object;
}
