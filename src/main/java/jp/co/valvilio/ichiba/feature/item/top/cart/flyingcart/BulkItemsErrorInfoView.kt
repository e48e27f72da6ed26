/*
 * One error row of the bulk add popup, with an item image, a name and an error message inflated
 * into this LinearLayout. The binding is created and attached to this view on the first setter
 * call.
 */
package jp.co.valvilio.ichiba.feature.item.top.cart.flyingcart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.ItemErrorBinding

internal class BulkItemsErrorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {
    val binding: ItemErrorBinding by lazy {
        ItemErrorBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * A null URL leaves the current image in place; otherwise the URL is sized to the image view's
     * current width in pixels.
     */
    fun setItemImage(imageUrl: String?) {
        imageUrl?.let {
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    it, binding.itemImage.width
                )
            )
        }
    }

    fun setItemName(itemName: String?) {
        binding.itemName.showTextElseGone(itemName)
    }

    fun setErrorMessage(errorMsg: String?) {
        binding.errorMsg.showTextElseGone(errorMsg)
    }

    /**
     * Toggles only the image-and-name block, not the message, so parent errors can show text
     * alone.
     */
    fun setItemVisibility(show: Boolean) {
        binding.itemContainer.visibleElseGone(show)
    }

}
