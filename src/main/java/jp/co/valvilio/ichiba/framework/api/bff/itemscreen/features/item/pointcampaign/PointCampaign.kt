/*
 * Groups a point campaign's period, benefits and optimization parts, and flattens the first two
 * into the PointRate.Rate data model.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointRate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointCampaign(
    val applicablePeriod: ApplicablePeriod? = null,
    val benefits: Benefits? = null,
    val optimization: PointCampaignOptimization? = null
) : Parcelable {

    /**
     * Each missing part or field becomes null instead of failing, and optimization is not read;
     * e.g. pointRate 5 with only a start gives Rate(5.0, start, null).
     */
    fun toDataModel(): PointRate.Rate {
        val pointRate = benefits?.pointRate?.toDouble()
        val startDate = applicablePeriod?.start
        val endDate = applicablePeriod?.end

        return PointRate.Rate(pointRate, startDate, endDate)
    }
}
