/*
 * Builds the tap-to-toggle text for high-relevance search: a gray lead sentence followed by a
 * clickable switch phrase that runs block when tapped. The label, lowercased in the default
 * locale, picks the string pair. "relevant" gives the off-state strings and "all" gives the
 * on-state ones, while a null or any other label yields null. Both branches build the same two
 * spans and differ only in which resources they read.
 */
package jp.co.valvilio.android.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Locale
import jp.co.valvilio.android.R

fun buildHighRelevanceLabel(
    context: Context,
    label: String?,
    block: () -> Unit
): SpannableString? {
    // Matching ignores case, so "RELEVANT" or "All" still pick a branch. A null label makes the
    // subject null, which falls to else.
    return when (label?.lowercase(Locale.getDefault())) {
        "relevant" -> {
            // Create off state spannable
            val offLabel = context.getString(R.string.high_relevant_search_label_off)
            val offLabelSwitch = context.getString(R.string.high_relevant_search_label_off_switch)
            // The span bounds come from this concatenation. With a 10-character lead and a
            // 4-character switch text, the gray span covers 0 to 10 and the clickable span covers
            // 10 to 14.
            val text = offLabel + offLabelSwitch
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_84
                        )
                    ), 0,
                    offLabel.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        block()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Called before the lines below so that ClickableSpan's default link color
                        // and underline are replaced rather than kept.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color =
                            ContextCompat.getColor(context, R.color.search_prefecture_text)
                    }
                }, offLabel.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        "all" -> {
            // create on state spannable
            val onLabel = context.getString(R.string.high_relevant_search_label_on)
            val onLabelSwitch = context.getString(R.string.high_relevant_search_label_on_switch)
            val text = onLabel + onLabelSwitch
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_84
                        )
                    ), 0, onLabel.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Same bounds as the off branch, measured from onLabel.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        block()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color =
                            ContextCompat.getColor(context, R.color.search_prefecture_text)
                    }
                }, onLabel.length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        else -> null
    }
}
