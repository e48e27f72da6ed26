package jp.co.valvilio.ichiba.item.iteminfo.sections.top.gallery

import android.content.Context
import unnamed.ItemGalleryDimensions

/**
 * Measures of the item gallery: its offset from the screen's edge, and how many views of a given
 * width fit side by side in a grid.
 */
object GalleryUtil {

    /** The gallery's offset from the screen's edge: the item page's content offset. */
    @JvmStatic
    fun getGalleryOffset(context: Context): Int = ItemGalleryDimensions.getContentOffset(context)

    /** The number of views of viewWidth that fit in gridWidth, at least 1. */
    @JvmStatic
    fun computeScaleFactor(viewWidth: Int, gridWidth: Int): Int =
        if (viewWidth > 0) maxOf(1, gridWidth / viewWidth) else 1
}
