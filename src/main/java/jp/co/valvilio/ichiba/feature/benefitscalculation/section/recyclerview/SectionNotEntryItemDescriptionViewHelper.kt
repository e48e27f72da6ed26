/*
 * Renders a not-entered item's description and link as HTML in a TextView, and reroutes taps on
 * its links to a CampaignListener instead of opening them.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import jp.co.valvilio.lib.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.BenefitsCalculationDescriptionBinding
import unnamed.StringResources

class SectionNotEntryItemDescriptionViewHelper {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: BenefitsCalculationDescriptionBinding,
        data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription?,
        campaignListener: BenefitsCalculationSectionListAdapter.CampaignListener?,
    ) {
        // With a null item or data the view is left unchanged, so a reused row keeps whatever it
        // last showed.
        data?.data?.let { descriptionData ->
            val context = binding.root.context
            binding.description.apply {
                // The description text and link are formatted into a string resource, and the
                // result is parsed as compact-mode HTML, where any anchor markup becomes a
                // URLSpan. valueOf then yields a mutable SpannableString so those spans can be
                // replaced.
                val spannable = SpannableString.valueOf(
                    HtmlCompat.fromHtml(
                        context.getString(
                            StringResources.benefits_calculation_item_not_entry_description,
                            descriptionData.description?.jaJP,
                            descriptionData.link,
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                    ),
                )
                // Swap every link span for one that notifies the listener instead of opening the URL
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                    spannable.setSpan(
                        object : URLSpan(span.url) {
                            // super.onClick is not called, so the URL is never opened; the tap
                            // sends the whole item to the listener captured at bind time.
                            override fun onClick(widget: View) {
                                campaignListener?.onDescriptionClick(data)
                            }

                            // The base link styling is applied first, then its color is replaced
                            // with clickable_text_link and the underline is turned off.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null,
                                    )
                                ds.isUnderlineText = false
                            }
                        },
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    // The old span is removed only after setSpan, because getSpanStart and
                    // getSpanEnd return -1 once a span is detached.
                    spannable.removeSpan(span)
                }
                text = spannable
                // Without LinkMovementMethod the TextView would not pass taps on to the spans'
                // onClick.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
