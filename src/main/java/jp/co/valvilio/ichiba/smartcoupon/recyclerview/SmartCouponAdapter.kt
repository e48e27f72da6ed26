/*
 * Binds smart coupon items to RecyclerView rows. Body view types get a data-bound coupon row, and
 * other view types fall back to SimpleAdapter. Each coupon row shows an image, the name, the
 * discount, a struck-through original price, the discounted price and an expiry date. A row
 * forwards clicks to the adapter's click listener once data has been bound to it.
 */
package jp.co.valvilio.ichiba.smartcoupon.recyclerview

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSmartCouponBinding
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SmartCouponAdapter : SimpleAdapter<IchibaSmartCoupon>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass created for non-body view types are left unbound here.
        if (holder is CouponViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ViewType.fromValue(viewType) == ViewType.Body) {
            DataBindingUtil.inflate<ItemSmartCouponBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_smart_coupon,
                parent,
                false
            ).run {
                CouponViewHolder(this)
            }
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class CouponViewHolder(val binding: ItemSmartCouponBinding) :
        BaseViewHolder<IchibaSmartCoupon>(binding.root) {
        init {
            binding.root.setOnClickListener(::handleClick)
            // This runs once per holder because OR-ing the strike-through flag into the existing
            // flags keeps it for every later rebind.
            binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        private fun handleClick(view: View) {
            // A click that arrives before bind has stored data is ignored.
            if (!hasData()) return

            clickListener?.onItemClick(data)
        }

        fun bind(data: IchibaSmartCoupon) {
            super.bindData(data)
            val context: Context = binding.root.context
            binding.apply {
                itemImage.setImageUrl(data.imageUrl)
                itemName.text = data.itemName
                // A null discount or price becomes empty text, so a recycled row never keeps text
                // from its previous item.
                discountAmount.text = data.discountAmount?.let {
                    context.getString(R.string.smart_coupon_discount_format, it)
                } ?: ""
                originalPrice.text = data.itemPrice?.let {
                    PriceUtils.formatPrice(context, it, yenSymbolProportion = 1.0f)
                } ?: ""
                // The discounted price is shown only when both values exist; for example, a price
                // of 1000 with a discount of 200 shows 800. If either value is missing, the field
                // is left blank.
                itemPrice.text = if (data.itemPrice != null && data.discountAmount != null)
                    PriceUtils.formatPrice(context, data.itemPrice!! - data.discountAmount!!)
                else
                    ""
                // The pattern comes from a string resource and is applied with the Japanese
                // locale, and a new formatter is built on every bind.
                val format = SimpleDateFormat(context.getString(R.string.smart_coupon_end_date_format), Locale.JAPAN)
                // dueDate is converted with toLong and handed to IchibaDateTime with the
                // formatter; a null dueDate gives an empty label.
                expiryDate.text = data.dueDate?.let { IchibaDateTime(it.toLong(), format).formatDefault() } ?: ""
            }
        }
    }
}
