package jp.co.valvilio.uc.sdk.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import java.util.LinkedList
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Internal audio monitor used to detect prolonged silence from the user.
 *
 * It records audio samples, calculates the Root Mean Square (RMS) amplitude, and
 * compares it against a `silenceThreshold` to determine if the user is speaking.
 * It also evaluates a rolling average of the most recent RMS values to ignore
 * short periods of quietness.
 *
 * This class does not observe the host app's lifecycle; the caller is responsible
 * for calling [startDetection] and [stopDetection] at the correct times.
 *
 * Once a configured warning interval has passed without speech, a warning is logged.
 * When the full silence timeout is reached, or recording cannot be set up,
 * [AudioHandler.onSilenceDetected] is called.
 *
 * @param config The [SilenceConfig] containing settings for warning intervals and
 * amplitude threshold.
 * @param listener The [AudioHandler] to notify on full silence timeout.
 */
internal class SilenceDetector(
    private val config: SilenceConfig,
    private val listener: AudioHandler
) {

    private var recorder: AudioRecord? = null
    private var recordingJob: Job? = null
    private var stoppingJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private var lastLoudTimeMillis: Long = 0L

    private val rmsHistory = LinkedList<Double>()

    // Warning intervals (ms) already reported since the last detected speech
    private val firedWarnings = LinkedHashSet<Long>()

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        private const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val CHECK_INTERVAL_MS = 100L
        private const val ROLLING_WINDOW_SIZE = 10
        private const val TAG = "UniversalConciergeSDK"

    }

    /**
     * Starts recording and monitoring the audio level. Failures to set up the
     * recording are reported to the listener via [AudioHandler.onSilenceDetected].
     */
    fun startDetection() {

        // Cancel any existing job first; its recorder is stopped once its current read returns
        stopDetection()

        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)

        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Log.e(TAG, "AudioRecord.getMinBufferSize failed.")
            listener.onSilenceDetected()
            return
        }

        val recordBufferSize = minBufferSize * 2

        try {
            recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE,
                CHANNEL_CONFIG,
                AUDIO_FORMAT,
                recordBufferSize
            )
        } catch (e: SecurityException) {
            // This will be caught if RECORD_AUDIO is not granted at runtime.
            Log.e(TAG, "RECORD_AUDIO permission denied or missing.", e)
            // Every setup failure is reported as silence, so the caller handles it in the same way
            // as a timeout.
            listener.onSilenceDetected()
            return
        }

        // State check: the recorder must be initialized before recording can start.
        if (recorder?.state != AudioRecord.STATE_INITIALIZED) {
            UCLog.error("AudioRecord initialization failed. State: ${recorder?.state}", null)
            // The native recorder is released before the reference is dropped.
            recorder?.release()
            recorder = null
            listener.onSilenceDetected()
            return
        }

        try {
            // Start the actual recording.
            recorder?.startRecording()
        } catch (e: IllegalStateException) {
            UCLog.error("Failed to start AudioRecord recording: ${e.message}", e)
            recorder?.release()
            recorder = null
            listener.onSilenceDetected()
            return

        } catch (e: SecurityException) {
            Log.e(TAG, "RECORD_AUDIO permission denied when starting recording.", e)
            recorder?.release()
            recorder = null
            listener.onSilenceDetected()
            return
        }

        // Note: Make sure the DEBUG log level is enabled
        UCLog.debug("SilenceDetector started. Timeout: ${config.silenceDuration}ms, Threshold: ${config.silenceThresholdAndroid}")
        val previousJob = stoppingJob
        val record = recorder
        recordingJob = scope.launch {
            // Wait for any earlier detection run to finish, so only one coroutine uses the history
            previousJob?.join()
            // The silence clock starts only once recording is running, so setup time never counts
            // as silence.
            lastLoudTimeMillis = System.currentTimeMillis()

            // Clear history and warnings for a fresh start
            rmsHistory.clear()
            firedWarnings.clear()

            // AudioRecord sizes are in bytes and each 16-bit sample takes two, so this holds as
            // many samples as the recorder buffer holds bytes; a 3528-byte minimum gives 7056
            // bytes and 3528 samples, about 80 ms at 44100 Hz.
            val audioBuffer = ShortArray(recordBufferSize / 2)

            while (isActive) {
                // Negative results are AudioRecord error codes and, like a null recorder, skip the
                // RMS step.
                val readResult = record?.read(audioBuffer, 0, audioBuffer.size) ?: 0

                if (readResult > 0) {
                    // Get current RMS
                    val currentRms = calculateRms(audioBuffer, readResult)
                    rmsHistory.add(currentRms)

                    // Keep only the most recent values in the rolling window
                    if (rmsHistory.size > ROLLING_WINDOW_SIZE) {
                        rmsHistory.removeFirst()
                    }

                    // Calculate rolling RMS
                    val rollingRms = if (rmsHistory.isNotEmpty()) rmsHistory.average() else 0.0
                    UCLog.debug("Current RMS: $currentRms, Rolling RMS: $rollingRms") // Note: Set the log level type to DEBUG.

                    // Check for speech (if rolling RMS is above the base threshold)
                    if (rollingRms > config.silenceThresholdAndroid) {
                        lastLoudTimeMillis = System.currentTimeMillis()
                        firedWarnings.clear() // Reset warnings on detected speech
                    }
                }

                // Elapsed silence is measured even when nothing was read, so failed or empty reads
                // still count toward the timeout.
                val elapsedSinceLoud = System.currentTimeMillis() - lastLoudTimeMillis

                // Check for Silence Warnings (Intermediate Prompts)
                config.silenceWarningIntervals.forEach { warningTime ->
                    if (elapsedSinceLoud >= warningTime && !firedWarnings.contains(warningTime)) {
                        UCLog.debug("Silence warning triggered at ${warningTime}ms.")
                        // Report the warning on the main thread
                        withContext(Dispatchers.Main) {
                            UCLog.debug("Silence warning: $elapsedSinceLoud ms of silence detected.")
                        }
                        firedWarnings.add(warningTime)
                    }
                }

                // Check for FULL Silence (Timeout)
                if (elapsedSinceLoud > config.silenceDuration) {
                    UCLog.debug("Full silence timeout detected after ${config.silenceDuration}ms.")

                    // Call the full timeout handler on the main thread
                    withContext(Dispatchers.Main) {
                        // After the handler returns, the job cancels itself, so the timeout is
                        // reported only once per start.
                        listener.onSilenceDetected()
                    }
                    // Stop detection after full timeout to prevent repeated calls
                    this@launch.cancel()
                }

                // Wait before checking again
                delay(CHECK_INTERVAL_MS)
            }
        }
    }

    /**
     * Cancels the silence detection coroutine, stops the [AudioRecord] recording,
     * and releases system resources.
     */
    fun stopDetection() {
        // Every step tolerates null, so the call from startDetection, when nothing is running,
        // only logs.
        val job = recordingJob
        val record = recorder
        recordingJob = null
        recorder = null
        if (job != null) {
            // The detection coroutine may still be inside a read, so its recorder and the shared
            // history are released only once it has finished.
            stoppingJob = job
            job.cancel()
            job.invokeOnCompletion {
                record?.stop()
                record?.release()
                rmsHistory.clear()
                firedWarnings.clear()
            }
        } else {
            record?.stop()
            record?.release()
        }

        UCLog.debug("Silence detection cancelled and AudioRecord released.")
    }

    /**
     * Calculates the Root Mean Square (RMS) of the provided audio buffer segment.
     * RMS is a measure of the average power/amplitude of a signal.
     *
     * @param buffer The buffer of PCM audio samples (ShortArray).
     * @param validSamples The number of valid samples read from the buffer.
     * @return The calculated RMS value (as a Double), or 0.0 if there are no valid samples.
     */
    private fun calculateRms(buffer: ShortArray, validSamples: Int): Double {
        // This guard prevents a division by zero below.
        if (validSamples <= 0) return 0.0

        // Squares are summed as Double because a full-scale sample squared is 1,073,741,824, and a
        // few such samples would overflow an Int.
        var sumSquares = 0.0

        for (i in 0 until validSamples) {
            val sample = buffer[i].toDouble()
            sumSquares += sample * sample
        }

        // Samples -3 and 4 give sqrt((9 + 16) / 2) ≈ 3.54; a result can never exceed 32768.
        return sqrt(sumSquares / validSamples)
    }
}
