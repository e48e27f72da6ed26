/*
 * Gives each ranking row kind a fixed integer, which the adapter uses as the RecyclerView view
 * type, and builds row states from ShopRankingData. Controls and ItemList each offer createState,
 * which returns EmptyState when the data is null. fromValue turns an adapter view type back into
 * one of these objects. The integers must stay distinct, or rows would be given the wrong holder.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.api.bff.shop.inshopranking.ShopRankingData
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize
import unnamed.RankingItemAdapterItem
import unnamed.StringResources11

sealed class RankingViewType(val type: Int) : Parcelable, Indexable {

    override fun getIndex(): String = hashCode().toString()

    @Parcelize
    object Empty : RankingViewType(-1)

    @Parcelize
    object Controls : RankingViewType(0) {

        fun createState(context: Context, rankingData: ShopRankingData?): RankingState {
            rankingData ?: return RankingState.EmptyState

            val rankingUpdateDate = rankingData.rankingUpdateDate
            val rankingValidityStartDate = rankingData.rankingValidityStartDate
            val rankingValidityEndDate = rankingData.rankingValidityEndDate

            // The period text is built only when all three dates are non-null and non-blank. For
            // example, a blank end date leaves rankingText null, while the Controls row itself is
            // still produced.
            val rankingTime =
                if (rankingUpdateDate.isNullOrBlank() || rankingValidityStartDate.isNullOrBlank() || rankingValidityEndDate.isNullOrBlank()) {
                    null
                } else {
                    // getContextForLanguage supplies a context for the app's selected language, so
                    // the formatted period text follows that language.
                    ContextCompat.getContextForLanguage(context).getString(
                        StringResources11.shop_ranking_period,
                        rankingUpdateDate,
                        rankingValidityStartDate,
                        rankingValidityEndDate
                    )
                }

            return RankingState.ControlsState(rankingTime)
        }

    }

    @Parcelize
    object ItemList : RankingViewType(1) {

        fun createState(context: Context, rankingData: ShopRankingData?): RankingState {
            rankingData ?: return RankingState.EmptyState
            // The display mode is read from the preference stored for SHOP_TOP each time the state
            // is built, not from the adapter's viewMode.
            val viewMode =
                ViewModePreferences(context).getViewMode(ViewModePreferences.Screen.SHOP_TOP)
            val shopRankingList = rankingData.shopRankingList
            // Null entries are dropped and a null list becomes empty, so ItemListState always
            // receives a list, which may be empty.
            val items = shopRankingList
                ?.filterNotNull()?.map { RankingItemAdapterItem(it) }.orEmpty()
            return RankingState.ItemListState(viewMode, items)
        }

    }

    @Parcelize
    object Disclaimer : RankingViewType(2)

    companion object Factory {
        // Unknown values fall back to Empty
        fun fromValue(value: Int): RankingViewType = when (value) {
            Controls.type -> Controls
            ItemList.type -> ItemList
            Disclaimer.type -> Disclaimer
            else -> Empty
        }
    }
}
