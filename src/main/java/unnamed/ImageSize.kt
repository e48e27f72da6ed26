/*
 * Pairs a width and a height of ImageDimension. ORIGINAL sets both to Undefined, and toString
 * prints the value as Size.
 */
package unnamed

import kotlin.jvm.JvmField

data class ImageSize(
    val width: ImageDimension,
    val height: ImageDimension,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(ImageDimension.Undefined, ImageDimension.Undefined)
    }
}
