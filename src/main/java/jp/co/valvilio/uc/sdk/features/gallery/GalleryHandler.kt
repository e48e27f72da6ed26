/*
 * Lets the user pick one image with the system photo picker and delivers the processed data URL,
 * or a GalleryError, through callbacks. openGallery launches the picker with an image-only
 * request. When an image is picked, the loading overlay is hidden and processing starts 100 ms
 * later. ImageProcessor then runs on a worker thread, and its outcome is posted back to the main
 * thread 5000 ms after processing ends. The shared LoadingOverlay.dialog is dismissed and cleared
 * at several points, and the code tolerates it already being null.
 */
package jp.co.valvilio.uc.sdk.features.gallery

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import java.lang.ref.WeakReference
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.ui.loading.LoadingOverlay
import jp.co.valvilio.uc.sdk.util.UCLog

class GalleryHandler(
    activity: ComponentActivity,
    private val onGalleryResult: (String) -> Unit,
    private val onGalleryError: (GalleryError) -> Unit,
    private val imageProcessor: ImageProcessor = ImageProcessor()
) {
    private val activityRef = WeakReference(activity)
    /**
     * Bound to the main looper, so every delayed step and every callback runs on the main thread,
     * even when posted from the worker thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is null when registration threw or no activity was held, and openGallery then reports
     * ACTIVITY_UNAVAILABLE.
     */
    private val visualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = createVisualMediaLauncher()

    private fun createVisualMediaLauncher(): ActivityResultLauncher<PickVisualMediaRequest>? {
        return try {
            activityRef.get()?.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                val activity = activityRef.get()
                // A cancel or a lost activity skips the delay. With a non-null URI but no
                // activity, processSelectedImage reports ACTIVITY_UNAVAILABLE.
                if (activity == null || uri == null) {
                    handlePickerResult(uri)
                    return@registerForActivityResult
                }

                LoadingOverlay.hideOverlay(activity)

                handler.postDelayed({
                    handlePickerResult(uri)
                }, 100L)
            }
        } catch (e: Exception) {
            Log.e(UCLog.resolveTag(), "Failed to initialize photo picker launcher", e)
            null
        }
    }

    private fun handlePickerResult(uri: Uri?) {
        if (uri == null) {
            onGalleryError(GalleryError.SELECTION_CANCELED)
            return
        }
        processSelectedImage(uri)
    }

    private fun processSelectedImage(uri: Uri) {
        val activity = activityRef.get()
        if (activity == null) {
            // The overlay is cleared before reporting, so no dialog is left showing when the
            // activity is gone.
            LoadingOverlay.dialog?.dismiss()
            LoadingOverlay.dialog = null
            reportErrorAndNotify(
                message = "Activity reference lost while handling URI",
                error = GalleryError.ACTIVITY_UNAVAILABLE,
            )
            return
        }

        // processImage runs off the main thread. Its outcome is held back until the delivery
        // delay elapses.
        Thread {
            // The worker thread keeps a strong local reference to the activity until processing
            // ends, and uses only the listed MIME types.
            when (val result = imageProcessor.processImage(activity, uri, SUPPORTED_MIME_TYPES)) {
                is ImageProcessor.ImageResult.Success -> {
                    // Delivery happens 5000 ms after processing finishes, however fast processing
                    // was.
                    scheduleResultDelivery(5000L) {
                        LoadingOverlay.dialog?.dismiss()
                        LoadingOverlay.dialog = null
                        onGalleryResult(result.dataUrl)
                    }
                }

                is ImageProcessor.ImageResult.Error -> {
                    scheduleResultDelivery(5000L) {
                        LoadingOverlay.dialog?.dismiss()
                        LoadingOverlay.dialog = null
                        onGalleryError(result.error)
                    }
                }
            }
        }.start()
    }

    private fun reportErrorAndNotify(
        message: String,
        error: GalleryError,
        exception: Throwable? = null,
    ) {
        UCLog.error(message, exception)
        onGalleryError(error)
    }

    /**
     * For example, with a delayMs of 5000 the overlay is dismissed at 4800 ms and the action runs
     * at 5000 ms. Its own dismiss call then finds the dialog already null.
     */
    private fun scheduleResultDelivery(delayMs: Long, action: () -> Unit) {
        handler.postDelayed({
            LoadingOverlay.dialog?.dismiss()
            LoadingOverlay.dialog = null
            handler.postDelayed({ action() }, 200L)
        }, delayMs - 200)
    }

    private companion object {
        /**
         * This allow-list is passed to processImage for every selection.
         */
        private val SUPPORTED_MIME_TYPES = arrayOf(
            "image/jpeg",
            "image/jpg",
            "image/png",
            "image/heic",
            "image/heif",
            "image/webp",
        )
    }

    fun openGallery() {
        val activity = activityRef.get()
        if (activity == null) {
            reportErrorAndNotify(
                message = "Activity reference is null when opening gallery",
                error = GalleryError.ACTIVITY_UNAVAILABLE,
            )
            return
        }

        val launcher = visualMediaLauncher
        if (launcher == null) {
            reportErrorAndNotify(
                message = "Photo picker launcher not available",
                error = GalleryError.ACTIVITY_UNAVAILABLE,
            )
            return
        }

        try {
            val request = PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
            launcher.launch(request)
            UCLog.info("Photo picker launched successfully")
        } catch (e: Exception) {
            // A launch failure is reported as LOAD_FAILED, not ACTIVITY_UNAVAILABLE, and the
            // exception is logged with it.
            reportErrorAndNotify(
                message = "Failed to launch photo picker",
                error = GalleryError.LOAD_FAILED,
                exception = e,
            )
        }
    }
}
