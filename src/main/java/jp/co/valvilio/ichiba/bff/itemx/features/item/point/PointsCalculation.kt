/*
 * Maps point-earning JSON fields onto a parcelable class, then flattens its rate lists into a
 * DataModel with a single extra-rate figure.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.point

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointsCalculation(
    @SerializedName("value")
    val numPoints: Double? = null,
    @SerializedName("rate")
    val baseRate: Double? = null,
    @SerializedName("extraRate")
    val pointUpRate: List<PointRate?> = arrayListOf(),
    @SerializedName("backRate")
    val pointBackRates: List<PointRate?> = arrayListOf(),
) : Parcelable {
    /**
     * Flattened form: only the first point-up entry is kept, and null point-back entries are
     * removed.
     */
    @Parcelize
    data class DataModel(
        val numPoints: Double?,
        val baseRate: Double?,
        val extraRateSum: Double?,
        val pointUpRate: PointRate.Rate?,
        val pointBackRates: List<PointRate.Rate>,
    ) : Parcelable

    fun toDataModel(): DataModel {
        // A null first point-up value also takes the point-back fallback. For example, back rates
        // 2.0, null and 1.5 sum to 3.5 (null counts as 0.0), and empty lists give 0.0.
        return DataModel(
            numPoints = numPoints,
            baseRate = baseRate,
            // Without a point-up rate value, fall back to the sum of all point-back rates
            extraRateSum = pointUpRate.firstOrNull()?.value ?: pointBackRates.map { it?.value ?: 0.0 }.sum(),
            pointUpRate = pointUpRate.firstOrNull()?.toDataModel(),
            pointBackRates = pointBackRates.mapNotNull { it?.toDataModel() },
        )
    }
}
