/*
 * Daily item ranking screen that shares an activity-scoped view model, accepts navigation only to
 * the daily ranking node, and on creation applies the action bar's current filter if one is set.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.daily

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node

/**
 * Daily item ranking fragment.
 */
@AndroidEntryPoint
class RankingItemDailyFragment : Hilt_RankingItemDailyFragment() {
    private val viewModel: RankingItemDailyFragmentViewModel by activityViewModels()
    override val fragmentViewModel: RankingItemFragmentViewModel
        get() = viewModel

    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.ItemRankingDaily
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the action bar holds no filter value yet, nothing is applied here.
        actionBarViewModel
            .rankingItemFilterState
            .currentFilter
            .value?.let {
                fragmentViewModel.applyFilter(it)
            }
    }
}
