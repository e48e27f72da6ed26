/*
 * Builds an ImageSize from pixel dimensions scaled through DimensionUtils.scalePixels, and tests a
 * size for ORIGINAL.
 */
package unnamed

internal fun createSize(width: Int, height: Int): ImageSize {
    val scaledWidth = Dimension.Pixels.of(DimensionUtils.scalePixels(width))
    val scaledHeight = Dimension.Pixels.of(DimensionUtils.scalePixels(height))
    return ImageSize(scaledWidth, scaledHeight)
}

internal inline val ImageSize.isOriginal: Boolean
    get() = this == ImageSize.ORIGINAL
