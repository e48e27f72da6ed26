/*
 * Lists coupons in a RecyclerView with one body holder per item, and other view types go to the
 * base adapter. Each bind picks a gray or big icon depending on whether the coupon is acquired. It
 * builds the text "title coupon", adding " acquired" when the coupon is acquired, and colors the
 * discount title only when it is not acquired. Taps on the row or its container go to the
 * adapter's item click listener.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ItemCouponListAdapter : SimpleAdapter<CouponsAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = ItemCouponListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CouponViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            holder.update(get(position))
        }
    }

    inner class CouponViewHolder(
        private val binding: ItemCouponListItemBinding
    ) : BaseAdapter.BaseViewHolder<CouponsAdapterItem>(binding.root) {

        init {
            itemView.onClick {
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: CouponsAdapterItem?) {
            super.update(data)
            val context = binding.root.context
            // This names the adapter so that the container's click handler can reach its
            // itemClickListener.
            val ctx = this@ItemCouponListAdapter

            // A null item or a null coupon counts as not acquired, which gives the big icon and
            // the colored title.
            val isAlreadyAcquired = data?.coupon != null && data?.coupon?.acquired == true
            binding.couponIcon.setImageResource(
                if (isAlreadyAcquired) {
                    R.drawable.ic_coupon_gray
                } else {
                    R.drawable.ic_coupon_big
                }
            )

            val discountTitle = data?.coupon?.discountTitle.orEmpty()
            val couponText = SpannableString(discountTitle +
                " " + context.getString(R.string.coupon) +
                if (isAlreadyAcquired) " " + context.getString(R.string.acquired) else "")
            if (!isAlreadyAcquired) {
                // The span runs from 0 up to the title's length. For example, the title "10% OFF"
                // colors the first 7 characters, and an empty title gives a zero-length span.
                couponText.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.rakuten_red)),
                    0,
                    discountTitle.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.couponName.showTextElseGone(couponText)
            // This listener is set again on each bind and captures that bind's data. It skips a
            // null item, which the itemView listener set in init does not.
            binding.container.onClick {
                data?.let { ctx.itemClickListener?.onItemClick(it) }
            }
        }
    }
}
