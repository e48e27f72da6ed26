/*
 * Lifecycle states of an AudioHandler recording, checked before each public call.
 */
package jp.co.valvilio.uc.sdk.audio

public enum class RecorderState { IDLE, RECORDING, STOPPED, CANCELED, ERROR }
