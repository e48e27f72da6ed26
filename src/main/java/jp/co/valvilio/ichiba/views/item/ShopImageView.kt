/*
 * Resizes a shop image view to one of two square sizes taken from dimension resources, depending
 * on whether a bitmap was delivered. It reuses NetworkImageView's loading and only installs a
 * listener at construction.
 */
package jp.co.valvilio.ichiba.views.item

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import jp.co.valvilio.ichiba.views.R
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class ShopImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NetworkImageView(context, attrs, defStyleAttr) {

    private val iconSize: Int = context.resources.getDimensionPixelSize(R.dimen.item_list_view_shop_icon_size)
    private val imageSize: Int = context.resources.getDimensionPixelSize(R.dimen.item_list_view_shop_image_size)

    init {
        // Replaces any listener set earlier. A bitmap gives the imageSize square; null, from a
        // blank URL or a failed load, gives the iconSize square. Assigning layoutParams back
        // triggers a new layout.
        imageLoadedListener = NetworkImageView.ImageLoadedListener { _, bitmap: Bitmap? ->
            (layoutParams as ViewGroup.LayoutParams).also { layoutParams ->
                if (bitmap != null) {
                    layoutParams.width = imageSize
                    layoutParams.height = imageSize
                } else {
                    layoutParams.width = iconSize
                    layoutParams.height = iconSize
                }
                this@ShopImageView.layoutParams = layoutParams
            }
        }
    }
}
