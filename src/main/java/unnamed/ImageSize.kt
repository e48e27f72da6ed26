package unnamed

import kotlin.jvm.JvmField

/**
 * toString prints "Size(...)", not the class name.
 */
data class ImageSize(
    val width: Dimension2,
    val height: Dimension2,
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ORIGINAL = ImageSize(Dimension2.Undefined, Dimension2.Undefined)
    }
}
