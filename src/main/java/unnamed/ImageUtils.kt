/*
 * Helpers for image loading and display: fixed bitmap settings, a main-thread check, size and type
 * queries on drawables, a drawing-preparation step for bitmap-backed images, night-mode
 * extraction, mapping of an ImageView scale type to an ImageFitMode, and detection of URIs that
 * point into the app's bundled assets.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

internal val HARDWARE_CONFIG: Bitmap.Config = Bitmap.Config.HARDWARE

/**
 * No explicit color space is set.
 */
internal val DEFAULT_COLOR_SPACE: ColorSpace? = null

internal val BITMAP_CONFIGS = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

internal val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

internal val Drawable.isVectorDrawable: Boolean
    inline get() = this is VectorDrawable || this is VectorDrawableCompat

/**
 * Calculate the dimensions of the drawable's image.
 */
internal val Drawable.drawableHeight: Int
    /**
     * Uses the backing bitmap's pixel height when there is one, because a BitmapDrawable's
     * intrinsicHeight is density-scaled and may differ; other drawables, or a null bitmap, fall
     * back to intrinsicHeight.
     */
    inline get() =
        (this as? BitmapDrawable)?.bitmap?.height
            ?: intrinsicHeight


internal val Drawable.drawableWidth: Int
    inline get() =
        (this as? BitmapDrawable)?.bitmap?.width
            ?: intrinsicWidth

/**
 * Only a BitmapImage is acted on; any other Image is left unchanged.
 */
internal fun Image.prepareToDraw() {
    if (this is BitmapImage) {
        bitmap.prepareToDraw()
    }
}


internal val Configuration.nightMode
    /**
     * Keeps just the night bits of uiMode, giving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
     * UI_MODE_NIGHT_UNDEFINED.
     */
    inline get() = uiMode and Configuration.UI_MODE_NIGHT_MASK

/**
 * Determine the best [ImageFitMode] for the [ImageView.getScaleType].
 */
internal val ImageView.scale: ImageFitMode
    get() {
        return when (scaleType) {
            // Scale types that keep the whole image inside the view map to FIT; every other type,
            // such as CENTER_CROP or FIT_XY, maps to FILL.
            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER_INSIDE -> ImageFitMode.FIT
            else -> ImageFitMode.FILL
        }
    }

internal fun isAndroidAssetUri(uri: UriComponents): Boolean {
    // The scheme must be file and the first path segment must be android_asset; a URI with no path
    // segments gives false through firstOrNull.
    return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
