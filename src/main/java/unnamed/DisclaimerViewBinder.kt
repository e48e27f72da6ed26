/*
 * Binds a notice row in search results. The row is shown with its text and background color only
 * when both are usable, and hidden otherwise. The arrow is always hidden when the row is shown.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class DisclaimerViewBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        root: View,
        message: TextView,
        arrow: ImageView,
        listener: SearchResultAdapter.SearchEventListener?,
        data: SearchResultItem
    ) {
        // Only SearchResultItem.Notice items are bound; any other item leaves the views as they are.
        if (data !is SearchResultItem.Notice) {
            return
        }
        val config = (data as SearchResultItem.Notice).config
        val displayText = config.getMainText()
        // parseColor throws on a malformed or unknown color string. Any Throwable becomes null,
        // which hides the row instead of crashing the bind.
        val bgColor = try {
            Color.parseColor(config.getBackgroundColor())
        } catch (ignore: Throwable) {
            null
        }
        // Either failure hides the whole root view. The message text and background are not reset,
        // so they keep whatever an earlier bind set.
        if (displayText.isNullOrEmpty() || bgColor == null) {
            root.setVisibility(View.GONE)
        } else {
            root.setVisibility(View.VISIBLE)
            message.setText(displayText)
            root.setBackgroundColor(bgColor)
            arrow.setVisibility(View.GONE)
        }
    }
}
