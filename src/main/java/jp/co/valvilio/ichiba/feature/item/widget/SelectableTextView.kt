package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import jp.co.valvilio.ichiba.framework.ui.widget.selectabletextview.TextSelectionActionModeCallback

/**
 * AppCompatTextView with overridden [customSelectionActionModeCallback]
 * and enabled [isTextSelectable].
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class SelectableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Runs after the XML attributes are applied, so every instance is selectable and uses
     * TextSelectionActionModeCallback whatever the layout sets.
     */
    init {
        setTextIsSelectable(true)
        customSelectionActionModeCallback = TextSelectionActionModeCallback()
    }
}
