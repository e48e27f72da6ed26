/*
 * Edit field that never takes focus, shows no cursor and ignores long presses, so it behaves like
 * a button that reports taps to viewClickListener.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.content.Context
import android.util.AttributeSet
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class UnfocusableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClearableEditText(context, attrs, defStyleAttr) {
    /**
     * Receives taps on the inner edit text; while it is null, taps do nothing.
     */
    var viewClickListener: ViewClickListener? = null

    init {
        binding.editText.apply {
            isCursorVisible = false
            isClickable = false
            isFocusable = false
            isLongClickable = false
            isFocusableInTouchMode = false
        }

        // Each tap is forwarded to whichever listener is set at that moment.
        binding.editText.onClick {
            viewClickListener?.onViewClick()
        }
    }

    interface ViewClickListener {
        fun onViewClick()
    }
}
