/*
 * Holds one preformatted string as a Parcelable whose parcel code @Parcelize generates, so it can
 * travel inside an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.navigation

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
@Parcelize
data class FinalPriceInfoNavigatorParam(
    val remainingPointsFormatted: String
) : Parcelable
