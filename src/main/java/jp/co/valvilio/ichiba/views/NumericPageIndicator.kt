/*
 * Shows a page position as a zero-padded current page and total page in two text views, with a
 * third text view between them as the separator. Both setters return the indicator so calls can be
 * chained.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.ichiba.views.databinding.ViewNumericPageIndicatorBinding

class NumericPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        val TAG = "/"
    }

    /**
     * Passing this with attachToParent true adds the inflated layout as this frame's child during
     * construction, so the text view fields below point into the attached hierarchy.
     */
    val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_numeric_page_indicator, this, true
    ) as ViewNumericPageIndicatorBinding

    var currentPageTextView: TextView = binding.currentPage
    var totalPageTextView: TextView = binding.totalPage
    var separatorTextView: TextView = binding.separator

    fun setCurrentPage(page: Int): NumericPageIndicator {
        // %02d pads only up to two digits: 3 becomes "03", while 125 stays "125".
        currentPageTextView.text = String.format("%02d", page)
        return this
    }

    fun setTotalPage(totalPage: Int): NumericPageIndicator {
        totalPageTextView.text = String.format("%02d", totalPage)
        return this
    }
}
