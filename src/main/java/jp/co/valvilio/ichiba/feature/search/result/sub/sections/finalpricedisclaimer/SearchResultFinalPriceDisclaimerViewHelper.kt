/*
 * Shows or hides the final-price disclaimer row as it is tracked, reporting visibility only
 * through the optional disclaimer callback rather than changing the view itself. onTrack first
 * rejects other item types, then checks the item's shouldShow flag and the current view mode. Grid
 * mode shows a plain string and a close button. List mode renders HTML and swaps each link for one
 * that routes taps to the search event listener. The close button and the links both report back
 * through that listener.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.finalpricedisclaimer

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.BooleanCallback
import unnamed.FinalPriceDisclaimerBinding
import unnamed.ImpressionTracker
import unnamed.ItemTrackingInfo
import unnamed.ActionHandler
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.StringResourceIds17

class SearchResultFinalPriceDisclaimerViewHelper :
    ImpressionTracker<FinalPriceDisclaimerBinding>() {

    /**
     * Receives true when the disclaimer should be visible and false when hidden; while null,
     * showDisclaimer and hideDisclaimer have no effect.
     */
    internal var disclaimer: BooleanCallback? = null

    fun hideDisclaimer(
        binding: FinalPriceDisclaimerBinding
    ) {
        disclaimer?.onChanged(false)
    }

    fun showDisclaimer(
        binding: FinalPriceDisclaimerBinding
    ) {
        disclaimer?.onChanged(true)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: FinalPriceDisclaimerBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        menu: PopupMenu?,
        handler: ActionHandler?,
        data: SearchResultItem
    ) {
        // Any other item type bound here is reported as hidden.
        if (data !is SearchResultItem.FinalPriceDisclaimer) {
            hideDisclaimer(binding)
            return
        }

        val context = binding.root.context
        val shouldShow = data.shouldShow
        // Grid mode decides both whether the close button shows and which string resource is used.
        val isGridMode = trackingInfo.getViewMode() == ViewMode.Grid

        if (shouldShow) {
            showDisclaimer(binding)

            // In list mode the button is gone, though its click handler below is still attached.
            binding.close.visibleElseGone(isGridMode)

            // A tap reports the close event first, then reports the disclaimer as hidden through
            // the callback.
            binding.close.onClick {
                listener?.onEvent(Event.FinalPriceDisclaimerClose)
                hideDisclaimer(binding)
            }

            if (isGridMode) {
                binding.disclaimerText.text =
                    binding.root.resources.getString(StringResourceIds17.disclaimer_final_price_grid)
                return
            } else {
                binding.disclaimerText.apply {
                    val html = Html.fromHtml(
                        context.getString(StringResourceIds17.disclaimer_final_price_list),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    // Html.fromHtml returns a Spanned; SpannableString.valueOf gives a mutable
                    // copy unless it already is one, so setSpan and removeSpan work.
                    val text = SpannableString.valueOf(html)
                    // Replace each link so that taps go to the listener instead of opening the URL directly
                    text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
                        text.setSpan(
                            object : URLSpan(span.url) {
                                // super is not called, so the URL is never opened here; the
                                // listener receives the original span's url instead.
                                override fun onClick(widget: View) {
                                    listener?.onEvent(Event.OpenWebview(span.url))
                                }

                                // Keeps URLSpan's default link styling, then overrides the colour
                                // and drops the underline.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null
                                    )
                                    ds.isUnderlineText = false
                                }
                            },
                            text.getSpanStart(span),
                            text.getSpanEnd(span),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The original span is removed so only the replacement reacts to taps;
                        // getSpans returned an array, so removing while iterating is fine.
                        text.removeSpan(span)
                    }
                    this.text = text

                    // Without a LinkMovementMethod the TextView does not dispatch taps to
                    // clickable spans.
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
                return
            }
        }

        // Reached when shouldShow is false.
        hideDisclaimer(binding)
    }
}
