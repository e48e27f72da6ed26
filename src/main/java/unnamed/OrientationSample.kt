package unnamed

/**
 * One reading of the device's orientation from its sensors, in radians: rotation about the
 * vertical axis (yaw), the forward tilt (pitch) and the sideways tilt (roll).
 */
data class OrientationSample(
    val yaw: Float,
    val pitch: Float,
    val roll: Float,
)
