package jp.co.valvilio.uc.sdk.features.audio

/**
 * A data class to hold the complete configuration for the `SilenceDetector`.
 *
 */
data class SilenceConfig(
  /** The platform-specific amplitude threshold for Android. */
  val silenceThresholdAndroid: Double = 60.0,

  /** The platform-specific decibel threshold for iOS. */
  val silenceThresholdIosDb: Double = -50.0,

  /** The duration of continuous silence (in milliseconds) required to trigger the silence callback. */
  val silenceDuration: Long = 3000L,

  /** The interval (in milliseconds) at which the overall amplitude is checked against the silence threshold. */
  val amplitudeCheckInterval: Long = 100L,

  /** The size of the amplitude history. */
  val amplitudeHistorySize: Int = 10,

  /** A list of time intervals (in milliseconds) at which a warning silence callback will be triggered if
   * continuous silence is detected. Ascending sequence.
   */
  val silenceWarningIntervals: List<Long> = emptyList(),
)
