/*
 * Shows smart coupon search results as RecyclerView rows with an image, a name, a discount, a
 * struck-through original price and a discounted price. Body view types get a coupon holder, and
 * other types go to the base adapter. When a holder is created, it strikes through the original
 * price and registers a one-shot pre-draw measurement that caps the width of the discount text. It
 * also forwards row clicks to the adapter's item click listener, but only once data has been set.
 */
package unnamed

import android.graphics.Paint
import jp.co.valvilio.android.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.recyclerview.SearchSmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class SmartCouponAdapter : SimpleAdapter<SearchSmartCouponAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = SmartCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SmartCouponViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other view types are not rebound here.
        if (holder is SmartCouponAdapter.SmartCouponViewHolder) {
            holder.update(get(position))
        }
    }

    inner class SmartCouponViewHolder constructor(
        private val binding: SmartCouponItemBinding
    ) : BaseAdapter.BaseViewHolder<SearchSmartCouponAdapterItem>(binding.root) {

        init {
            with(binding.originalPrice) {
                // Adds the strike-through flag while keeping any paint flags already set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            with(binding.discountAmount) {
                // Limits the discount text to the width left beside the label and its margins
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The listener is removed before measuring, so the width is computed only
                        // once per holder, at its first draw.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val parent = parent as ViewGroup
                        val maxWidth = parent.width - parent.paddingRight
                        val imageWidth = with(binding.discountLabel) {
                            width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                                ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
                        }
                        // Example: a parent 400 wide with right padding 16 gives 384; a label 40
                        // wide with margins of 8 and 8 gives 56; with left 100 and zero compound
                        // padding, 384 - 56 - 100 = 228.
                        val availableWidth = maxWidth - imageWidth - left - compoundPaddingRight - compoundPaddingLeft
                        setAvailableWidth(availableWidth)
                        // Returning true lets the current draw go ahead.
                        return true
                    }
                })
            }

            binding.root.onClick {
                // Clicks before the first update are ignored because there is no data yet.
                if (!isDataInitialized()) {
                    return@onClick
                }
                this@SmartCouponAdapter.itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: SearchSmartCouponAdapterItem?) {
            super.update(data)

            val context = binding.root.context

            // When the data or its item is null, the views keep their previous content.
            data?.item?.let { coupon ->
                binding.image.setImageUrl(
                    ImageUtil.getImageUrlWithSize(
                        imageUrl = coupon.imageUrl,
                        preferredSize = context.resources.getDimensionPixelSize(R.dimen.search_result_smart_coupon_image_size)
                    )
                )
                binding.itemName.text = coupon.itemName

                // The discount amount is never shown as a range.
                binding.discountAmount.update(coupon.discountAmount, false)
                binding.originalPrice.update(coupon.itemPrice, coupon.hasPriceRange ?: false)
                // Missing values count as 0. For example, a price of 1000 and a discount of 300
                // give 700, and any result of 0 or less becomes null.
                binding.newPrice.update(
                    ((coupon.itemPrice ?: 0) - (coupon.discountAmount ?: 0)).takeIf { it > 0 },
                    coupon.hasPriceRange ?: false
                )
            }
        }
    }
}
