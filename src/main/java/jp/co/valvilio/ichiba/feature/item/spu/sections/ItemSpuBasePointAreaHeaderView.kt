/*
 * A LinearLayout header for the base point area. It shows a title and a rate, and it exposes its
 * inner container view to callers.
 */
package jp.co.valvilio.ichiba.feature.item.spu.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import jp.co.valvilio.lib.extensions.trimDecimal
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemSpuBasePointAreaHeaderViewBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class ItemSpuBasePointAreaHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding = ItemSpuBasePointAreaHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    val container = binding.basePointAreaContainer

    fun setTitle(title: String?) {
        // A null title leaves the text the view already had.
        title?.let { title ->
            binding.headerItemTitle.text = title
        }
    }

    fun setRate(rate: Double?) {
        // trimDecimal is called on a nullable string, so a null rate reaches it as null instead of
        // being skipped.
        binding.headerItemPoints.text = rate?.toString().trimDecimal()
    }

}
