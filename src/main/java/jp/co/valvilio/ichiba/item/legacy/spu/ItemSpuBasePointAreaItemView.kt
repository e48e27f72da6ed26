/*
 * One row of the base point area: title and rate text, a disabled look unless qualified is true,
 * an optional tap that opens the link, and a separator exposed to callers.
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
import jp.co.valvilio.android.databinding.ItemSpuBasePointAreaItemBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

@SuppressLint("ViewConstructor")
class ItemSpuBasePointAreaItemView(
    context: Context, title: String?, rate: Double?, qualified: Boolean?, link: String?
) : LinearLayout(context) {

    private val binding: ItemSpuBasePointAreaItemBinding
    val separator: View

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_spu_base_point_area_item, this, true)

        binding.pointTitle.text = title
        // There is no safe-call operator before removeZeroDecimal, so a null rate passes null
        // straight into it.
        binding.pointRate.text = rate?.toString().removeZeroDecimal()

        // Both null and false take this branch; only an explicit true keeps the four views
        // enabled.
        if (qualified != true) {
            binding.pointTitle.isEnabled = false
            binding.pointPoints.isEnabled = false
            binding.pointRate.isEnabled = false
            binding.pointSuffix.isEnabled = false
        }

        if (!TextUtils.isEmpty(link)) {
            setOnClickListener { WebViewHelper.openUrl(context, link) }
        }

        // This is assigned last in init; because the val has no initializer, it must be set
        // exactly once here.
        separator = binding.pointRatePointAreaItemSeparator
    }
}
