/*
 * Behaves the same as ShowAllUrlSpan: a tap sends RelevanceActions.Toggle to the handler, then
 * TrackRelevantSortTap(true) to the listener, and each step is skipped for a null receiver. The
 * link is drawn in clickable_text_link with underlining set by underline.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.relevant

import unnamed.SearchResultAdapter
import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceActions
import jp.co.valvilio.lib.R
import unnamed.ActionHandler
import unnamed.SearchResultAdapter.SearchEventListener

// Link that toggles relevance sorting instead of opening its URL
class ShowRelevantUrlSpan(
    val span: URLSpan,
    val context: Context,
    val underline: Boolean,
    url: String?,
    val handler: ActionHandler?,
    val listener: SearchResultAdapter.SearchEventListener?
) : URLSpan(url) {

    /**
     * super.onClick is not called, so the URL is never opened.
     */
    override fun onClick(widget: View) {
        span.url
        handler?.handle(RelevanceActions.Toggle)
        listener?.onEvent(Event.TrackRelevantSortTap(true))
    }

    override fun updateDrawState(ds: TextPaint) {
        // Base link styling runs first, and then its colour and underline are replaced.
        super.updateDrawState(ds)
        ds.color = ResourcesCompat.getColor(context.resources, R.color.clickable_text_link, null)
        ds.isUnderlineText = underline
    }
}
