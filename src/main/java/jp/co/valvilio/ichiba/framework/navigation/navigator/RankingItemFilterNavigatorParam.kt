/*
 * Parcelable input for RankingItemFilterNavigator.createIntent, carrying the current filter.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemFilterNavigatorParam(
    val filter: RankingItemFilter
) : Parcelable
