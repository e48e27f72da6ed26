/*
 * Holds up to three point-calculation entries that Gson reads from the JSON keys standard,
 * basePoint and firstPoint, each of which may be null, and is Parcelable so Android components can
 * pass it around.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PointsCalculation(
    @SerializedName("standard")
    val standard: PointsCalculationData? = null,
    @SerializedName("basePoint")
    val basePoint: PointsCalculationData? = null,
    @SerializedName("firstPoint")
    val firstPoint: PointsCalculationData? = null
) : Parcelable
