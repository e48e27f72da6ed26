package jp.co.valvilio.uc.sdk.features.audio

/**
 * Defines the distinct states of the `AudioHandler` to ensure operations are performed
 * in a valid sequence. This internal state machine prevents actions like stopping a
 * recording that hasn't started.
 *
 */
enum class RecorderState {
  /** The initial state before recording has ever started. Ready to start. */
  IDLE,

  /** The `MediaRecorder` is actively capturing audio. */
  RECORDING,

  /** The recording has been stopped programmatically and the file is pending processing. */
  STOPPED,

  /** The recording was stopped programmatically by canceling the flow. */
  CANCELED,

  /** A terminal state indicating an error occurred, and the resources have been cleaned up. */
  ERROR,
}
