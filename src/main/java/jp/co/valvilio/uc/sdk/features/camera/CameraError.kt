/*
 * Lists the ways a camera capture can fail, each carrying a fixed string code.
 */
package jp.co.valvilio.uc.sdk.features.camera

enum class CameraError(val code: String) {
    ACTIVITY_UNAVAILABLE("activity_unavailable"),
    PERMISSION_REQUIRED("permission_required"),
    CAPTURE_CANCELED("capture_canceled"),
    CAPTURE_FAILED("capture_failed"),
}
