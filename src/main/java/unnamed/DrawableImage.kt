/*
 * Wraps an Android Drawable as an Image2 that reports its dimensions through getDrawableWidth and
 * getDrawableHeight, draws by delegating to the drawable, and estimates its memory size.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

data class DrawableImage(
    private val drawable: Drawable,
    private val shareable: Boolean,
) : Image2 {

    override fun getHeight(): Int {
        return getDrawableHeight(drawable)
    }

    override fun getWidth(): Int {
        return getDrawableWidth(drawable)
    }

    override fun getSize(): Long {
        // Uses the drawable's own size when it implements SizeProvider; otherwise assumes four
        // bytes per pixel (10x20 gives 800) and clamps any negative result to zero.
        return (if (drawable is SizeProvider) (drawable as SizeProvider).getSize() else (getDrawableWidth(drawable).toLong() * 4 * getDrawableHeight(
            drawable
        ).toLong())).coerceAtLeast(0)
    }

    override fun isShareable(): Boolean = shareable

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    fun getDrawable(): Drawable {
        return drawable
    }

    interface SizeProvider {
        fun getSize(): Long
    }
}
