/*
 * Builds the search-result section that lists shipping disclaimers. Each disclaimer's HTML string
 * resource becomes a styled message view whose links raise web-view events through the listener.
 * Expanded messages report toggles back to the listener, while contracted ones open a search
 * dialog from their info button. Binding is skipped when the same item arrives again, so repeated
 * calls do not rebuild the views.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer

import unnamed.SearchResultAdapter
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.BaseViewBinder
import unnamed.ItemTrackingInfo
import unnamed.SearchResultItem
import unnamed.ShippingDisclaimerBinding

class ShippingDisclaimerViewHelper :
    BaseViewBinder<ShippingDisclaimerBinding>() {

    /**
     * The item bound most recently, compared with equals in onTrack to skip rebinding; null means
     * nothing has been bound yet.
     */
    internal var lastData: SearchResultItem.ShippingDisclaimer? = null

    @IgnoreTestReportGenerated("It is UI related")
    override fun onTrack(
        binding: ShippingDisclaimerBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        dispatcher: ActionHandler?,
        data: SearchResultItem
    ) {
        // Items of any other subtype are ignored, and lastData is left unchanged.
        val shippingDisclaimer = data as? SearchResultItem.ShippingDisclaimer ?: return
        if (lastData == shippingDisclaimer) {
            return
        }
        lastData = shippingDisclaimer

        val context = binding.root.context
        val activity = context.activityContext as? FragmentActivity

        // Clears the views from an earlier, different item so a rebind does not append duplicate
        // messages.
        binding.disclaimerContainer.removeAllViews()
        shippingDisclaimer.disclaimers.forEach { disclaimer ->

            val view = ShippingDisclaimerMessage(binding.root.context)
            val htmlSpan = Html.fromHtml(
                context.getString(disclaimer.messageRes),
                Html.FROM_HTML_MODE_COMPACT
            )

            // Gives a Spannable form of the parsed HTML so spans can be added and removed in the
            // loop below.
            val text = SpannableString.valueOf(htmlSpan)
            val urls = text.getSpans(0, text.length, URLSpan::class.java)
            // Each link span is swapped for a custom link plus a bold span over the same range, so
            // links look and act the same across all disclaimers.
            urls.forEach { span ->
                val url = span.url
                val imageClick = object : URLSpan(url) {
                    // Clicks go to the listener as an OpenWebview event instead of the default URL
                    // handling; with no listener the click does nothing.
                    override fun onClick(widget: View) {
                        listener?.onEvent(
                            Event.OpenWebview(
                                span.url,
                                transitionTrackingParam { aid = 4 }
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Link color is taken from resources at draw time and overrides the color
                        // the superclass set.
                        ds.color =
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.clickable_text_link,
                                null
                            )
                        ds.isUnderlineText = true
                    }
                }
                text.setSpan(
                    imageClick,
                    text.getSpanStart(span),
                    text.getSpanEnd(span),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Reads the range from the original span again, which is still attached at this
                // point.
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    text.getSpanStart(span),
                    text.getSpanEnd(span),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Removed only after both new spans took its start and end; removing it first
                // would make getSpanStart and getSpanEnd return -1.
                text.removeSpan(span)
            }

            // A state other than Expand or Contract gets neither message nor callback, but it is
            // still passed to the view below.
            if (disclaimer.state == ShippingDisclaimerState.Expand) {
                view.expandedMessage = text
                view.onToggled = {
                    listener?.onEvent(Event.ShippingDisclaimerStateChange(disclaimer))
                }
            } else if (disclaimer.state == ShippingDisclaimerState.Contract) {
                view.contractedMessage = text
                view.onInfoClick = onInfoClick@{
                    // If the context does not resolve to a FragmentActivity, the info click does
                    // nothing.
                    val fm = activity?.supportFragmentManager ?: return@onInfoClick
                    // The dialog flags come from the whole section item, not from the single
                    // disclaimer.
                    val dialog = ShippingDisclaimerSearchDialog.newInstance(
                        ShippingDisclaimerSearchDialogParam(
                            shippingDisclaimer.isDcpSearchDisclaimerEnabled,
                            shippingDisclaimer.isSaikyoDelivery
                        )
                    )
                    dialog.show(fm, ShippingDisclaimerSearchDialog.TAG)
                }
            }
            view.disclaimerState = disclaimer.state

            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Top and bottom margins both apply, so two adjacent messages are separated by
                // twice spacing_small.
                val spacing = view.resources.getDimensionPixelSize(R.dimen.spacing_small)
                setMargins(0, spacing, 0, spacing)
            }
            binding.disclaimerContainer.addView(view)
        }
    }
}
