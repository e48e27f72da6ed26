package unnamed

import android.content.res.Resources

/**
 * Sizes taken from the display (the AI summary topics' sheet and dialog size themselves by them).
 */
object DisplayUtils {

    /** The given fraction of the display's height, in pixels. */
    fun heightFraction(resources: Resources, fraction: Float): Int =
        (resources.displayMetrics.heightPixels * fraction).toInt()

    /** The given fraction of the display's width, in pixels. */
    fun widthFraction(resources: Resources, fraction: Float): Int =
        (resources.displayMetrics.widthPixels * fraction).toInt()

    /** The display's width less the given margin on each side, in pixels. */
    fun widthWithMargin(resources: Resources, margin: Int): Int =
        resources.displayMetrics.widthPixels - 2 * margin
}
