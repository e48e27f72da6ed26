/*
 * Watches microphone loudness on a background coroutine and tells the listener once silence
 * outlasts the configured timeout. start opens and starts an AudioRecord, then launches a loop
 * that reads PCM blocks and keeps a rolling RMS. Whenever that average exceeds the threshold, the
 * loop moves the last-sound time forward. Any failure to create or start the recorder is reported
 * as silence at once. release cancels the loop and stops the recorder only after the coroutine
 * completes; start calls release first.
 */
package jp.co.valvilio.uc.sdk.features.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import java.util.LinkedHashSet
import java.util.LinkedList
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Monitors audio input and triggers silence feedback when no significant sound is detected
 * for a configured duration.
 *
 * Uses [android.media.AudioRecord] to monitor microphone RMS levels.
 * RECORD_AUDIO permission must be held before calling [start].
 */
internal class SilenceDetector(
    private val config: SilenceConfig,
    private val listener: AudioHandler
) {
    /**
     * IO dispatcher because AudioRecord.read blocks until samples arrive.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var detectionJob: Job? = null
    /**
     * Last job handed to release; the next detection coroutine joins it before touching the shared
     * history.
     */
    private var releasingJob: Job? = null
    private var audioRecord: AudioRecord? = null

    /**
     * Reset when each run begins, then advanced only by the detection coroutine.
     */
    private var lastSoundTimeMillis: Long = 0L
    /**
     * Holds at most ten per-block RMS values, so the rolling average spans ten loop iterations.
     */
    private val rmsHistory = LinkedList<Double>()
    /**
     * Warning intervals already logged in the current silent stretch; cleared when sound returns
     * so each can fire again.
     */
    private val warnedThresholds = LinkedHashSet<Long>()

    fun start() {
        // Cancels any earlier job first; its recorder is stopped and released once its current
        // read returns.
        release()

        val sampleRate = 44100
        val channelConfig = AudioFormat.CHANNEL_IN_MONO
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        val minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)

        // Failures here are treated as silence, and the listener is called on the thread that
        // called start, not on Main.
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Log.e(UCLog.resolveTag(), "AudioRecord.getMinBufferSize failed.")
            listener.onSilenceDetected()
            return
        }

        // Doubled for headroom: a 3584-byte minimum gives 7168 bytes.
        val bufferSize = minBufferSize * 2
        try {
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
        } catch (e: SecurityException) {
            Log.e(UCLog.resolveTag(), "RECORD_AUDIO permission denied or missing.", e)
            listener.onSilenceDetected()
            return
        }

        // The constructor can return an uninitialized recorder without throwing; no coroutine will
        // own it, so it is released here.
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            UCLog.error("AudioRecord initialization failed. State: ${audioRecord?.state}", null)
            audioRecord?.release()
            audioRecord = null
            listener.onSilenceDetected()
            return
        }

        try {
            audioRecord?.startRecording()
        } catch (e: IllegalStateException) {
            UCLog.error("Failed to start AudioRecord recording: ${e.message}", e)
            audioRecord?.release()
            audioRecord = null
            listener.onSilenceDetected()
            return
        } catch (e: SecurityException) {
            Log.e(UCLog.resolveTag(), "RECORD_AUDIO permission denied when starting recording.", e)
            audioRecord?.release()
            audioRecord = null
            listener.onSilenceDetected()
            return
        }

        UCLog.debug(
            "SilenceDetector started. Timeout: ${config.silenceDuration}ms, " +
            "Threshold: ${config.silenceThresholdAndroid}"
        )

        val previousJob = releasingJob
        // Captured locally so the coroutine keeps reading this recorder after release nulls the
        // field.
        val record = audioRecord
        detectionJob = scope.launch {
            // Waits for any earlier detection run to finish, so only one coroutine uses the history.
            previousJob?.join()
            lastSoundTimeMillis = System.currentTimeMillis()
            rmsHistory.clear()
            warnedThresholds.clear()
            // Sized in 16-bit samples, half the byte count: 7168 bytes hold 3584 shorts.
            val buffer = ShortArray(bufferSize / 2)
            while (isActive) {
                // Negative error codes skip the RMS step, but the silence clock keeps running, so
                // a failing recorder ends in a silence report.
                val read = record?.read(buffer, 0, buffer.size) ?: 0
                if (read > 0) {
                    // Calculate RMS for current buffer
                    var sum = 0.0
                    for (i in 0 until read) {
                        sum += buffer[i].toDouble() * buffer[i].toDouble()
                    }
                    // For samples 3 and -4: sum 25, divided by 2 is 12.5, root about 3.54.
                    val rms = if (read > 0) Math.sqrt(sum / read) else 0.0

                    rmsHistory.add(rms)
                    if (rmsHistory.size > 10) {
                        rmsHistory.removeFirst()
                    }

                    // One loud block of 900 among nine zeros averages to 90, so short noises are
                    // damped.
                    val rollingRms = if (rmsHistory.isEmpty()) 0.0 else rmsHistory.average()

                    UCLog.debug("Current RMS: $rms, Rolling RMS: $rollingRms")

                    if (rollingRms > config.silenceThresholdAndroid) {
                        lastSoundTimeMillis = System.currentTimeMillis()
                        warnedThresholds.clear() // Reset warnings when sound is detected
                    }
                }

                val currentTime = System.currentTimeMillis()
                val silenceDuration = currentTime - lastSoundTimeMillis

                // Check for silence warnings
                for (threshold in config.silenceWarningIntervals) {
                    // With intervals 3000 and 6000 and 6500 ms of silence, both fire in the same
                    // iteration if neither was logged.
                    if (silenceDuration >= threshold && !warnedThresholds.contains(threshold)) {
                        UCLog.debug("Silence warning triggered at ${threshold}ms.")
                        withContext(Dispatchers.Main) {
                            UCLog.debug("Silence warning: $silenceDuration ms of silence detected.")
                        }
                        warnedThresholds.add(threshold)
                    }
                }

                // Check for full timeout
                if (silenceDuration > config.silenceDuration) {
                    UCLog.debug("Full silence timeout detected after ${config.silenceDuration}ms.")
                    withContext(Dispatchers.Main) {
                        listener.onSilenceDetected()
                    }
                    // Cancels this coroutine, and the following delay throws, which ends the loop;
                    // stopping the recorder is left to release.
                    cancel()
                }

                // Polling pace; the blocking read adds to each iteration's length.
                delay(100) // Process every 100ms
            }
        }
    }

    /**
     * Fields are cleared first, so a following start builds a fresh recorder.
     */
    fun release() {
        val job = detectionJob
        val record = audioRecord
        detectionJob = null
        audioRecord = null
        if (job != null) {
            // The detection coroutine may still be inside a read, so its recorder and the shared
            // history are released only once it has finished.
            releasingJob = job
            job.cancel()
            // Runs on whichever thread completes the job.
            job.invokeOnCompletion {
                record?.stop()
                record?.release()
                rmsHistory.clear()
                warnedThresholds.clear()
            }
        } else {
            // With no coroutine running, nothing else can be reading, so the recorder is stopped
            // at once.
            record?.stop()
            record?.release()
        }
        UCLog.debug("Silence detection cancelled and AudioRecord released.")
    }

    companion object
}
