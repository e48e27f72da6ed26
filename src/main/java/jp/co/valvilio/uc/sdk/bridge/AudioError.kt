package jp.co.valvilio.uc.sdk.bridge

/**
 * The code string, not the constant name, is the value reported, so changing a code changes what
 * receivers see.
 */
internal enum class AudioError(val code: String) {
    /**
     * No suitable Activity available
     */
    ACTIVITY_UNAVAILABLE("activity_unavailable"),

    /**
     * Permission not granted
     */
    PERMISSION_REQUIRED("permission_denied"),

    /**
     * Audio recording failed
     */
    RECORDING_FAILED("recording_failed"),

    /**
     * Audio recording was canceled
     */
    RECORDING_CANCELED("recording_canceled"),

    /**
     * Recording has stopped due to a period of silence
     */
    SILENCE_TIMEOUT("silence_timeout"),
}
