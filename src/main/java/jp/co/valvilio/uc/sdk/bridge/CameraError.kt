package jp.co.valvilio.uc.sdk.bridge

/**
 * The code strings, not the constant names, are the values reported for each failure.
 */
internal enum class CameraError(val code: String) {
    /**
     * No suitable Activity available
     */
    ACTIVITY_UNAVAILABLE("activity_unavailable"),

    /**
     * Permission not granted
     */
    PERMISSION_REQUIRED("permission_required"),

    /**
     * The capture was canceled
     */
    CAPTURE_CANCELED("capture_canceled"),

    /**
     * The capture failed
     */
    CAPTURE_FAILED("capture_failed")
}
