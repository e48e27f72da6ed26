/*
 * One row of the bonus point area, built like the base point row: title and rate text, disabled
 * unless qualified is true, and clickable only with a non-empty link.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuBonusPointAreaItemBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

@SuppressLint("ViewConstructor")
class ItemSpuBonusPointAreaItemView(
    context: Context, title: String?, rate: Double?, qualified: Boolean?, link: String?
) : LinearLayout(context) {

    /**
     * This is declared before separator, so the layout is already inflated when separator reads
     * from the binding; both properties are public.
     */
    val binding: ItemSpuBonusPointAreaItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_spu_bonus_point_area_item, this, true)
    val separator: View = binding.pointRatePointAreaItemSeparator

    init {
        binding.pointTitle.text = title
        binding.pointRate.text = rate?.toString().removeZeroDecimal()

        // A null qualified is treated the same as false.
        if (qualified != true) {
            binding.pointTitle.isEnabled = false
            binding.pointPoints.isEnabled = false
            binding.pointRate.isEnabled = false
            binding.pointSuffix.isEnabled = false
        }

        // A null or empty link leaves the whole row without a click listener.
        if (!TextUtils.isEmpty(link)) {
            setOnClickListener { WebViewHelper.openUrl(context, link) }
        }
    }
}
