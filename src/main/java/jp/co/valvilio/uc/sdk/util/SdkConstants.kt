package jp.co.valvilio.uc.sdk.util

/**
 * Holds general constants used throughout the UC SDK.
 *
 */
object SdkConstants {
    /**
     * The key used to pass the web URL.
     */
    const val WEB_URL_KEY: String = "web_url"

    /**
     * The key used to pass the web URL to retry.
     */
    const val RETRY_WEB_URL_KEY: String = "retry_url"

    /**
     * The key used to show the error overlay.
     */
    const val SHOW_ERROR_OVERLAY_KEY: String = "show_error_overlay"

    /**
     * Default host app version.
     */
    const val DEFAULT_HOST_APP_VERSION: String = "13.8.9"

    /**
     * Name exposed to the JavaScript interface for communication
     * between the native app and WebView.
     */
    const val JS_BRIDGE_NAME = "UniversalConciergeBridge"
}
