package unnamed

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A barcode found in a camera frame, with the size of the frame it was found in (its bounding box
 * is in that frame's pixels).
 */
data class AnalysisResult(
    val imageWidth: Int,
    val imageHeight: Int,
    val barcode: Barcode,
)
