/*
 * Holds point display states for standard, base and first points plus the raw calculation
 * response, and builds PointsStateData entries that choose how points are shown.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.DisplayPointData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculation
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData

data class PointsState(
    val standard: PointsStateData? = null,
    val basePoint: PointsStateData? = null,
    val firstPoint: PointsStateData? = null,
    val originalPointResponse: PointsCalculation? = null
) {

    fun createStandardState(points: PointsCalculationData?, pointRange: DisplayPointData?, genreId: String?) =
        PointsStateData(points, pointRange, when {
            // A range wins over a single value: a present range gives RangePointState even without
            // numPoints, and points are hidden only when neither is present.
            pointRange == null && points?.numPoints == null -> PointDisplayState.HiddenPointState
            pointRange != null -> PointDisplayState.RangePointState
            else -> PointDisplayState.SinglePointState
        }, genreId)

    /**
     * Ignores pointRange when choosing the state, so only numPoints decides between hidden and
     * single, though the range is still stored.
     */
    fun createBasicState(points: PointsCalculationData?, pointRange: DisplayPointData?, genreId: String?) =
        PointsStateData(
            points,
            pointRange,
            if (points?.numPoints == null) PointDisplayState.HiddenPointState else PointDisplayState.SinglePointState,
            genreId
        )


}
