/*
 * Turns an emergency notice into styled, clickable text for a purchase history row, and shows the
 * arrow only when a main URL exists without a link URL. bind sets the text from createMessage,
 * installs LinkMovementMethod so the spans receive taps, and toggles the arrow with
 * hasOnlyMainUrl. Every tap goes to the EmergencyUrlListener rather than being opened directly.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryEmergency
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.StringResources8

/**
 * Small helper class to ensure consistant handling of emergency URL's.
 */
class BaseEmergencyViewHelper {

    /**
     * Covers the whole main text when only a main URL is present. It draws black with no
     * underline, and on tap it reports mainUrl to the listener; nothing happens if either one is
     * null.
     */
    class MainUrlClickableSpan(
        private val mainUrl: String?,
        private val context: Context,
        private val listener: PurchaseHistoryAdapter.EmergencyUrlListener?
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            mainUrl?.let { listener?.onUrlClick(it) }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, android.R.color.black)
            ds.isUnderlineText = false
        }
    }

    fun bind(
        message: TextView,
        arrow: ImageView,
        emergencyLinkListener: PurchaseHistoryAdapter.EmergencyUrlListener?,
        data: PurchaseHistoryAdapterItem.Emergency
    ) {
        val context = message.context

        message.text = createMessage(context, emergencyLinkListener, data)
        message.movementMethod = LinkMovementMethod.getInstance()
        arrow.visibleElseGone(hasOnlyMainUrl(data.data))
    }

    @VisibleForTesting
    fun createMessage(
        context: Context,
        emergencyLinkListener: PurchaseHistoryAdapter.EmergencyUrlListener?,
        item: PurchaseHistoryAdapterItem.Emergency
    ): Spannable {
        // The branches run in priority order. A non-blank linkText wins even when mainUrl is set;
        // otherwise the text becomes a whole-text link, plain text or an empty string. Example:
        // linkText null, mainUrl set, linkUrl null and mainText "Notice" makes all of "Notice"
        // clickable.
        return when {
            !item.data.linkText.isNullOrBlank() -> {
                val message = when {
                    // A whitespace-only mainText still picks this format, since only null or empty
                    // falls through to the other one. In both formats the URL argument is linkUrl,
                    // falling back to mainUrl.
                    !item.data.mainText.isNullOrEmpty() -> context.getString(
                        StringResources8.purchase_history_emergency_message_with_url,
                        item.data.mainText,
                        item.data.linkUrl ?: item.data.mainUrl,
                        item.data.linkText
                    )
                    else -> context.getString(
                        StringResources8.purchase_history_emergency_message_with_url_without_main_text,
                        item.data.linkUrl ?: item.data.mainUrl,
                        item.data.linkText
                    )
                }

                // The cast lets spans be swapped in place on the parsed result.
                val spannable = Html.fromHtml(message) as Spannable
                val urls = spannable.getSpans(0, spannable.length, URLSpan::class.java)

                // Each parsed URLSpan is replaced over the same range. The replacement hands its
                // URL to the listener instead of opening it, and uses the clickable_text_link
                // colour without an underline.
                for (span in urls) {
                    val url = span.url
                    spannable.setSpan(
                        object : URLSpan(url) {
                            override fun onClick(widget: View) {
                                emergencyLinkListener?.onUrlClick(span.url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ResourcesCompat.getColor(context.resources, R.color.clickable_text_link, null)
                                ds.isUnderlineText = false
                            }
                        },
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Removing the original leaves only the replacement to handle taps on that
                    // range.
                    spannable.removeSpan(span)
                }

                spannable
            }

            hasOnlyMainUrl(item.data) && !item.data.mainText.isNullOrBlank() -> SpannableString(item.data.mainText).apply {
                setSpan(
                    MainUrlClickableSpan(item.data.mainUrl, context, emergencyLinkListener),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Text with no URL stays plain and can't be clicked.
            !item.data.mainText.isNullOrBlank() -> SpannableString(item.data.mainText)

            else -> SpannableString("")
        }
    }

    /**
     * True only when mainUrl has content and linkUrl is null or empty. This drives both the arrow
     * and the whole-text link branch.
     */
    @VisibleForTesting
    fun hasOnlyMainUrl(data: PurchaseHistoryEmergency) = !data.mainUrl.isNullOrEmpty() && data.linkUrl.isNullOrEmpty()
}
