package jp.co.valvilio.uc.sdk.features.audio

import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import jp.co.valvilio.uc.sdk.core.permission.PermissionHandler
import jp.co.valvilio.uc.sdk.core.permission.PermissionType
import jp.co.valvilio.uc.sdk.features.camera.WeakRef
import jp.co.valvilio.uc.sdk.util.UCLog
import jp.co.valvilio.uc.sdk.util.enconding.DefaultFileContentReader
import jp.co.valvilio.uc.sdk.util.enconding.FileEncoder

/**
 * An internal class that manages the entire lifecycle of audio recording.
 *
 * It uses the Android `MediaRecorder` API for recording and a `SilenceDetector`
 * to automatically stop the recording. It follows a simple state machine
 * to ensure operations are performed in a valid sequence.
 *
 * @property activityRef A `WeakRef` to the host Activity to prevent memory leaks.
 * @property onAudioResult A callback function to return the Base64 encoded audio on successful completion.
 * @property onAudioError A callback function to report any audio-related errors.
 * @property onAudioStopped A callback triggered when the recording is stopped by cancellation or silence detection.
 */
@Suppress("TooManyFunctions")
internal class AudioHandler(
  activity: ComponentActivity,
  private val onAudioResult: (String) -> Unit,
  private val onAudioError: (AudioError) -> Unit,
  private val onAudioStopped: () -> Unit,
) : SilenceDetectionListener {
  /**
   * Warnings come after 1000 ms and 2000 ms of continuous silence. Other fields keep their
   * SilenceConfig defaults, including the 3000 ms silence duration.
   */
  companion object {
    /**
     * The default configuration for the `SilenceDetector`.
     */
    val silenceConfig = SilenceConfig(
      silenceWarningIntervals = listOf(1000L, 2000L),
    )

    /**
     * Static callback for MediaRecorder error events. Releases resources and notifies the main handler.
     */
    private fun onRecorderError(
      handler: AudioHandler,
      mr: MediaRecorder,
      what: Int,
      extra: Int,
    ) {
      UCLog.warn("MediaRecorder error: what=$what, extra=$extra", null)
      handler.onAudioError(AudioError.RECORDING_FAILED)
      handler.releaseResources()
      // Set after releaseResources, which resets state to IDLE, so ERROR is what remains.
      handler.state = RecorderState.ERROR
    }

    /**
     * Static callback for MediaRecorder informational events. Logs the info for debugging.
     */
    private fun onRecorderInfo(
      mr: MediaRecorder,
      what: Int,
      extra: Int,
    ) {
      UCLog.debug("MediaRecorder info: what=$what, extra=$extra")
    }
  }

  private var mediaRecorder: MediaRecorder? = null
  private val fileEncoder = FileEncoder(DefaultFileContentReader())
  private val activityRef = WeakRef(activity)
  private var outputFile: File? = null
  private var state: RecorderState = RecorderState.IDLE
  private val silenceDetector =
    SilenceDetector(
      config = silenceConfig,
      listener = this@AudioHandler,
    )
  private var outputStream: java.io.FileOutputStream? = null

  /**
   * Creates and configures a new `MediaRecorder` instance to record AAC audio
   * into an MP4 container, streaming directly to a temporary file.
   */
  @Throws(IOException::class)
  private fun createRecorder(activity: ComponentActivity): MediaRecorder {
    // The millisecond timestamp keeps successive recordings from sharing one cache file.
    val tempFile = File(activity.cacheDir, "recording_${System.currentTimeMillis()}.m4a")
    outputFile = tempFile

    val pfd = activity.contentResolver.openOutputStream(Uri.fromFile(tempFile))
    // The recorder writes through this stream's file descriptor. The stream is kept in
    // outputStream so it can be closed after the recorder stops.
    val fileStream = pfd as? java.io.FileOutputStream
      ?: throw IOException("Could not open output stream for audio file: ${tempFile.absolutePath}")
    // Assign to class-level variable
    outputStream = fileStream
    val fileDescriptor = fileStream.fd
      ?: throw IOException("Could not get FileDescriptor from output stream for ${tempFile.absolutePath}")

    // The Context-taking constructor is only used from API 31. Older versions use the no-argument
    // one.
    val recorder = (if (Build.VERSION.SDK_INT >= 31) MediaRecorder(activity) else MediaRecorder())
      .apply {
        // MediaRecorder needs this order: source, then format, then encoder settings, then output
        // file, all before prepare().
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // 128 kbps at 44.1 kHz is about 16,000 bytes per second of audio, before container
        // overhead.
        setAudioEncodingBitRate(128000)
        setAudioSamplingRate(44100)
        setOutputFile(fileDescriptor)
      }
    return recorder
  }

  /**
   * Cancels an active recording session and discards the resulting file.
   */
  fun cancelRecording() {
    // Cancel only applies to RECORDING.
    if (state != RecorderState.RECORDING) {
      UCLog.warn("Cannot cancel recording from state: $state", null)
      return
    }
    silenceDetector.release()
    try {
      mediaRecorder?.apply {
        stop()
        release()
      }
      mediaRecorder = null
      outputFile?.delete()
      onAudioStopped.invoke()
      // onAudioStopped fires before the RECORDING_CANCELED error. The silence path uses the
      // reverse order.
      onAudioError.invoke(AudioError.RECORDING_CANCELED)
      state = RecorderState.CANCELED
    } catch (e: Exception) {
      // Reached when stop() or release() throws; both callbacks still fire.
      UCLog.warn("Exception during cancelRecording, likely already stopped/released.", e)
      onAudioStopped.invoke()
      onAudioError.invoke(AudioError.RECORDING_CANCELED)
      state = RecorderState.CANCELED
    } finally {
      // Always runs. It deletes the file and resets state to IDLE, so CANCELED does not outlast
      // this call.
      releaseResources()
    }
  }

  /**
   * Safely releases all recording-related resources and resets the handler's state to `IDLE`.
   */
  private fun releaseResources() {
    // Used by every exit path. Each field is null-checked, so a recorder that was only partly set
    // up is also torn down.
    silenceDetector.release()
    mediaRecorder?.release()
    mediaRecorder = null
    outputStream?.close()
    outputStream = null
    // This deletes the recording too, so processRecording must finish before this runs.
    outputFile?.delete()
    outputFile = null
    state = RecorderState.IDLE
  }

  /**
   * Called when silence is detected; stops the recording internally.
   */
  fun onSilenceDetected() {
    // Ignored outside RECORDING, so a silence callback after a stop or cancel does nothing.
    if (state == RecorderState.RECORDING) {
      UCLog.debug("AudioHandler received silence detected callback. Stopping internally.")
      silenceDetector.release()

      try {
        mediaRecorder?.apply {
          stop()
          release()
        }
        mediaRecorder = null
        // The file is kept and its stream closed. A later stopRecording in STOPPED encodes and
        // delivers it.
        outputStream?.close()
        outputStream = null
        onAudioError.invoke(AudioError.SILENCE_TIMEOUT)
        onAudioStopped.invoke()
        state = RecorderState.STOPPED
      } catch (e: Exception) {
        UCLog.warn("Exception during internal stop due to silence detection.", e)
        onAudioError.invoke(AudioError.RECORDING_FAILED)
        releaseResources()
        state = RecorderState.ERROR
      }
    }
  }

  /**
   * Processes the recorded file by encoding it to Base64 and invoking the success callback.
   */
  private fun processRecording() {
    outputFile?.let { file ->
      val encodedAudio = fileEncoder.encodeToBase64(file)
      // An empty Base64 result is treated as a failure.
      if (encodedAudio.isNotEmpty()) {
        onAudioResult.invoke(encodedAudio)
        file.delete()
      } else {
        UCLog.warn("Failed to encode audio file to Base64: ${file.absolutePath}", null)
        onAudioError.invoke(AudioError.RECORDING_FAILED)
        file.delete()
      }
    } ?: run {
      UCLog.warn("No audio file reference to process.", null)
      onAudioError.invoke(AudioError.RECORDING_FAILED)
    }
    outputFile = null
  }

  /**
   * Public method to initiate the recording process.
   */
  fun startRecording() {
    val activity = activityRef.get()
    if (activity == null) {
      onAudioError.invoke(AudioError.ACTIVITY_UNAVAILABLE)
      // ERROR is terminal here: later startRecording calls fail the IDLE check.
      state = RecorderState.ERROR
      return
    }

    // Checked before the state. A denial leaves the state unchanged.
    if (!PermissionHandler.isPermissionGranted(activity, PermissionType.AUDIO.key)) {
      onAudioError.invoke(AudioError.PERMISSION_REQUIRED)
      return
    }

    if (state != RecorderState.IDLE) {
      UCLog.warn("Cannot start recording from state: $state", null)
      return
    }

    try {
      // createRecorder sets outputFile and outputStream before it can throw, so the catch below
      // still releases them.
      mediaRecorder = createRecorder(activity)
      mediaRecorder?.apply {
        setOnErrorListener { mr, what, extra -> onRecorderError(this@AudioHandler, mr, what, extra) }
        setOnInfoListener(::onRecorderInfo)
        prepare()
        start()
      }
      // RECORDING is set only after start() succeeds. Silence detection starts after that, since
      // its callback acts only in RECORDING.
      state = RecorderState.RECORDING
      silenceDetector.start()
    } catch (e: Exception) {
      Log.e(UCLog.resolveTag(), "Error starting recording", e)
      onAudioError.invoke(AudioError.RECORDING_FAILED)
      releaseResources()
      state = RecorderState.ERROR
    }
  }

  /**
   * Orchestrates the manual stopping of the recording.
   */
  fun stopRecording() {
    // STOPPED is accepted so a recording halted by silence detection can still be encoded and
    // delivered.
    if (state == RecorderState.IDLE || state == RecorderState.ERROR) {
      UCLog.warn("Cannot stop recording from state: $state", null)
      return
    }

    if (state == RecorderState.RECORDING) {
      silenceDetector.release()
      try {
        mediaRecorder?.apply {
          stop()
          release()
        }
        mediaRecorder = null
        outputStream?.close()
        outputStream = null
        state = RecorderState.STOPPED
      } catch (e: Exception) {
        Log.e(UCLog.resolveTag(), "Error stopping recorder during stopRecording call", e)
        onAudioError.invoke(AudioError.RECORDING_FAILED)
        releaseResources()
        state = RecorderState.ERROR
        // Returning skips the STOPPED branch after a failed stop.
        return
      }
    }

    // Reached right after a manual stop, or when silence detection stopped the recording earlier.
    if (state == RecorderState.STOPPED) {
      try {
        processRecording()
      } catch (e: Exception) {
        Log.e(UCLog.resolveTag(), "Error processing recorded audio file", e)
        onAudioError.invoke(AudioError.RECORDING_FAILED)
      } finally {
        // Resets state to IDLE whether or not encoding succeeded.
        releaseResources()
      }
    }
  }
}
