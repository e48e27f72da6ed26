/*
 * Accessibility helpers: one reports whether a touch-exploration screen reader is on, the other
 * joins labels into one spoken string.
 */
package jp.co.valvilio.ichiba.framework.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

object AccessibilityUtil {

    fun isTalkbackEnabled(context: Context): Boolean {
        // Returns false if there is no AccessibilityManager; otherwise both enabled and touch
        // exploration must be on.
        return (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
            ?.run { isEnabled && isTouchExplorationEnabled } == true
    }

    fun joinLabelsForAccessibility(
        context: Context,
        labels: Array<String>,
        insertPausePunctuation: Boolean = true
    ): String {
        // Empty labels are dropped so they add no stray separator: for ["a", "", "b"] only "a" and
        // "b" are joined.
        val filteredLabels = labels.filter { it.isNotNullOrEmpty() }
        val separator = if (insertPausePunctuation) {
            context.getString(R.string.accessibility_pause_punctuation)
        } else {
            context.getString(R.string.accessibility_no_pause_punctuation)
        }

        return filteredLabels.joinToString(separator = separator)
    }
}
