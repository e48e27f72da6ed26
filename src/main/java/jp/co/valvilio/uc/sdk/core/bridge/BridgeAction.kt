package jp.co.valvilio.uc.sdk.core.bridge

/**
 * Defines the standard actions that JavaScript can invoke on the native side
 * through the WebView bridge. Each enum member maps a bridge action string
 * (as sent from JS) to its corresponding [actionName].
 */
enum class BridgeAction(
    val actionName: String,
) {
    /** Checks if a runtime permission is currently granted. */
    CHECK_PERMISSION(actionName = "checkPermission"),

    /** Requests a runtime permission from the user. */
    REQUEST_PERMISSION(actionName = "requestPermission"),

    /** Opens the device camera for photo capture. */
    OPEN_CAMERA(actionName = "openCamera"),

    /** Opens the device gallery/file picker. */
    OPEN_GALLERY(actionName = "openGallery"),

    /** Starts audio recording. */
    START_AUDIO_RECORDING(actionName = "startAudioRecording"),

    /** Stops the current audio recording. */
    STOP_AUDIO_RECORDING(actionName = "stopAudioRecording"),

    /** Cancels the current audio recording. */
    CANCEL_AUDIO_RECORDING(actionName = "cancelAudioRecording"),

    /** Closes the WebView and returns to the host application. */
    CLOSE_WEBVIEW(actionName = "goBackToHostApp"),

    /** Retrieves cookies. */
    GET_COOKIES(actionName = "getCookies"),

    /** Retrieves host application data. */
    GET_HOST_APP_DATA(actionName = "getHostAppData"),

    /** Sends data to the host application. */
    SEND_DATA(actionName = "sendData"),

    /** Shows a native dialog. */
    SHOW_NATIVE_DIALOG(actionName = "showNativeDialog"),
    /**
     * The semicolon ends the entry list and is required because a companion object follows the
     * entries.
     */
    ;

    /**
     * Lookup by actionName is case-sensitive. If two entries shared an actionName, associateBy
     * would keep only the last one.
     */
    companion object {
        /** Pre-built lookup map for O(1) action-to-enum resolution. */
        internal val actionMap = BridgeAction.entries.associateBy { it.actionName }
    }
}
