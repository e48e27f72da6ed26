/*
 * Returns whatever Dimension.Pixels.requirePositive gives for px, unchanged.
 */
package unnamed

fun scalePixels(px: Int): Int {
    return Dimension.Pixels.requirePositive(px)
}
