/*
 * Describes a drawable image by its dimensions, byte size and opacity.
 */
package unnamed

import android.graphics.Canvas

interface Image2 {
    val width: Int
    val height: Int
    val size: Long

    fun isOpaque(): Boolean

    fun draw(canvas: Canvas)
}
