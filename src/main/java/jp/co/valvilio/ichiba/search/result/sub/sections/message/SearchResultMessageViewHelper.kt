/*
 * Fills a message row from a Notice item's config. It shows the main text on the configured
 * background color and hides the arrow, or hides the whole row when the text is empty or the color
 * cannot be used.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.message

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.views.gone

class SearchResultMessageViewHelper {

    fun bindMessage(
        root: View,
        message: TextView,
        arrow: ImageView,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ) {
        if (data !is SearchResultAdapterItem.Notice) return

        val config = data.config
        val infoText = config.mainText
        val backColor =
            try {
                Color.parseColor(config.backgroundColor)
            } catch (e: Throwable) {
                null
            }

        // Without text or a valid background color the whole section is hidden
        if (infoText.isNullOrEmpty() || backColor == null) {
            root.visibility = View.GONE
            return
        }

        // Visibility is set back explicitly because a recycled view may have been hidden by an
        // earlier bind.
        root.visibility = View.VISIBLE
        message.text = infoText
        root.setBackgroundColor(backColor)
        arrow.gone()
    }
}
