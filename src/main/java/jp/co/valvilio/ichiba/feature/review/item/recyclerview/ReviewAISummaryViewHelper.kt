/*
 * Fills an AI review summary item with three parts: the summary text, an HTML disclaimer and a
 * list of topic rows that can be tapped. Each URLSpan in the disclaimer is replaced by a custom
 * clickable span and a medium-font span. LinkMovementMethod makes those spans respond to taps.
 * Topic rows are rebuilt on every bind, and all clicks go to the optional TopicsListener.
 */
package jp.co.valvilio.ichiba.feature.review.item.recyclerview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.font.CustomTypefaceSpan
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.FontResourceIds
import unnamed.StringResources10
import unnamed.SummaryItemBinding
import unnamed.TopicItemBinding

class ReviewAISummaryViewHelper {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindAISummary(
        binding: SummaryItemBinding,
        data: ReviewItemAdapterItem.ReviewAISummary?,
        itemAISummaryListener: ReviewListAdapter.TopicsListener?
    ) {
        // A null item leaves the views untouched, so they keep what an earlier bind set.
        val reviewAISummary = data ?: return
        val aiSummary = reviewAISummary.data
        // The summary text is applied once, just before the text view's next draw, not at once.
        OneShotPreDrawListener.add(binding.aiSummaryText) {
            binding.aiSummaryText.text = aiSummary.summary
        }
        val disclaimerView = binding.disclaimerText
        val disclaimerString =
            HtmlCompat.fromHtml(
                disclaimerView.context.getString(
                    StringResources10.ai_review_summary_disclaimer
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        val spannableDisclaimerString =
            SpannableString.valueOf(disclaimerString)
        // Replace each link with one that reports clicks to the listener and uses the medium font
        spannableDisclaimerString.getSpans(
            0,
            spannableDisclaimerString.length,
            URLSpan::class.java
        ).forEach { span ->
            val spanStart =
                spannableDisclaimerString.getSpanStart(span)
            val spanEnd =
                spannableDisclaimerString.getSpanEnd(span)
            // The replacement keeps the original URL but reports it through onUrlClick instead of
            // opening it. It draws the link in the link color with an underline.
            spannableDisclaimerString.setSpan(
                object : URLSpan(span.url) {
                    override fun onClick(widget: View) {
                        itemAISummaryListener?.onUrlClick(span.url)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ResourcesCompat.getColor(
                            disclaimerView.context.resources,
                            R.color.clickable_text_link,
                            null
                        )
                        ds.isUnderlineText = true
                    }
                },
                spanStart,
                spanEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The font is looked up again for each link, and if it resolves to null the link keeps
            // the default typeface.
            val typeface = ResourcesCompat.getFont(
                disclaimerView.context,
                FontResourceIds.m_1r_medium
            )

            typeface?.let {
                val boldSpan =
                    CustomTypefaceSpan(Typeface.create(typeface, Typeface.NORMAL))
                // The offsets come from the original span, which stays attached until the
                // removeSpan below, so both new spans cover the same range.
                spannableDisclaimerString.setSpan(
                    boldSpan,
                    spannableDisclaimerString.getSpanStart(span),
                    spannableDisclaimerString.getSpanEnd(span),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // This leaves the replacement as the only URL span over that range.
            spannableDisclaimerString.removeSpan(span)
        }

        with(disclaimerView) {
            text = spannableDisclaimerString
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Clearing first stops rows from an earlier bind from piling up when the view is reused.
        binding.topicsList.removeAllViews()
        // Null topics hide the whole section. A list that is empty after dropping nulls still
        // shows the title, with no rows. For example, [A, null, B] gives two rows with indexes 0
        // and 1.
        aiSummary.topics?.filterNotNull()?.let { topics ->
            binding.topicsTitle.visibility = View.VISIBLE
            binding.topicsList.visibility = View.VISIBLE
            topics.forEachIndexed { index, topic ->
                val itemBinding = TopicItemBinding.inflate(
                    LayoutInflater.from(binding.root.context)
                )
                itemBinding.topicTitle.text = topic.title
                itemBinding.root.onClick {
                    // The listener gets the whole filtered list and the tapped position, not just
                    // the topic.
                    itemAISummaryListener?.onTopicsClick(topics, index)
                }
                binding.topicsList.addView(itemBinding.root)
            }
        } ?: kotlin.run {
            binding.topicsTitle.gone()
            binding.topicsList.gone()
        }

        itemAISummaryListener?.onMoreClick()
    }
}
