/*
 * Inflates an item error layout into this LinearLayout and lets callers fill it through setters
 * for the error message, the item image, the item name and the item container's visibility. Each
 * setter goes through the lazily created binding, so whichever setter runs first inflates the
 * layout.
 */
package jp.co.valvilio.ichiba.feature.item.cart.flyingcart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemErrorBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class BulkItemsErrorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflation is deferred until first access and attaches the layout as this view's child.
     */
    val binding by lazy {
        ItemErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setErrorMessage(error: String?) {
        binding.errorMsg.showTextElseGone(error)
    }

    fun setItemImage(imageUrl: String?) {
        // A null URL leaves any image already shown in place rather than clearing it.
        imageUrl?.let {
            binding.itemImage.setImageUrl(
                ImageUtil.getImageUrlWithSize(
                    imageUrl,
                    binding.itemImage.width
                )
            )
        }
    }

    fun setItemName(name: String?) {
        binding.itemName.showTextElseGone(name)
    }

    fun setItemVisibility(isVisible: Boolean) {
        binding.itemContainer.visibleElseGone(isVisible)
    }
}
