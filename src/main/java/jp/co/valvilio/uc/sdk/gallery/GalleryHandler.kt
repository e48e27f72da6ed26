/*
 * Lets the user pick one image with the system photo picker and converts it through ImageProcessor
 * on a background thread. It then hands the resulting data URL, or a GalleryError, to the two
 * callbacks. The picker launcher is registered once, during construction. If that registration
 * throws, openGallery later reports ACTIVITY_UNAVAILABLE instead of launching. The activity is
 * held only weakly. Picker outcomes reach the callbacks on the main thread through a shared
 * Handler, after the shared LoadingOverlay dialog has been dismissed.
 */
package jp.co.valvilio.uc.sdk.gallery

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.util.UCLog
import jp.co.valvilio.uc.sdk.ui.LoadingOverlay
import java.lang.ref.WeakReference

class GalleryHandler(
  activity: ComponentActivity,
  private val onGalleryResult: (String) -> Unit,
  private val onGalleryError: (GalleryError) -> Unit,
  private val imageProcessor: ImageProcessor = ImageProcessor()
) {
  private val activityRef: WeakReference<ComponentActivity> = WeakReference(activity)
  private val handler = Handler(Looper.getMainLooper())

  /**
   * Runs at construction time. registerForActivityResult throws once the activity has reached the
   * started state, and in that case this field stays null.
   */
  private val visualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =
    createVisualMediaLauncher()

  private fun createVisualMediaLauncher(): ActivityResultLauncher<PickVisualMediaRequest>? {
    return try {
      activityRef.get()?.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
      ) { uri: Uri? ->
        activityRef.get()?.let {
          // A selected image hides the overlay first and waits 100 ms before processing. A cancel
          // (null uri) is reported right away.
          if (uri != null) {
            LoadingOverlay.hideOverlay(it)
            handler.postDelayed({
              handlePickerResult(uri)
            }, 100)
          } else {
            handlePickerResult(uri)
          }
        } ?: handlePickerResult(uri) // fallback if activity is null
      }
    } catch (e: Exception) {
      Log.e("UniversalConciergeSDK", "Failed to initialize photo picker launcher", e)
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
      // Activity is gone, dismiss loading dialog
      LoadingOverlay.loadingDialog?.dismiss()
      LoadingOverlay.loadingDialog = null
      reportErrorAndNotify("Activity reference lost while handling URI", GalleryError.ACTIVITY_UNAVAILABLE)
      return
    }
    // Process the image off the main thread
    Thread {
      // Runs on a plain worker thread. The lambda captures a strong reference to the activity,
      // which keeps it alive until processing ends.
      val result = imageProcessor.processImage(activity, uri, SUPPORTED_MIME_TYPES)
    
      when (result) {
        is ImageProcessor.ImageResult.Success -> {
          // Both outcomes arrive about 5000 ms after processing finishes, however quickly it ran.
          scheduleResultDelivery(5000L) {
            LoadingOverlay.loadingDialog?.dismiss()
            LoadingOverlay.loadingDialog = null
            onGalleryResult(result.dataUrl)
          }
        }
        is ImageProcessor.ImageResult.Error -> {
          scheduleResultDelivery(5000L) {
            LoadingOverlay.loadingDialog?.dismiss()
            LoadingOverlay.loadingDialog = null
            onGalleryError(result.error)
          }
        }
      }
    }.start()
  }

  private fun reportErrorAndNotify(message: String, error: GalleryError, exception: Throwable? = null) {
    UCLog.error(message, exception)
    onGalleryError(error)
  }

  /**
   * Dismisses the dialog at delayMillis - 200 and runs the action 200 ms later, so the action
   * fires at delayMillis overall. For 5000, the dismiss happens at 4800 ms and the action at 5000
   * ms. The dismiss inside the action then finds the field already null unless another dialog was
   * set in between.
   */
  private fun scheduleResultDelivery(delayMillis: Long, action: () -> Unit) {
    handler.postDelayed({
      LoadingOverlay.loadingDialog?.dismiss()
      LoadingOverlay.loadingDialog = null
      
      // Deliver the result 200 ms after the dialog is dismissed
      handler.postDelayed({ action() }, 200)
    }, delayMillis - 200)
  }

  /**
   * Failures found here go to onGalleryError synchronously on the caller's thread, not through the
   * handler.
   */
  fun openGallery() {
    val activity = activityRef.get()
    if (activity == null) {
      reportErrorAndNotify("Activity reference is null when opening gallery", GalleryError.ACTIVITY_UNAVAILABLE)
      return
    }

    if (visualMediaLauncher == null) {
      reportErrorAndNotify("Photo picker launcher not available", GalleryError.ACTIVITY_UNAVAILABLE)
      return
    }

    // Restricts the picker to images. Any exception from building or launching the request is
    // reported as LOAD_FAILED.
    try {
      val pickRequest = PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        .build()
      visualMediaLauncher.launch(pickRequest)
      
      UCLog.info("Photo picker launched successfully")
    } catch (e: Exception) {
      reportErrorAndNotify("Failed to launch photo picker", GalleryError.LOAD_FAILED, e)
    }
  }

  companion object {
    /**
     * Passed to ImageProcessor.processImage on every call. Both jpeg spellings are listed.
     */
    private val SUPPORTED_MIME_TYPES = arrayOf(
      "image/jpeg",
      "image/jpg",
      "image/png",
      "image/heic",
      "image/heif",
      "image/webp"
    )
  }
}
