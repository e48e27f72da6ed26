/*
 * Feeds each camera frame to an ML Kit barcode scanner set to EAN-8, EAN-13 and PDF417, and
 * reports the first barcode found, with the frame size, to a callback. Each frame is closed once
 * scanning succeeds or fails, or at once when it holds no image, so the camera can deliver the
 * next frame. When the callback returns true, the scanner client is closed.
 */
package unnamed

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * QR code analyzer which receives each new incoming frame for scanning.
 *
 * From there, it passes them to the barcode scanner for decoding.
 */
@IgnoreTestReportGenerated(reason = "There is no internal code to test")
class QrCodeAnalyzer(
    private val onBarcodeResult: (AnalysisResult) -> Boolean
) : ImageAnalysis.Analyzer {

    // Scanner options with the barcode formats to detect
    private val scannerOptions = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_EAN_8, Barcode.FORMAT_EAN_13, Barcode.FORMAT_PDF417).build()

    private val barcodeScanner = BarcodeScanning.getClient(scannerOptions)

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image != null) {
            // Passing the frame's rotation lets the scanner read the image upright.
            val inputImage = InputImage.fromMediaImage(
                image, imageProxy.imageInfo.rotationDegrees
            )
            // Pass image to the barcode scanner
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    val barcode = barcodes.firstOrNull()
                    // Only the first barcode of a frame reaches the callback, and a true result
                    // closes the scanner.
                    if (barcode != null && onBarcodeResult(barcode.toResult(inputImage))) {
                        barcodeScanner.close()
                    }

                    // The frame is closed after the callback, whether or not a barcode was found.
                    imageProxy.close()
                }
                .addOnFailureListener { exc ->
                    logFailureAndClose(imageProxy, exc)
                }
        } else {
            // A proxy without an image is closed right away so that frames keep flowing.
            imageProxy.close()
        }
    }

    private fun Barcode.toResult(inputImage: InputImage) = AnalysisResult(
        inputImage.width,
        inputImage.height,
        this
    )

    private fun logFailureAndClose(imageProxy: ImageProxy, exc: Exception) {
        Logger.e("QRCodeAnalyzer", exc)
        imageProxy.close()
    }
}
