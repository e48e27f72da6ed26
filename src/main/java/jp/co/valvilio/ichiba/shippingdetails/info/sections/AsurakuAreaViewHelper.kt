/*
 * Binds an AsurakuArea row. The label shows the area name on a background tinted with the area
 * color, and the value lists the prefecture names joined by a string-resource delimiter.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuAreaBinding
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class AsurakuAreaViewHelper {
    fun bind(binding: ItemShippingDetailsAsurakuAreaBinding, data: ShippingDetailsInfoAdapterItem) {
        // Passing any other item type throws ClassCastException here.
        val item = data as ShippingDetailsInfoAdapterItem.AsurakuArea

        binding.apply {
            val context = this.root.context

            label.text = item.areaName
            // MULTIPLY keeps the drawable's shape and transparency while tinting its pixels with
            // areaColor.
            label.background.colorFilter = PorterDuffColorFilter(item.areaColor, PorterDuff.Mode.MULTIPLY)

            value.text = item.prefectureName.joinToString(separator = context.getString(R.string.shipping_detail_prefecture_name_delimiter))
        }
    }
}
