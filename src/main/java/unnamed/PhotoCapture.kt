/*
 * Saves camera shots to a single temporary JPEG, created when the object is built, and passes the
 * saved Uri to a callback. Every takePhoto call writes to that same file, so a later shot replaces
 * the earlier one.
 */
package unnamed

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.io.File
import java.util.concurrent.Executor

@IgnoreTestReportGenerated("There is no internal code to test")
internal class PhotoCapture(
    private val cameraExecutor: Executor,
    private val cameraController: CameraController
) {
    private val outputFile: File = File.createTempFile("image-search-", ".jpg").apply { deleteOnExit() }

    private val outputOptions = ImageCapture.OutputFileOptions.Builder(outputFile).build()

    fun takePhoto(onSuccess: (Uri) -> Unit) {
        cameraController.takePicture(
            outputOptions,
            cameraExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // A null savedUri skips both the log and onSuccess.
                    outputFileResults.savedUri?.run {
                        logSavedImage()
                        onSuccess(this)
                    }
                }

                override fun onError(error: ImageCaptureException) {
                    // Errors are only logged, and onSuccess is not called.
                    Logger.d("image-search", "Error: $error")
                }
            }
        )
    }

    private fun Uri.logSavedImage() {
        // Dividing bytes by 1,048,576 gives megabytes, so 2,097,152 bytes logs 2.0.
        val kbSize  = outputFile.length()/1_048_576f
        Logger.d("image-search", "size: $kbSize mb , path: $this")
    }
}
