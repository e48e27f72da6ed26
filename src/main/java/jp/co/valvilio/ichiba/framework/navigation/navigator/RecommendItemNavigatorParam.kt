/*
 * A Parcelable sealed hierarchy of the three ways a recommended-items screen can be opened: by
 * shop and item id, with an item list already loaded plus optional context, or from a
 * browsing-history response. Every case is parcelized, so any of them can travel in a Bundle or
 * Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import kotlinx.parcelize.Parcelize

sealed class RecommendItemNavigatorParam : Parcelable {
    @Parcelize
    class ItemRecommendation(
        val shopId: Long,
        val itemId: Long
    ) : RecommendItemNavigatorParam()

    /**
     * Every argument is nullable, so a caller may pass ids, a ready list of items, or both;
     * prefecture, entry point and title default to null.
     */
    @Parcelize
    class ItemScreen(
        val shopId: Long?,
        val itemId: Long?,
        val items: List<RecommendItem>?,
        val prefecture: PrefectureInfo? = null,
        val entryPoint: RecommendEntryPoint? = null,
        val title: String? = null
    ) : RecommendItemNavigatorParam()

    @Parcelize
    class BrowsingHistory(val response: BrowsingHistoryRecommendItemInfo) :
        RecommendItemNavigatorParam()
}
