/*
 * A LinearLayout header for the bonus point area. It shows a title and a rate, and it exposes its
 * inner container view to callers.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuBonusPointAreaHeaderViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ItemSpuBonusPointAreaHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = ItemSpuBonusPointAreaHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    val container = binding.bonusPointAreaContainer

    fun setTitle(title: String?) {
        // A null title leaves the current text unchanged.
        title?.let { title ->
            binding.headerItemTitle.text = title
        }
    }

    fun setRate(rate: Double?) {
        // Unlike the base header, a null rate skips trimDecimal entirely, and orEmpty turns the
        // result into an empty string.
        binding.headerItemPoints.text = rate?.toString()?.trimDecimal().orEmpty()
    }

}
