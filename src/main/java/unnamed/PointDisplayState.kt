package unnamed

/**
 * How the item screen shows its points: not at all, as a single value, or as a range.
 */
sealed class PointDisplayState {
    object HiddenPointState : PointDisplayState()
    object SinglePointState : PointDisplayState()
    object RangePointState : PointDisplayState()
}
