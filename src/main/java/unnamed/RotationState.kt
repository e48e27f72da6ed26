package unnamed

/**
 * Rotation settings: whether the image is flipped and its rotation in degrees.
 */
class RotationState(val isFlipped: Boolean, val rotationDegrees: Int) {
    /**
     * No flip and zero degrees, for images that need no transform.
     */
    companion object {
        @JvmField
        val IDENTITY = RotationState(false, 0)
    }
}
