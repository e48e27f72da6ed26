/*
 * Shows one page for each Topics entry. Each page sets the topic summary, turns an HTML disclaimer
 * string into text whose links report clicks to an optional listener, and fills a vertical nested
 * list with the topic's details. The same adapter builds custom tab views titled with each topic's
 * title and can change a tab's font. Tab views and pages look up the same position, so tab titles
 * line up with pages. The listener is read when a link is clicked, not when a page is bound, so
 * setting it later still applies to pages already shown.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.viewpager

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.ichiba.feature.review.item.aisummary.topics.section.details.DetailsAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.font.CustomTypefaceSpan
import jp.co.valvilio.lib.ui.TitleableAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.AiSummaryTopicsItemBinding
import unnamed.DetailsAdapter
import unnamed.FontResourceIds
import unnamed.LayoutResourceIds5
import unnamed.StringResources10
import unnamed.ViewIds10

internal class TopicsFragmentMainAdapter : SimpleAdapter<Topics>(), TitleableAdapter {

    /**
     * Read at each click. While it is null, link clicks do nothing, because the overridden onClick
     * does not open the URL itself.
     */
    var listener: UrlClickListener? = null

    /**
     * Inflates the tab layout with no parent and sets its text to the title getTitle returns, for
     * use as a TabLayout custom view.
     */
    fun createTabView(context: Context, position: Int): View {
        return LayoutInflater.from(context).inflate(LayoutResourceIds5.ai_summary_topics_tab, null).apply {
            findViewById<TextView>(ViewIds10.topics_chip_text).text = getTitle(context, position)
        }
    }

    /**
     * A topic with a null title gives an empty string.
     */
    override fun getTitle(context: Context, position: Int): String = get(position).title.orEmpty()

    /**
     * Does nothing when the tab or its custom view is null, or when the custom view has no chip
     * text view. Only tabs built by createTabView can change.
     */
    fun setTabTypeface(tab: TabLayout.Tab?, typeface: Typeface?) {
        tab?.customView?.findViewById<TextView>(ViewIds10.topics_chip_text)
            ?.typeface = typeface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicsMainFragmentViewHolder(
            AiSummaryTopicsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TopicsMainFragmentViewHolder)?.update(get(position))
    }

    inner class TopicsMainFragmentViewHolder(
        val binding: AiSummaryTopicsItemBinding
    ) : BaseAdapter.BaseViewHolder<Topics>(binding.root) {

        override fun update(data: Topics?) {
            super.update(data)
            // A null topic leaves the views as an earlier bind set them.
            data ?: return

            binding.aiSummaryText.text = data.topicSummary
            binding.aiDisclaimerText.apply {
                // The disclaimer is rebuilt on every bind. FROM_HTML_MODE_COMPACT turns its anchor
                // tags into URLSpans, which the loop below swaps out.
                val spannable = SpannableString.valueOf(
                    HtmlCompat.fromHtml(
                        context.getString(StringResources10.ai_review_summary_disclaimer),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                )
                val textContext = context
                val nextFont = FontResourceIds.m_1r_medium
                // Replace each link with one that reports clicks to the listener and uses the link font
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                    spannable.setSpan(
                        object : URLSpan(span.url) {
                            // Does not call super, so the URL is not opened here and handling is
                            // left to the listener.
                            override fun onClick(widget: View) {
                                val url = span.url
                                listener?.onUrlClick(url)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // super applies the default link style first, and the color and
                                // underline are then set explicitly over it.
                                super.updateDrawState(ds)
                                ds.color = ResourcesCompat.getColor(
                                    textContext.resources,
                                    R.color.clickable_text_link,
                                    null
                                )
                                ds.isUnderlineText = true
                            }
                        },
                        spannable.getSpanStart(span),
                        spannable.getSpanEnd(span),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // When getFont returns null, the link keeps the text's own typeface but still
                    // gets the new click span.
                    ResourcesCompat.getFont(textContext, nextFont)?.let { font ->
                        spannable.setSpan(
                            CustomTypefaceSpan(Typeface.create(font, Typeface.NORMAL)),
                            spannable.getSpanStart(span),
                            spannable.getSpanEnd(span),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The replacement spans are added before this removal because getSpanStart
                    // returns -1 once a span is removed. This leaves one clickable span per link.
                    spannable.removeSpan(span)
                }
                text = spannable
                // Without LinkMovementMethod, the TextView would not route taps to the spans'
                // onClick.
                movementMethod = LinkMovementMethod.getInstance()
            }

            // A new DetailsAdapter is made on each bind, so a recycled holder never shows items
            // left in its previous adapter.
            val detailsAdapter = DetailsAdapter()
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = detailsAdapter
            }
            // Null entries are dropped. When details is null, setItems is not called and the list
            // keeps the new adapter's starting contents.
            data.details?.filterNotNull()?.map { detail -> DetailsAdapterItem(detail) }?.let {
                detailsAdapter.setItems(it)
            }
        }
    }

    /**
     * Implemented by the host to handle links tapped in the disclaimer text. It receives the
     * tapped link's URL.
     */
    interface UrlClickListener {
        fun onUrlClick(url: String)
    }
}
