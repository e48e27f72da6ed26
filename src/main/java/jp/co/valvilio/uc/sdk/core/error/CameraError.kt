package jp.co.valvilio.uc.sdk.core.error

/**
 * Camera-specific error codes for WebView responses.
 *
 * Each error maps to a machine-readable [code] sent back to JavaScript
 * when a camera capture operation fails.
 */
enum class CameraError(val code: String) : UniversalConciergeError {
    /** No activity available to handle camera intents. */
    ACTIVITY_UNAVAILABLE("CAMERA_ACTIVITY_UNAVAILABLE"),

    /** Camera permission was required but not granted. */
    PERMISSION_REQUIRED("CAMERA_PERMISSION_REQUIRED"),

    /** User canceled the camera capture. */
    CAPTURE_CANCELED("CAMERA_CAPTURE_CANCELED"),

    /** Failed to process the captured photo data. */
    CAPTURE_FAILED("CAMERA_CAPTURE_FAILED"),
}
