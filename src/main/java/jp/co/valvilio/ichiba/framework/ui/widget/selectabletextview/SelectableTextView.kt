/*
 * A text view that can be selected from the moment it is built. Its selection toolbar goes through
 * TextSelectionActionModeCallback, so only the items that callback keeps are offered.
 * setTextViewSelectable can switch selection off or on later.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class SelectableTextView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Runs for every constructor overload, so views inflated from XML and views built in code
        // start out selectable alike.
        setTextViewSelectable(DEFAULT_IS_TEXT_VIEW_SELECTABLE)
        customSelectionActionModeCallback = TextSelectionActionModeCallback()
    }

    fun setTextViewSelectable(isSelectable: Boolean) {
        setTextIsSelectable(isSelectable)
    }

    companion object {
        private const val DEFAULT_IS_TEXT_VIEW_SELECTABLE = true
    }
}
