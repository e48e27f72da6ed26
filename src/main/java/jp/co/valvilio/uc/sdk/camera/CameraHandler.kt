package jp.co.valvilio.uc.sdk.camera

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.ByteArrayOutputStream
import jp.co.valvilio.uc.sdk.bridge.PermissionHandler
import jp.co.valvilio.uc.sdk.bridge.PermissionType
import jp.co.valvilio.uc.sdk.core.error.CameraError

/**
 * [CameraHandler] takes a picture preview with the camera and provides the result
 *    as a Base64-encoded JPEG data URL (data:image/jpeg;base64,...).
 * 
 * The captured image is compressed to JPEG with quality 80.
 * 
 * ## Usage:
 * ```
 * val cameraHandler = CameraHandler(activity, { base64Image -> ... }, { error -> ... })
 * cameraHandler.openCamera()
 * ```
 */

class CameraHandler(
  activity: ComponentActivity,
  private val onCameraResult: (base64Image: String) -> Unit,
  private val onCameraError: (error: CameraError) -> Unit,
  activityRefFactory: (ComponentActivity) -> WeakRef<ComponentActivity> = { WeakRef(it) }
) {

  private companion object {

    /** Data URL prefix for JPEG images */
    const val JPEG_DATA_URL_PREFIX = "data:image/jpeg;base64,"
    
    /** JPEG compression quality (0-100) */
    const val DEFAULT_JPEG_QUALITY = 80
  }

  private val activityRef = activityRefFactory(activity)
  // AndroidX requires registration before the activity is started, so it happens at construction.
  // This is null only if the activity was already gone then.
  private val cameraLauncher =
    activityRef.get()?.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
      handleCameraResult(bitmap)
    }

  /**
   * Handles the captured preview bitmap.
   */
  private fun handleCameraResult(bitmap: Bitmap?) {
    // TakePicturePreview yields null when the user backs out without taking a picture.
    if (bitmap == null) {
      onCameraError(CameraError.CAPTURE_CANCELED)
      return
    }

    val byteArrayOutputStream = ByteArrayOutputStream()
    try {
      if (!bitmap.compress(Bitmap.CompressFormat.JPEG, DEFAULT_JPEG_QUALITY, byteArrayOutputStream)) {
        onCameraError(CameraError.CAPTURE_FAILED)
        return
      }
    } catch (_: Exception) {
      onCameraError(CameraError.CAPTURE_FAILED)
      return
    }

    val byteArray = try {
      byteArrayOutputStream.toByteArray()
    } catch (_: Exception) {
      onCameraError(CameraError.CAPTURE_FAILED)
      return
    }

    val base64Image = try {
      // NO_WRAP keeps the data URL on one line. n bytes become 4*ceil(n/3) characters, e.g. 3000
      // bytes become 4000.
      Base64.encodeToString(byteArray, Base64.NO_WRAP)
    } catch (_: Exception) {
      onCameraError(CameraError.CAPTURE_FAILED)
      return
    }
    // The prefix adds 23 characters, so 4000 encoded characters give a 4023-character string.
    val fullBase64Image = JPEG_DATA_URL_PREFIX + base64Image
    onCameraResult(fullBase64Image)
  }

  /**
   * Opens device camera for image capture if permission is granted.
   */
  fun openCamera() {
    // A weak reference keeps this handler from holding a destroyed activity alive.
    val activity = activityRef.get()
    if (activity == null) {
      onCameraError(CameraError.ACTIVITY_UNAVAILABLE)
      return
    }

    // This only checks the permission. The caller must obtain it before calling openCamera.
    if (!PermissionHandler.isPermissionGranted(activity, PermissionType.CAMERA.key)) {
      onCameraError(CameraError.PERMISSION_REQUIRED)
      return
    }

    try {
      cameraLauncher?.launch(null)
    } catch (_: ActivityNotFoundException) {
      onCameraError(CameraError.CAPTURE_FAILED)
    }
  }
}
