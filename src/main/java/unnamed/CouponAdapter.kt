/*
 * Shows coupons in a RecyclerView. onCreateViewHolder inflates a coupon row for Body view types
 * and hands other types to the base adapter. onBindViewHolder passes the item at that position to
 * the holder, which sets a composed label and an icon for acquired or not acquired.
 * buildCouponLabel builds the label. Clicking a row sends the holder's data to the item click
 * listener.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class CouponAdapter : SimpleAdapter<Coupon>() {
    inner class CouponViewHolder(val binding: WidgetContentPageCouponItemBinding) :
        BaseAdapter.BaseViewHolder<Coupon>(binding.root) {
        init {
            itemView.onClick {
                // data is read when the click happens, not when the listener is attached in init.
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: Coupon?) {
            super.update(data)
            val context = binding.root.context
            binding.couponName.showTextElseGone(buildCouponLabel(context, data?.couponsItem))
            binding.icon.setImageResource(
                if (data?.couponsItem?.acquired == true) {
                    R.drawable.ic_coupon_big_acquired
                } else {
                    R.drawable.ic_coupon_big
                }
            )
        }
    }

    @VisibleForTesting
    fun buildCouponLabel(context: Context, coupon: CouponsItem?): SpannableString {
        val contentBuilder = SpannableStringBuilder()
        // With title "10% OFF" and acquired false, the label is "10% OFF " (title in red) plus the
        // coupon text. With acquired true, it is "10% OFF " plus the coupon text, a space and the
        // acquired text. With no title, it starts at the coupon text.
        coupon?.discountTitle?.let { label ->
            contentBuilder.append(label)
            contentBuilder.append(" ")

            // Only an explicit false colors the title; a null acquired leaves the default color.
            if (coupon.acquired == false) {
                contentBuilder.setFontColor(label, ContextCompat.getColor(context, R.color.rakuten_red))
            }
        }
        contentBuilder.append(context.getString(StringResourceIds4.coupon))

        if (coupon?.acquired == true) {
            contentBuilder.append(" ")
            contentBuilder.append(context.getString(StringResourceIds4.widget_coupon_acquired))
        }

        // The builder's text and spans are copied into an immutable SpannedString, then wrapped as
        // the SpannableString the signature requires.
        return SpannableString.valueOf(SpannedString(contentBuilder))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            // Holders of any other type are left unbound here.
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding =
                    WidgetContentPageCouponItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CouponViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
