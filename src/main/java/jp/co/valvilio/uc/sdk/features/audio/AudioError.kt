package jp.co.valvilio.uc.sdk.features.audio

/**
 * Represents specific error conditions encountered during audio recording.
 *
 */
internal enum class AudioError(val code: String) {
  /** The required host Activity is unavailable or has been destroyed. */
  ACTIVITY_UNAVAILABLE("activity_unavailable"),

  /** The necessary microphone permission has not been granted. */
  PERMISSION_REQUIRED("permission_denied"),

  /** A `MediaRecorder` or file I/O error
   * (e.g., `IOException`, `IllegalStateException`) occurred during recording. */
  RECORDING_FAILED("recording_failed"),

  /** The active recording was canceled and its file discarded. */
  RECORDING_CANCELED("recording_canceled"),

  /** Reports that the silence timeout threshold was reached, which automatically stopped the recording. */
  SILENCE_TIMEOUT("silence_timeout"),
}
