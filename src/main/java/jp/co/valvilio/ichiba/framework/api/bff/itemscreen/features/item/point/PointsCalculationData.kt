/*
 * Holds one point-calculation entry as parsed from JSON, and toDataModel flattens it into a
 * Parcelable DataModel. The DataModel keeps only the first point-up rate, drops null point-back
 * entries and precomputes a single extra-rate sum.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PointsCalculationData(
    @SerializedName("value")
    val numPoints: Double? = null,
    @SerializedName("rate")
    val baseRate: Double? = null,
    @SerializedName("extraRate")
    val pointUpRate: List<PointRate?> = emptyList(),
    @SerializedName("backRate")
    val pointBackRates: List<PointRate?> = emptyList(),
    @SerializedName("spuDisclaimer")
    val spuDisclaimer: String? = null
) : Parcelable {

    /**
     * Example: if there is no point-up entry and the point-back values are 1.0, null and 2.5,
     * extraRateSum is 3.5. A first point-up entry with a null value also falls back to this sum,
     * and an empty back list gives 0.0.
     */
    fun toDataModel(): DataModel {
        // Falls back to the sum of all point-back rates when no point-up rate value is present
        val extraRateSum = pointUpRate.firstOrNull()?.value ?: pointBackRates.sumOf { pointRate ->
            pointRate?.value ?: 0.0
        }

        return DataModel(
            numPoints = numPoints,
            baseRate = baseRate,
            extraRateSum = extraRateSum,
            pointUpRate = pointUpRate.firstOrNull()?.toDataModel(),
            pointBackRates = pointBackRates.mapNotNull { pointRate ->
                pointRate?.toDataModel()
            }
        )
    }

    /**
     * extraRateSum is nullable, yet toDataModel always fills it.
     */
    @Parcelize
    data class DataModel(
        val numPoints: Double?,
        val baseRate: Double?,
        val extraRateSum: Double?,
        val pointUpRate: PointRate.Rate?,
        val pointBackRates: List<PointRate.Rate>
    ) : Parcelable
}
