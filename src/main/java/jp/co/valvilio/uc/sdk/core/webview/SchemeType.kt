package jp.co.valvilio.uc.sdk.core.webview

/**
 * Enum representing different URL scheme types.
 */
enum class SchemeType {
    /** Secure HTTPS scheme */
    HTTPS,

    /** Local file scheme */
    FILE,

    /** Custom scheme */
    CUSTOM,

    /** Unencrypted HTTP. */
    HTTP,

    /** Unsupported or invalid URL. */
    INVALID,
}
