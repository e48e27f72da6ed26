/*
 * Re-encodes an image at falling quality until the file is small enough or the pass limit is
 * reached. The pass counter lives in the instance and is never reset, so each instance covers one
 * compression run.
 */
package unnamed

import java.io.File

class LimitsConfig(
    private val maxFileSize: Long,
    private val stepSize: Int = 10,
    private val maxIteration: Int = 10,
    private val minQuality: Int = 10
) : ImageFileProcessor {

    /**
     * Counts resizeImage calls and is read by isSupportedImage to stop the loop.
     */
    private var iteration = 0

    override fun resizeImage(imageFile: File): File {
        iteration++
        // Quality drops by stepSize on each pass, never below minQuality
        val quality = (100 - (iteration * stepSize)).let {
            if (it < minQuality) minQuality else it
        }
        return imageFile.writeImage(
            targetFile = imageFile.loadImage(),
            quality = quality
        )
    }

    override fun isSupportedImage(imageFile: File): Boolean {
        // Passes when the file fits, or after maxIteration passes even if it is still too large.
        return imageFile.length() <= maxFileSize || iteration >= maxIteration
    }
}
