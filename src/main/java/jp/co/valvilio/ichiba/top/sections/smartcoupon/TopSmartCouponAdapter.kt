/*
 * Shows a list of smart coupon items as cards with an image, the discount, the struck-through
 * original price, the discounted price and the due date. onCreateViewHolder builds a
 * CouponViewHolder only for the body view type and leaves other types to the superclass.
 * onBindViewHolder fills only those coupon holders, and a tap on a bound card passes the holder's
 * stored item to the adapter's clickListener.
 */
package jp.co.valvilio.ichiba.top.sections.smartcoupon

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopSmartCouponItemBinding
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.ichiba.common.utils.ImageUtils
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class TopSmartCouponAdapter : SimpleAdapter<SmartCouponItem>() {

  inner class CouponViewHolder(
    val binding: ItemTopSmartCouponItemBinding
  ) : BaseViewHolder<SmartCouponItem>(binding.root) {
    init {
      // Set once per holder, so the strike-through stays in place as the holder is reused for
      // other items.
      binding.originalPrice.paintFlags =
        binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.root.setOnClickListener {
        // A tap that comes before bindItem has stored an item is ignored.
        if (!hasData()) {
          return@setOnClickListener
        }
        clickListener?.run { onItemClick(data) }
      }
    }

    fun bindItem(item: SmartCouponItem) {
      // Stores the item so the click handler above can pass it on.
      super.bindData(item)

      val context = binding.root.context

      binding.image.setImageUrl(
        ImageUtils.buildThumbnailUrl(
          context,
          item.itemImageUrl.orEmpty(),
          context.resources.getDimensionPixelSize(R.dimen.top_smart_coupon_image_size)
        )
      )
      binding.discountAmount.text =
        item.discountAmount?.let { PriceUtils.formatPrice(context, it) } ?: ""
      binding.originalPrice.text =
        item.itemPrice?.let { PriceUtils.formatPrice(context, it, false, 1f) } ?: ""
      // Shown only when both values are present; for a price of 1000 and a discount of 200, the
      // text is the formatted 800.
      binding.newPrice.text =
        if (null != item.itemPrice && null != item.discountAmount) {
          PriceUtils.formatPrice(context, item.itemPrice!! - item.discountAmount!!, false, 1f)
        } else {
          ""
        }
      // A null due date gives empty text; the pattern comes from a string resource and is applied
      // with the Japanese locale.
      binding.dueDate.text = item.dueDate?.let {
        val format = SimpleDateFormat(
          context.getString(R.string.smart_coupon_end_date_format),
          Locale.JAPAN
        )
        return@let format.format(it)
      } ?: ""
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return if (BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body) {
      CouponViewHolder(
        DataBindingUtil.inflate(
          LayoutInflater.from(parent.context),
          R.layout.item_top_smart_coupon_item,
          parent,
          false
        )
      )
    } else {
      super.onCreateViewHolder(parent, viewType)
    }
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // Holders of other view types are not bound here.
    when (holder) {
      is CouponViewHolder -> holder.bindItem(getItem(position))
    }
  }
}
