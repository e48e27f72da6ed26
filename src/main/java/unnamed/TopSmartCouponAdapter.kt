/*
 * Binds top-page smart coupon items to rows showing image, name, discount, struck-through original
 * price and discounted price. onCreateViewHolder builds a coupon view holder only for the Body
 * view type and leaves others to the base adapter. onBindViewHolder then hands the item at the
 * position to that holder's update. Each holder sets strike-through and click handling once at
 * creation, and a one-shot pre-draw listener limits the discount amount's width after the first
 * layout.
 */
package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.smartcoupon.recyclerview.TopSmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopSmartCouponAdapter : SimpleAdapter<TopSmartCouponAdapterItem>() {

    inner class TopSmartCouponViewHolder(
        private val binding: ItemTopSmartCouponBinding
    ) : BaseAdapter.BaseViewHolder<TopSmartCouponAdapterItem>(binding.root) {

        init {
            // Ors in the strike-through flag so existing paint flags are kept.
            binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
            // Registered once per holder; because the listener removes itself on its first
            // pre-draw, later rebinds do not recompute the width.
            binding.discountAmount.viewTreeObserver.addOnPreDrawListener(
                AvailableWidthPreDrawListener(binding.discountAmount, binding)
            )
            binding.root.onClick {
                // Clicks that arrive before any data has been bound are ignored, so data is never
                // read while unset.
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: TopSmartCouponAdapterItem?) {
            super.update(data)
            // super.update runs first even for null; field binding is skipped for null.
            data ?: return
            val item = data.data
            with(binding) {
                // The image URL asks for the image at this dimension's pixel size.
                val size = root.context.resources.getDimensionPixelSize(
                    R.dimen.top_smart_coupon_image_size
                )
                image.setImageUrl(ImageUtil.getImageUrlWithSize(item.itemImageUrl, size))
                itemName.text = item.itemName.orEmpty()
                // The discount amount never shows a price range.
                discountAmount.update(price = item.discountAmount, hasPriceRange = false)
                originalPrice.update(
                    price = item.itemPrice,
                    hasPriceRange = item.hasPriceRange ?: false
                )
                // Missing values count as zero: price 1000 and discount 300 give 700, while a
                // discount of 1000 or more gives 0 or less and null is passed instead.
                val discountedPrice = (item.itemPrice ?: 0) - (item.discountAmount ?: 0)
                newPrice.update(
                    price = discountedPrice.takeIf { it > 0 },
                    hasPriceRange = item.hasPriceRange ?: false
                )
            }
        }

        // Once laid out, gives the discount amount the width left beside the suffix view.
        private inner class AvailableWidthPreDrawListener(
            private val view: NumberRangeTextView,
            private val binding: ItemTopSmartCouponBinding
        ) : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                // Removed before measuring so this runs only on the first pre-draw.
                view.viewTreeObserver.removeOnPreDrawListener(this)

                val parentGroup = view.parent as ViewGroup
                val availableSpaceRight = parentGroup.width - parentGroup.paddingRight
                val discountSuffixWidthAndMargins = with(binding.discountSuffix) {
                    width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                        ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                }
                // Width left for the amount: parent width minus right padding, suffix width and
                // margins, the view's left offset and its compound paddings. For example, 300 − 16
                // − (40 + 4 + 4) − 20 − 0 − 0 = 216.
                val availableSpace = availableSpaceRight -
                    discountSuffixWidthAndMargins -
                    view.left -
                    view.compoundPaddingRight -
                    view.compoundPaddingLeft

                view.setAvailableWidth(availableSpace)
                // Returning true lets the current frame go on drawing.
                return true
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only coupon view holders are bound; any other holder is left as it is.
        when (holder) {
            is TopSmartCouponViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> TopSmartCouponViewHolder(
                ItemTopSmartCouponBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
