/*
 * Maps nullable PointsCalculationData to a BaseMode and to a rate map keyed by Points names; a
 * null receiver gives Compact or null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.Points
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointRate
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.pointcampaign.PointCampaign

internal fun PointsCalculationData?.pointRateType(): BaseMode {
    val pointsCalculationData = this ?: return BaseMode.Compact
    val dataModel = pointsCalculationData.toDataModel()
    val baseRate = dataModel?.baseRate ?: 0.00
    // Checks run in order, so back rates outrank an up rate; a zero or missing base rate with
    // neither falls to Compact.
    return when {
        dataModel?.pointBackRates?.isNotEmpty() == true -> {
            BaseMode.Expanded
        }
        dataModel?.pointUpRate != null -> {
            BaseMode.Hidden
        }
        baseRate > 0.00 -> {
            BaseMode.Default
        }
        else -> {
            BaseMode.Compact
        }
    }
}

internal fun PointsCalculationData?.pointRateMap(pointCampaign: PointCampaign?):
    MutableMap<String, PointRate.Rate>? {
    val pointsCalculationData = this ?: return null

    // Only the first back rate is used, under the Event key; with none, the campaign goes under
    // Normal, and with neither, an empty map is returned rather than null.
    val dataModel = pointsCalculationData.pointBackRates.firstOrNull()
    val map = hashMapOf<String, PointRate.Rate>()
    if (dataModel != null) {
        map[Points.Event.name] = dataModel.toDataModel()
    } else if (pointCampaign != null) {
        map[Points.Normal.name] = pointCampaign.toDataModel()
    }
    return map
}
