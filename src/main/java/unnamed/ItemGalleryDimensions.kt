/*
 * Computes gallery image width in pixels: tablets use a fixed maximum dimension, while phones take
 * the screen width minus the content offset and gallery padding on both sides.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

object ItemGalleryDimensions {

    fun getGalleryImageWidth(context: Context): Int =
        if (!context.resources.getBoolean(R.bool.isTablet)) {
            getMobileGalleryImageWidth(context)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.item_gallery_image_max_size)
        }

    private fun getMobileGalleryImageWidth(context: Context): Int {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val contentOffset = getContentOffset(context)
        val galleryPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_14dp) * 2
        // For example, with width 1080, offset 48 and padding 84, the result is 1080 - 96 - 84 =
        // 900.
        return screenWidth - contentOffset * 2 - galleryPadding
    }

    fun getContentOffset(context: Context): Int {
        val regularOffset = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val tabletOffset = getTabletContentInset(context)
        return regularOffset + tabletOffset
    }

    fun getTabletContentInset(context: Context): Int {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val containerMaxWidth = context
            .resources
            .getDimensionPixelSize(R.dimen.tablet_item_page_container_max_width)
        // A zero or negative max width gives no inset, and a container wider than the screen gives
        // a negative inset.
        return if (containerMaxWidth > 0) {
            (screenWidth - containerMaxWidth) / 2
        } else {
            0
        }
    }
}
