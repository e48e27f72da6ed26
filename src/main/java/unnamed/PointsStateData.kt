package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.DisplayPointData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData

// Class to store points calculation and display data
data class PointsStateData(
    /**
     * Points calculation response, may be null.
     */
    val pointsCalculationData: PointsCalculationData? = null,
    val displayPointData: DisplayPointData? = null,
    val displayType: PointDisplayState = PointDisplayState.HiddenPointState,
    val genreId: String? = null
)
