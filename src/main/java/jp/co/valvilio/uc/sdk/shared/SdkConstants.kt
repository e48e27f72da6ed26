package jp.co.valvilio.uc.sdk.shared

/**
 * Shared SDK-wide constants.
 */
object SdkConstants {
    /**
     * Name of the JavaScript bridge.
     */
    const val JS_BRIDGE_NAME = "UniversalConciergeBridge"

    /**
     * Default host app version.
     */
    const val DEFAULT_HOST_APP_VERSION = "13.8.9"

    /**
     * These key strings must match exactly wherever the same entries are written and read.
     */
    const val WEB_URL_KEY = "web_url"
    const val RETRY_WEB_URL_KEY = "retry_url"
    const val SHOW_ERROR_OVERLAY_KEY = "show_error_overlay"
}
