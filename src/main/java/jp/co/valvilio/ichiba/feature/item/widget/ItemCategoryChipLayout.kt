/*
 * A frame that inflates a single-chip layout into itself and shows caller text on the chip label.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemCategoryChipLayoutBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ItemCategoryChipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ItemCategoryChipLayoutBinding =
        ItemCategoryChipLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null text is passed through to the TextView, which shows it as empty, so it clears the
     * label rather than being skipped.
     */
    fun setText(text: String?) {
        binding.chipText.text = text
    }
}
