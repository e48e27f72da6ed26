/*
 * A listener type with no members. AudioHandler implements it and passes itself to
 * SilenceDetector.
 */
package jp.co.valvilio.uc.sdk.audio

public interface SilenceDetectionListener
