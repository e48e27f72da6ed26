/*
 * Frame layout that shows a progress indicator by inflating its bound layout into itself when
 * constructed.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.BusyIndicatorBinding

/**
 * Progress indicator
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class BusyIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToParent true, the inflated views become this layout's children right away.
        BusyIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
