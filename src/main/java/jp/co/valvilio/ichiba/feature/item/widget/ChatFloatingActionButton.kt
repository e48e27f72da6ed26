/*
 * A floating action button that can be collapsed to its icon-only, flat state before caller setup
 * runs.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class ChatFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ExtendedFloatingActionButton(context, attrs, defStyleAttr) {

    fun collapseWith(setUp: () -> Unit) {
        // Elevation is cleared and shrink() is called before setUp(), so the lambda's changes
        // apply on top of the collapsed button.
        elevation = 0f
        isExtended = false
        shrink()
        setUp()
    }
}
