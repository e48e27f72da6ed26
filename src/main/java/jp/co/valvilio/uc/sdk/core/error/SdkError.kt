package jp.co.valvilio.uc.sdk.core.error

/**
 * SDK-level error codes sent back to JavaScript when operations fail.
 *
 * Each error maps to a machine-readable [code] string that JavaScript can use
 * to determine the cause of a failure and respond accordingly.
 */
enum class SdkError(val code: String) : UniversalConciergeError {
    /** An SDK operation was attempted without required permissions. */
    PERMISSION_DENIED("PERMISSION_DENIED"),

    /** A general SDK error occurred. */
    GENERAL_ERROR("GENERAL_ERROR"),
}
