/*
 * Models ranking list rows as a parcelable sealed type. Item wraps an optional ShopRankingListItem
 * and uses view type 0. SeeMore is a single object and uses view type 1.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.ranking

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.shop.api.bff.features.ranking.ShopRankingListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
internal sealed class RankingViewType(val viewType: Int) : Parcelable, Indexable {
    /**
     * Item is a data class, so two Items with equal data hash the same and share an index.
     */
    override fun getIndex(): String = hashCode().toString()

    @Parcelize
    data class Item(
        val data: ShopRankingListItem? = null
    ) : RankingViewType(viewType = 0)

    @Parcelize
    object SeeMore : RankingViewType(viewType = 1)

    companion object
}
