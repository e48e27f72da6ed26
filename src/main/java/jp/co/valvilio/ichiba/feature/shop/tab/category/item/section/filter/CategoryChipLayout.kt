/*
 * Wraps the inflated chip layout in a FrameLayout and exposes only its text label. The binding is
 * inflated and attached to this view in init, so setText can be called right after construction.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.section.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ItemCategoryChipLayoutBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class CategoryChipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ItemCategoryChipLayoutBinding

    init {
        binding = ItemCategoryChipLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Passing null clears the label.
     */
    fun setText(text: String?) {
        binding.chipText.text = text
    }
}
