/*
 * Adapter for the coupon cards. For body view types it creates a card holder and leaves every
 * other view type to SimpleAdapter. Each card shows an image, the discount, a struck-through
 * original price, a computed new price and a formatted due date. A tap hands the bound coupon to
 * the click listener set on the adapter.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.smartcoupon.recyclerview

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchSmartCouponAdapter : SimpleAdapter<SmartCoupon>() {

    /**
     * Only card holders are bound here; holders created by super.onCreateViewHolder get no data in
     * this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            holder.bindCoupon(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemSearchResultSmartCouponItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_search_result_smart_coupon_item,
                    parent,
                    false
                )
                CouponViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CouponViewHolder(
        val binding: ItemSearchResultSmartCouponItemBinding
    ) : BaseViewHolder<SmartCoupon>(binding.root) {

        init {
            // The strike-through flag is set once when the holder is created, and it stays in
            // place as the holder is recycled.
            binding.originalPrice.paintFlags =
                binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.root.setOnClickListener {
                // Ignores taps on a holder that has not yet received a coupon.
                if (!hasData()) return@setOnClickListener
                clickListener?.onItemClick(data)
            }
        }

        fun bindCoupon(coupon: SmartCoupon) {
            // Stores the coupon so the click handler can pass it on as data.
            super.bindData(coupon)
            val context = binding.root.context
            val imageWidth = context.resources.getDimensionPixelSize(R.dimen.top_smart_coupon_image_size)

            binding.image.setImageUrl(
                ImageUtils.buildThumbnailUrl(
                    context, coupon.imageUrl.orEmpty(), imageWidth
                )
            )

            // Missing values produce empty text, which keeps a recycled holder from showing the
            // previous coupon's text.
            binding.discountAmount.text =
                coupon.discountAmount?.toInt()?.let {
                    PriceUtils.formatPrice(context, it)
                } ?: ""

            binding.originalPrice.text =
                coupon.itemPrice?.toInt()?.let {
                    PriceUtils.formatPrice(context, it, yenSymbolProportion = 1.0f)
                } ?: ""

            // Each value is truncated to Int before subtracting; for example, 1980.0 minus 300.0
            // gives 1680. The text is empty if either value is null.
            binding.newPrice.text =
                if (coupon.itemPrice == null || coupon.discountAmount == null) ""
                else PriceUtils.formatPrice(
                    context,
                    coupon.itemPrice!!.toInt() - coupon.discountAmount!!.toInt(),
                    yenSymbolProportion = 1.0f
                )

            binding.dueDate.text =
                if (coupon.dueDate == null) ""
                else {
                    // The Long is formatted as epoch milliseconds, using the pattern from
                    // resources with the Japan locale.
                    SimpleDateFormat(
                        context.getString(R.string.smart_coupon_end_date_format),
                        Locale.JAPAN
                    ).format(coupon.dueDate!!.toLong())
                }
        }
    }
}
