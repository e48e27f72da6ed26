/*
 * Sets a popup to fill its parent and ignore touches and focus, with clipping off so it may extend
 * past screen edges; returns the same instance for chaining.
 */
package unnamed

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
internal fun PopupWindow.makeFullScreenNonInteractive(): PopupWindow {
    width = MATCH_PARENT
    height = MATCH_PARENT
    isOutsideTouchable = false
    isTouchable = false
    isFocusable = false
    isClippingEnabled = false
    return this
}
