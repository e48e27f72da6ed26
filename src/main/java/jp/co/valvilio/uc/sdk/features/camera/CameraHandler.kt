/*
 * Takes a preview photo with the system camera and hands it back as a JPEG data URL string, or
 * reports a CameraError. The result launcher is registered when the handler is built. openCamera
 * checks that the activity is still held and camera permission is granted, then launches. The
 * returned bitmap flows into handleCameraResult, which compresses it, encodes it and then calls
 * exactly one of the two callbacks.
 */
package jp.co.valvilio.uc.sdk.features.camera

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.ByteArrayOutputStream
import jp.co.valvilio.uc.sdk.core.error.CameraError
import jp.co.valvilio.uc.sdk.core.permission.PermissionHandler
import jp.co.valvilio.uc.sdk.core.permission.PermissionType

class CameraHandler(
    activity: ComponentActivity,
    private val onCameraResult: (String) -> Unit,
    private val onCameraError: (CameraError) -> Unit,
    activityRefFactory: (ComponentActivity) -> WeakRef<ComponentActivity> = { WeakRef(it) },
) {

    private val activityRef = activityRefFactory(activity)
    // This is null if the reference yields no activity at construction, and then openCamera
    // launches nothing.
    private val cameraLauncher =
        activityRef.get()?.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            handleCameraResult(bitmap)
        }

    private fun handleCameraResult(bitmap: Bitmap?) {
        // A null preview bitmap means no photo came back, so it is reported as a cancel, not a
        // failure.
        if (bitmap == null) {
            onCameraError(CameraError.CAPTURE_CANCELED)
            return
        }

        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            // compress reports failure by returning false and may also throw, so both paths map to
            // CAPTURE_FAILED.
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
        val base64 = try {
            // NO_WRAP keeps the Base64 text on a single line so it can follow the data URL prefix
            // directly.
            Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } catch (_: Exception) {
            onCameraError(CameraError.CAPTURE_FAILED)
            return
        }
        onCameraResult("$JPEG_DATA_URL_PREFIX$base64")
    }

    fun openCamera() {
        val activity = activityRef.get()
        if (activity == null) {
            onCameraError(CameraError.ACTIVITY_UNAVAILABLE)
            return
        }

        // Launch only once the CAMERA permission has been granted.
        if (!PermissionHandler.isPermissionGranted(activity, PermissionType.CAMERA.key)) {
            onCameraError(CameraError.PERMISSION_REQUIRED)
            return
        }

        try {
            // TakePicturePreview needs no input, hence the null argument.
            cameraLauncher?.launch(null)
        } catch (_: ActivityNotFoundException) {
            onCameraError(CameraError.CAPTURE_FAILED)
        }
    }

    private companion object {
        const val JPEG_DATA_URL_PREFIX = "data:image/jpeg;base64,"
        const val DEFAULT_JPEG_QUALITY = 80
    }
}
