/*
 * Builds the ranking item fragments for navigation callers and attaches the caller's Bundle as
 * fragment arguments. The main fragment takes that Bundle as is, while the realtime, daily and
 * weekly fragments get it wrapped under one key, so each fragment must read its arguments in the
 * matching shape.
 */
package jp.co.valvilio.ichiba.feature.ranking.item

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.ranking.item.daily.RankingItemDailyFragment
import jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragment
import jp.co.valvilio.ichiba.feature.ranking.item.realtime.RankingItemRealtimeFragment
import jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemNavigator

internal class RankingItemNavigatorImpl : RankingItemNavigator {

    /**
     * The caller's Bundle becomes the arguments object itself, so the main fragment reads its keys
     * at top level.
     */
    override fun createMainFragment(param: Bundle): Fragment =
        RankingItemMainFragment().apply {
            arguments = param
        }

    override fun createRealtimeFragment(param: Bundle): Fragment =
        RankingItemRealtimeFragment().apply {
            // The whole caller Bundle is nested under "EXTRA_PARAM", unlike the main fragment.
            arguments = Bundle().apply { putParcelable("EXTRA_PARAM", param) }
        }

    override fun createDailyFragment(param: Bundle): Fragment =
        RankingItemDailyFragment().apply {
            // Uses the same wrapping as the realtime case; the new outer Bundle holds only this
            // one entry.
            arguments = Bundle().apply { putParcelable("EXTRA_PARAM", param) }
        }

    override fun createWeeklyFragment(param: Bundle): Fragment =
        RankingItemWeeklyFragment().apply {
            arguments = Bundle().apply { putParcelable("EXTRA_PARAM", param) }
        }

}
