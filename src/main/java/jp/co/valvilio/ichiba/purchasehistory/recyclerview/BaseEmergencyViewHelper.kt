/*
 * Builds the message text for an emergency notice row in the purchase history list and binds it to
 * a TextView and an arrow icon. createMessage chooses one of three forms. If link text exists, it
 * formats an HTML string resource that contains a link. If there is only a main URL, the whole
 * main text becomes clickable. Otherwise the result is plain text. Every tap on a link is sent to
 * the EmergencyLinkListener with its URL, and bind installs LinkMovementMethod so those spans can
 * receive taps.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.views.setVisibleOrGone

internal class BaseEmergencyViewHelper {

    @VisibleForTesting
    fun createMessage(
        context: Context,
        emergencyLinkListener: PurchaseHistoryAdapter.EmergencyLinkListener?,
        item: PurchaseHistoryAdapterItem.Emergency
    ): Spannable {
        val emergency = item.data
        val linkText = emergency.linkText

        // Link text takes priority over every other case. The target URL is linkUrl, or mainUrl
        // when linkUrl is null, so linkUrl = null with mainUrl = "u" still produces a link to "u".
        if (!linkText.isNullOrBlank()) {
            // Only a null or empty main text selects the format without main text; a main text
            // made of spaces still uses the format that includes it.
            val messageString = if (emergency.mainText.isNullOrEmpty()) {
                context.getString(
                    R.string.top_emergency_message_with_url_without_main_text,
                    emergency.linkUrl ?: emergency.mainUrl,
                    emergency.linkText
                )
            } else {
                context.getString(
                    R.string.top_emergency_message_with_url,
                    emergency.mainText,
                    emergency.linkUrl ?: emergency.mainUrl,
                    emergency.linkText
                )
            }

            // Html.fromHtml turns the anchor markup in the formatted resource into URLSpan ranges,
            // which the loop below rewrites.
            val result = Html.fromHtml(messageString) as Spannable

            // Each URLSpan is swapped for a subclass over the same range, so a tap calls the
            // listener with the span's URL and the link is drawn in the link colour without an
            // underline.
            val spans = result.getSpans(0, result.length, URLSpan::class.java)
            for (span in spans) {
                result.setSpan(
                    object : URLSpan(span.url) {
                        override fun onClick(widget: View) {
                            emergencyLinkListener?.onEmergencyLinkClick(span.url)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourcesCompat.getColor(
                                context.resources,
                                R.color.clickable_text_link,
                                null
                            )
                            ds.isUnderlineText = false
                        }
                    }, result.getSpanStart(span), result.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Removing the original after the replacement is added leaves exactly one link
                // span on each range.
                result.removeSpan(span)
            }

            return result
        } else if (!emergency.mainUrl.isNullOrEmpty() && emergency.linkUrl.isNullOrEmpty()) {
            // A blank main text falls through to the final return, which yields an empty string.
            if (!emergency.mainText.isNullOrBlank()) {
                val mainText = SpannableString(emergency.mainText)
                // The URL is copied into a local, so onClick uses the value read when the message
                // was built.
                val mainUrl = emergency.mainUrl
                mainText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        mainUrl?.let { emergencyLinkListener?.onEmergencyLinkClick(it) }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super is not called, so the clickable text is drawn black with no
                        // underline and looks like ordinary text.
                        ds.color = ContextCompat.getColor(context, R.color.black)
                        ds.isUnderlineText = false
                    }
                }, 0, mainText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return mainText
            }
        }

        // Fallback without spans, for example when link text is blank and both URLs are set, or
        // when there is no main URL.
        return if (!emergency.mainText.isNullOrBlank()) {
            SpannableString(emergency.mainText)
        } else {
            SpannableString("")
        }
    }

    fun bind(
        message: TextView,
        arrow: ImageView,
        emergencyLinkListener: PurchaseHistoryAdapter.EmergencyLinkListener?,
        data: PurchaseHistoryAdapterItem.Emergency
    ) {
        val context = message.context
        message.text = createMessage(context, emergencyLinkListener, data)
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach their onClick.
        message.movementMethod = LinkMovementMethod.getInstance()
        // The arrow depends only on a non-blank main URL, not on which message form was built.
        arrow.setVisibleOrGone(!data.data.mainUrl.isNullOrBlank())
    }
}
