package jp.co.valvilio.uc.sdk.features.audio

/**
 * Internal listener interface for the `SilenceDetector` to notify the `AudioHandler`
 * of detection events. This is not a public-facing API.
 *
 */
internal interface SilenceDetectionListener
