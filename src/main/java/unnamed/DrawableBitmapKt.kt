/*
 * Converts between CacheImage wrappers and Android drawables and bitmaps: toDrawable unwraps or
 * wraps a CacheImage for display, while fromBitmap and fromDrawable wrap platform objects into
 * CacheImage types.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal fun CacheImage.toDrawable(res: Resources): Drawable = when (this) {
    is DrawableImage -> drawable
    is ImageBitmapDrawable -> BitmapDrawable(res, bitmap)
    else -> CacheImageDrawable(this)
}

@JvmOverloads
fun Bitmap.fromBitmap(shareable: Boolean = true): ImageBitmapDrawable =
    ImageBitmapDrawable(this, shareable)

/**
 * A BitmapDrawable is reduced to its bitmap and wrapped as shareable; any other drawable is
 * wrapped as-is with false.
 */
fun Drawable.fromDrawable(): CacheImage = when (this) {
    is BitmapDrawable -> bitmap.fromBitmap()
    else -> DrawableImage(this, false)
}
