/*
 * Shows smart coupons in a RecyclerView. onCreateViewHolder inflates a coupon row only for the
 * Body view type and leaves other types to SimpleAdapter. onBindViewHolder passes the item at each
 * position to coupon rows. Each row shows the image, the name, the discount, a struck-through
 * original price, the discounted price and a formatted expiry date. A tap on a row is forwarded to
 * the adapter's itemClickListener.
 */
package unnamed

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import jp.co.valvilio.ichiba.feature.smartcoupon.recyclerview.SmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class SmartCouponListAdapter : SimpleAdapter<SmartCouponAdapterItem>() {
    inner class SmartCouponViewHolder(val binding: ItemSmartCouponBinding) : BaseAdapter.BaseViewHolder<SmartCouponAdapterItem>(binding.root) {

        init {
            // Taps that come before the first update are ignored because data is not yet set.
            // After that, the listener receives the row's current item.
            binding.root.onClick {
                if (!isDataInitialized()) {
                    return@onClick
                }
                itemClickListener?.onItemClick(data)
            }
            binding.originalPrice.apply {
                // The flag is OR-ed in once when the holder is created, which keeps the other
                // paint flags and leaves the original price struck through across recycled rows.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        override fun update(data: SmartCouponAdapterItem?) {
            super.update(data)
            data?.data?.let { coupon ->

                with(binding.root.context) {
                    binding.itemImage.setImageUrl(coupon.imageUrl)
                    binding.itemName.text = coupon.itemName
                    binding.discountAmount.update(coupon.discountAmount, hasPriceRange = false)
                    binding.originalPrice.update(coupon.itemPrice ?: 0, hasPriceRange = coupon.hasPriceRange)
                    // A missing price or discount counts as 0, so price 1000 with discount 200
                    // shows 800, and a missing price with discount 200 shows -200.
                    binding.itemPrice.update(
                        (coupon.itemPrice ?: 0) - (coupon.discountAmount ?: 0), hasPriceRange = coupon.hasPriceRange
                    )

                    // The date pattern comes from resources and uses the app locale, and the
                    // formatter is rebuilt on every bind.
                    val sdf = SimpleDateFormat(
                        getString(R.string.smart_coupon_end_date_format),
                        LocaleUtil.getAppLocale(this)
                    )
                    // A null dueDate, or a null result from the formatter, leaves the expiry text
                    // empty instead of keeping text from a recycled row.
                    binding.expiryDate.text = coupon.dueDate?.let { dueDate ->
                        DateTimeFormatter(dueDate.toLong(), sdf).format() ?: ""
                    } ?: ""
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other view types are not bound here.
        when (holder) {
            is SmartCouponViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                SmartCouponViewHolder(ItemSmartCouponBinding.inflate(inflater, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
