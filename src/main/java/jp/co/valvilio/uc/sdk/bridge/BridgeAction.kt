/*
 * Lists the bridge actions, each paired with a string action name, and builds a lookup from those
 * names back to the enum constants.
 */
package jp.co.valvilio.uc.sdk.bridge

internal enum class BridgeAction(val actionName: String) {
    CHECK_PERMISSION("checkPermission"),
    REQUEST_PERMISSION("requestPermission"),

    OPEN_CAMERA("openCamera"),
    OPEN_GALLERY("openGallery"),

    //audio
    START_AUDIO_RECORDING("startAudioRecording"),
    STOP_AUDIO_RECORDING("stopAudioRecording"),
    CANCEL_AUDIO_RECORDING("cancelAudioRecording"),

    CLOSE_WEBVIEW("goBackToHostApp"),
    GET_COOKIES("getCookies"),
    GET_HOST_APP_DATA("getHostAppData"),
    SEND_DATA("sendData"),

    SHOW_NATIVE_DIALOG("showNativeDialog");
    companion object{
        /**
         * Lookup by action name, so actionMap["goBackToHostApp"] gives CLOSE_WEBVIEW, and any
         * unlisted name gives null.
         */
        internal val actionMap = entries.associateBy { it.actionName }
    }
}
