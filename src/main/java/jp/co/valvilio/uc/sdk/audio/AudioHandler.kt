/*
 * Records microphone audio to an AAC/MPEG-4 file in the activity's cache directory and returns it
 * as a data URI string through callbacks. startRecording builds a MediaRecorder through
 * createRecorder and starts the silence detector. stopRecording stops the recorder and passes the
 * file to processRecordedFile, while cancelRecording and errors discard the file. The state field
 * gates each public call: start needs IDLE, stop is refused in IDLE or ERROR, and cancel needs
 * RECORDING. releaseResources is the shared cleanup: it stops detection, frees the recorder and
 * stream, deletes the file and sets IDLE.
 */
package jp.co.valvilio.uc.sdk.audio

import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.activity.ComponentActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import jp.co.valvilio.uc.sdk.audio.audiofile.DefaultFileContentReader
import jp.co.valvilio.uc.sdk.audio.audiofile.FileEncoder
import jp.co.valvilio.uc.sdk.bridge.AudioError
import jp.co.valvilio.uc.sdk.bridge.PermissionHandler
import jp.co.valvilio.uc.sdk.bridge.PermissionType
import jp.co.valvilio.uc.sdk.camera.WeakRef
import jp.co.valvilio.uc.sdk.util.UCLog


internal class AudioHandler(
    activity: ComponentActivity,
    private val onAudioResult: (String) -> Unit,
    private val onAudioError: (AudioError) -> Unit,
    private val onAudioStopped: () -> Unit
) : SilenceDetectionListener {
    /**
     * recorder, audioOutputStream and audioFile are set together in startRecording and
     * createRecorder and cleared by releaseResources. The stream stays open while recording
     * because the recorder writes through its descriptor.
     */
    private var recorder: MediaRecorder? = null
    private var audioFile: File? = null
    private var audioOutputStream: FileOutputStream? = null
    private val fileEncoder = FileEncoder(DefaultFileContentReader())
    private val activityRef = WeakRef(activity)
    private var state: RecorderState = RecorderState.IDLE
    private val silenceDetector = SilenceDetector(defaultSilenceConfig, this)

    public companion object {
        // Sets two warning intervals, 1000 and 2000 ms, and keeps every other field at its
        // default, such as silenceDuration 3000.
        private val defaultSilenceConfig = SilenceConfig(
            silenceWarningIntervals = listOf(1000L, 2000L)
        )

        // Called from the recorder's error listener. releaseResources sets IDLE, so ERROR is
        // written after it and is the final state.
        private fun onRecorderError(handler: AudioHandler, mr: MediaRecorder, what: Int, extra: Int) {
            UCLog.warn("MediaRecorder error: what=$what, extra=$extra", null)
            handler.onAudioError(AudioError.RECORDING_FAILED)
            handler.releaseResources()
            handler.state = RecorderState.ERROR
        }

        // Its parameters match the info listener's, so it can be passed as ::onRecorderInfo. It
        // only logs.
        private fun onRecorderInfo(mr: MediaRecorder, what: Int, extra: Int) {
            UCLog.debug("MediaRecorder info: what=$what, extra=$extra")
        }
    }

    private fun createRecorder(activity: ComponentActivity): MediaRecorder {
        // audioFile is set before the stream is opened, so releaseResources can delete the file if
        // a later step throws.
        val file = File(activity.cacheDir, "recording_${System.currentTimeMillis()}.m4a").also { audioFile = it }
        val outputStream = activity.contentResolver.openOutputStream(Uri.fromFile(file))
        // Only a FileOutputStream exposes the FileDescriptor that setOutputFile takes below. Any
        // other stream type is rejected with IOException.
        audioOutputStream = outputStream as? FileOutputStream
            ?: throw IOException("Could not open output stream for audio file: ${file.absolutePath}")
        val fd = audioOutputStream!!.fd ?: throw IOException("Could not get FileDescriptor from output stream for ${file.absolutePath}")
        // API 31 (S) and later use the constructor that takes a Context.
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(activity) else MediaRecorder()
        // MediaRecorder needs the source, then the output format, then the encoder, in this order,
        // before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // Records at 128000 bit/s with a 44100 Hz sample rate.
        recorder.setAudioEncodingBitRate(128000)
        recorder.setAudioSamplingRate(44100)
        recorder.setOutputFile(fd)
        return recorder
    }

    // Stops the recorder when the silence detector reports silence; the file is kept for a later stopRecording()
    public fun onSilenceDetected() {
        // Late callbacks are ignored once a stop, a cancel or an error has moved the state away
        // from RECORDING.
        if (state != RecorderState.RECORDING) return
        UCLog.debug("AudioHandler received silence detected callback. Stopping internally.")
        silenceDetector.stopDetection()
        try {
            recorder?.stop()
            recorder?.release()
            recorder = null
            audioOutputStream?.close()
            audioOutputStream = null
            // Silence is reported through the error callback as SILENCE_TIMEOUT, followed by
            // onAudioStopped. Because state becomes STOPPED, a later stopRecording skips the
            // recorder stop and goes straight to processRecordedFile.
            onAudioError(AudioError.SILENCE_TIMEOUT)
            onAudioStopped()
            state = RecorderState.STOPPED
        } catch (e: Exception) {
            UCLog.warn("Exception during internal stop due to silence detection.", e)
            onAudioError(AudioError.RECORDING_FAILED)
            releaseResources()
            state = RecorderState.ERROR
        }
    }

    /**
     * The file is deleted once it has been handled. audioFile is cleared on every path.
     */
    private fun processRecordedFile() {
        audioFile?.let { file ->
            val dataUri = fileEncoder.encodeFileToDataUri(file)
            // An empty string from the encoder counts as a failure. The file is deleted in either
            // case.
            if (dataUri.isNotEmpty()) {
                onAudioResult(dataUri)
                file.delete()
            } else {
                UCLog.warn("Failed to encode audio file to Base64: ${file.absolutePath}", null)
                onAudioError(AudioError.RECORDING_FAILED)
                file.delete()
            }
        } ?: run {
            UCLog.warn("No audio file reference to process.", null)
            onAudioError(AudioError.RECORDING_FAILED)
        }
        audioFile = null
    }

    public fun startRecording() {
        // A null from get() means no activity is available, and this is reported as
        // ACTIVITY_UNAVAILABLE.
        val activity = activityRef.get() ?: run {
            onAudioError(AudioError.ACTIVITY_UNAVAILABLE)
            state = RecorderState.ERROR
            return
        }
        // Permission is checked before state. A missing permission is therefore reported even
        // while a recording is running, and the state is left unchanged.
        if (!PermissionHandler.isPermissionGranted(activity, PermissionType.AUDIO.key)) {
            onAudioError(AudioError.PERMISSION_REQUIRED)
            return
        }
        if (state != RecorderState.IDLE) {
            UCLog.warn("Cannot start recording from state: $state", null)
            return
        }

        try {
            val localRecorder = createRecorder(activity)
            // The recorder is stored before prepare(), so releaseResources in the catch block can
            // release a recorder that failed to prepare or start.
            recorder = localRecorder
            localRecorder.setOnErrorListener { mr, what, extra -> onRecorderError(this, mr, what, extra) }
            localRecorder.setOnInfoListener(::onRecorderInfo)
            localRecorder.prepare()
            localRecorder.start()
            state = RecorderState.RECORDING
            // Detection begins only after start() has succeeded and the state is RECORDING.
            silenceDetector.startDetection()
        } catch (e: Exception) {
            Log.e("UniversalConciergeSDK", "Error starting recording", e)
            onAudioError(AudioError.RECORDING_FAILED)
            releaseResources()
            state = RecorderState.ERROR
        }
    }

    public fun stopRecording() {
        if (state == RecorderState.IDLE || state == RecorderState.ERROR) {
            UCLog.warn("Cannot stop recording from state: $state", null)
            return
        }
        // From RECORDING, the recorder is stopped and the state set to STOPPED. Control then falls
        // through to the STOPPED block in the same call.
        if (state == RecorderState.RECORDING) {
            silenceDetector.stopDetection()
            try {
                recorder?.stop()
                recorder?.release()
                recorder = null
                audioOutputStream?.close()
                audioOutputStream = null
                state = RecorderState.STOPPED
            } catch (e: Exception) {
                Log.e("UniversalConciergeSDK", "Error stopping recorder during stopRecording call", e)
                onAudioError(AudioError.RECORDING_FAILED)
                releaseResources()
                state = RecorderState.ERROR
                return
            }
        }
        if (state == RecorderState.STOPPED) {
            try {
                processRecordedFile()
            } catch (e: Exception) {
                Log.e("UniversalConciergeSDK", "Error processing recorded audio file", e)
                onAudioError(AudioError.RECORDING_FAILED)
            } finally {
                // Runs even when processing throws. On success audioFile is already null, so this
                // mainly frees what is left and resets the state to IDLE.
                releaseResources()
            }
        }
    }

    public fun cancelRecording() {
        if (state != RecorderState.RECORDING) {
            UCLog.warn("Cannot cancel recording from state: $state", null)
            return
        }
        silenceDetector.stopDetection()
        try {
            recorder?.stop()
            recorder?.release()
            recorder = null
            // The file is deleted here and again in releaseResources. The stream is closed only by
            // releaseResources.
            audioFile?.delete()
            onAudioStopped()
            onAudioError(AudioError.RECORDING_CANCELED)
            state = RecorderState.CANCELED
        } catch (e: Exception) {
            UCLog.warn("Exception during cancelRecording, likely already stopped/released.", e)
            onAudioStopped()
            onAudioError(AudioError.RECORDING_CANCELED)
            state = RecorderState.CANCELED
        } finally {
            // Runs after state = CANCELED and sets the state to IDLE, so startRecording is
            // accepted again.
            releaseResources()
        }
    }

    /**
     * Calls release() without stop(), so it is used after a stop or on failure. Each reference is
     * nulled, so repeated calls only call stopDetection again and reset the state.
     */
    private fun releaseResources() {
        silenceDetector.stopDetection()
        recorder?.release()
        recorder = null
        audioOutputStream?.close()
        audioOutputStream = null
        audioFile?.delete()
        audioFile = null
        state = RecorderState.IDLE
    }
}
