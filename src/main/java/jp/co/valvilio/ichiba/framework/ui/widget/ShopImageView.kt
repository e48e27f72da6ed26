/*
 * Network image view for shop images that resizes itself once a load finishes. A loaded bitmap
 * gets the shop image size, and a null bitmap shrinks the view to the shop icon size. Both sizes
 * are read once from dimension resources in init.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView

class ShopImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NetworkImageView(context, attrs, defStyleAttr) {

    private val shopIconSize: Int
    private val shopImageSize: Int

    init {
        val dimenToConvert = context.resources
        shopIconSize = dimenToConvert.getDimensionPixelSize(R.dimen.item_list_view_shop_icon_size)
        shopImageSize = dimenToConvert.getDimensionPixelSize(R.dimen.item_list_view_shop_image_size)
        setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                val params = layoutParams
                // Assigning layoutParams again below requests a new layout so that the size change
                // takes effect.
                if (bitmap != null) {
                    params.width = shopImageSize
                    params.height = shopImageSize
                } else {
                    params.width = shopIconSize
                    params.height = shopIconSize
                }
                layoutParams = params
            }
        })
    }
}
