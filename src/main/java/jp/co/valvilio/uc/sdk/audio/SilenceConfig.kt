/*
 * Tuning values for silence detection. Every field except silenceWarningIntervals has a default.
 */
package jp.co.valvilio.uc.sdk.audio

public data class SilenceConfig(
    val silenceThresholdAndroid: Double = 60.0,
    val silenceThresholdIosDb: Double = -50.0,
    val silenceDuration: Long = 3000,
    val amplitudeCheckInterval: Long = 100,
    val amplitudeHistorySize: Int = 10,
    val silenceWarningIntervals: List<Long>
)
