/*
 * Shows or hides a notice row for relevant items in the search results and turns the links in its
 * HTML text into in-app actions. bindTracking lets the base ImpressionTracker run first and then
 * enables link taps on the text. onTrack picks the message from the item's sortAlternative. It
 * then swaps every URLSpan for a bold ShowAllUrlSpan or ShowRelevantUrlSpan that forwards taps to
 * the dispatcher and listener, and sets the result on relevantText.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.relevant

import unnamed.SearchResultAdapter
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.ImpressionTracker
import unnamed.ItemTrackingInfo
import unnamed.SearchResultAdapter.SearchEventListener
import unnamed.SearchResultItem
import unnamed.SearchResultRelevantBinding
import unnamed.StringResourceIds17

class SearchResultRelevantViewHelper : ImpressionTracker<SearchResultRelevantBinding>() {

    override fun bindTracking(
        binding: SearchResultRelevantBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        super.bindTracking(binding, parentRect, trackingSet)
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans set
        // in onTrack.
        binding.relevantText.movementMethod = LinkMovementMethod.getInstance()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SearchResultRelevantBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Other item types leave the binding untouched.
        if (data !is SearchResultItem.Relevant) return

        // Shown before the branch is chosen. The else branch hides the row again when
        // sortAlternative is neither "all" nor "relevant".
        show(binding)

        val context = binding.root.context
        when (data.sortAlternative) {
            "all" -> {
                val htmlText = HtmlCompat.fromHtml(
                    context.getString(StringResourceIds17.search_result_relevant_enabled_show_all_item),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // Made spannable so spans can be added and removed.
                val spannableString = SpannableString.valueOf(htmlText)
                // Every link in the resource text gets replaced. Text without links is shown as
                // plain formatted text.
                val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                for (span in spans) {
                    val url = span.url
                    val clickableSpan = ShowAllUrlSpan(
                        span,
                        context,
                        true,
                        url,
                        dispatcher,
                        listener
                    )
                    // Start and end are read while the original span is still attached, because
                    // getSpanStart and getSpanEnd return -1 once it has been removed.
                    spannableString.setSpan(
                        clickableSpan,
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(
                            span
                        ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Removing the original URLSpan leaves the custom span's onClick as the only
                    // tap handler for that range.
                    spannableString.removeSpan(span)
                }
                binding.relevantText.text = spannableString
            }
            "relevant" -> {
                // Same conversion as the "all" branch, but with a different message and
                // ShowRelevantUrlSpan as the tap target.
                val htmlText = HtmlCompat.fromHtml(
                    context.getString(StringResourceIds17.search_result_relevant_disable_show_related_item),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val spannableString = SpannableString.valueOf(htmlText)
                val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                for (span in spans) {
                    val url = span.url
                    val clickableSpan = ShowRelevantUrlSpan(
                        span,
                        context,
                        true,
                        url,
                        dispatcher,
                        listener
                    )
                    spannableString.setSpan(
                        clickableSpan,
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(
                            span
                        ), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannableString.removeSpan(span)
                }
                binding.relevantText.text = spannableString
            }
            else -> hide(binding)
        }
    }
}
