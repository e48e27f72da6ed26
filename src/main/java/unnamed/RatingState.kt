/*
 * Holds a rating value together with a switch's checked state.
 */
package unnamed

data class RatingState(
    val rating: Float,
    val isSwitchChecked: Boolean
)
