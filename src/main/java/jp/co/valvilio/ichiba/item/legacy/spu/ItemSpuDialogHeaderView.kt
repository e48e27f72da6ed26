/*
 * Header for the point dialog: it shows the rate, and shows the disclaimer line only when a
 * disclaimer with non-empty text is given.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuDialogHeaderBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal
import jp.co.valvilio.ichiba.bff.itemx.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.ichiba.views.setVisibleOrGone

@SuppressLint("ViewConstructor")
class ItemSpuDialogHeaderView(context: Context, rate: Double?, disclaimer: Disclaimer?) : LinearLayout(context) {
    init {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemSpuDialogHeaderBinding>(inflater, R.layout.item_spu_dialog_header, this, true)
        binding.headerRate.text = rate?.toString().removeZeroDecimal()

        // There are three cases: no disclaimer, a disclaimer with null text, or text present; the
        // first two hide the line with GONE.
        disclaimer?.let {
            val disclaimerText = it.disclaimerText

            if (disclaimerText != null) {
                binding.headerDisclaimer.text = disclaimerText
                // Visibility follows the length check, so an empty string sets the text but passes
                // false, while "Note" passes true.
                binding.headerDisclaimer.setVisibleOrGone(disclaimerText.length > 0)
            } else {
                binding.headerDisclaimer.visibility = View.GONE
            }
        } ?: run {
            binding.headerDisclaimer.visibility = View.GONE
        }
    }
}
