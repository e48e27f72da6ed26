/*
 * Parcelable result read back through RankingItemFilterNavigator.getResult, holding the chosen
 * gender.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemFilterNavigatorResult(
    val gender: Gender
) : Parcelable
