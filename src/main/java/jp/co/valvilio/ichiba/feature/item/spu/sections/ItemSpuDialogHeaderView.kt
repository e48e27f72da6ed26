/*
 * Header for the SPU dialog. It shows a rate as trimmed text and an optional disclaimer line taken
 * from a Disclaimer.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuDialogHeaderViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
@SuppressLint("ViewConstructor")
class ItemSpuDialogHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ItemSpuDialogHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(rate: Double?, disclaimer: Disclaimer?) {
        // A null rate is passed to trimDecimal as a null string.
        binding.headerItemPoints.text = rate?.toString().trimDecimal()
        // The disclaimer is visible only when its text is present and non-empty. Empty text is
        // hidden by visibleElseGone.
        disclaimer?.disclaimerText?.let { text ->
            binding.headerDisclaimer.text = text
            binding.headerDisclaimer.visibleElseGone(text.isNotEmpty())
        } ?: run {
            // A null disclaimer or null disclaimerText reaches this branch and hides the line.
            binding.headerDisclaimer.visibility = View.GONE
        }
    }

}
