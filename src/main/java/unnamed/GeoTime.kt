package unnamed

import androidx.annotation.IntRange

/**
 * [GeoTime] represents a point on coordinate system
 * which x axis is [hrs], and y axis is [min].
 * e.g. 01h:24m
 *
 *  |
 *  | o .|__ "01h:24m"
 *  |___________
 *
 * @param[hrs] 0 inclusive to 23 inclusive
 * @param[min] 0 inclusive to 60 exclusive
 */
data class GeoTime(
    @IntRange(from = 0, to = 23) var hrs: UInt,
    @IntRange(from = 0, to = 59) var min: UInt,
) : Comparable<GeoTime> {
    companion object {}

    /**
     * Hours are compared first, then minutes, so 01:59 sorts before 02:00.
     */
    override fun compareTo(other: GeoTime): Int {
        return compareValuesBy(this, other, { it.hrs }, { it.min })
    }
}
