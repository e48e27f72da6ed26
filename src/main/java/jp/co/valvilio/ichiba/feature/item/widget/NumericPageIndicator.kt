/*
 * A page counter that shows the current and total page numbers in separate text views. Each setter
 * returns the indicator so calls can be chained, for example setCurrentPage(3).setTotalPage(12).
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.NumericPageIndicatorBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class NumericPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var binding = NumericPageIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private val currentPageTextView get() = binding.viewNumericPageIndicatorCurrentPage
    private val separatorTextView get() = binding.viewNumericPageIndicatorSeparator
    private val totalPageTextView get() = binding.viewNumericPageIndicatorTotalPage

    fun setCurrentPage(page: Int): NumericPageIndicator {
        // The %02d format zero-pads to at least two digits: page 3 shows as 03, while 123 stays
        // 123.
        currentPageTextView.text = String.format("%02d", page)
        return this
    }

    fun setTotalPage(totalPage: Int): NumericPageIndicator {
        totalPageTextView.text = String.format("%02d", totalPage)
        return this
    }
}
