/*
 * Shows a notice in a search result row saying whether the search was Lexical or Semantic, with a
 * link that switches to the other type. onTrack loads the HTML string for the current type and
 * replaces each link span with a bold, underlined, link-colored clickable span. It then stores the
 * opposite type in the searchType field. Any other type hides the row. A tap reads that field when
 * the click happens, so it acts on the value from the latest onTrack call on this helper. Taps
 * only reach the spans because bindTracking installs LinkMovementMethod.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchtype

import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtype.SearchTypeActions
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchType
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.ImpressionTracker
import unnamed.ItemTrackingInfo
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.SearchTypeBinding
import unnamed.StringResourceIds17

class SearchResultSearchTypeViewHelper :
    ImpressionTracker<SearchTypeBinding>() {

    // The search type selected when the switch link is tapped
    private var searchType: SearchType? = null

    /**
     * Runs the base tracking setup first. It then sets LinkMovementMethod on the text view,
     * without which the ClickableSpans built in onTrack would render but never receive clicks.
     */
    override fun bindTracking(
        binding: SearchTypeBinding,
        parentRect: Rect,
        trackingSet: MutableSet<String>
    ) {
        super.bindTracking(binding, parentRect, trackingSet)
        binding.text.movementMethod = LinkMovementMethod.getInstance()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    public override fun onTrack(
        binding: SearchTypeBinding,
        trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?,
        actionHandler: ActionHandler?,
        data: SearchResultItem
    ) {
        // Items that are not a SearchType row return before show is called, so the row's
        // visibility is left as it was.
        val type = data as? SearchResultItem.SearchType ?: return
        // The row is made visible before its type is checked; the else branch below hides it again
        // for unsupported types.
        show(binding)

        val context = binding.root.context
        val searchType = type.searchTypeData.searchType

        when (searchType) {
            SearchType.Lexical -> {
                val fromHtml = HtmlCompat.fromHtml(
                    context.getString(StringResourceIds17.search_result_search_type_lexical_with_switch),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // Wraps the parsed HTML in a Spannable so spans can be added and removed below.
                val spannableString = SpannableString.valueOf(fromHtml)
                // getSpans returns an array, so the loop can add and remove spans without
                // disturbing its own iteration.
                val list = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                for (span in list) {
//                    copy url
                    val url = span.url
                    // The replacement span ignores its URL on click. It reads the helper's
                    // searchType field at tap time: if that is still null nothing happens.
                    // Otherwise it reports a search-type change tap and dispatches a Select action
                    // for that type.
                    spannableString.setSpan(
                        object : URLSpan(url) {
                            override fun onClick(widget: View) {
                                this@SearchResultSearchTypeViewHelper.searchType?.let {
                                    listener?.onEvent(Event.TrackSearchTypeChangeTap(true))
                                    actionHandler?.handle(SearchTypeActions.Select(it))
                                }
                            }

                            // super applies the paint's default link color and underline. The
                            // color is then overridden with the app's link color resource, and the
                            // underline is kept explicitly.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null
                                    )
                                ds.isUnderlineText = true
                            }
                        },
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A bold span over the same range as the link makes the link text bold as well
                    // as colored.
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The original span is removed last, because getSpanStart and getSpanEnd above
                    // need it attached to return its range.
                    spannableString.removeSpan(span)
                }
                binding.text.text = spannableString;

                // For example, after a Lexical row is bound, a tap on its link selects Semantic.
                this.searchType = SearchType.Semantic
            }

            // Mirrors the Lexical branch except for the string resource used and the stored target
            // type, which is Lexical here.
            SearchType.Semantic -> {
                val fromHtml = HtmlCompat.fromHtml(
                    context.getString(StringResourceIds17.search_result_search_type_semantic_with_switch),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                val spannableString = SpannableString.valueOf(fromHtml)
                val list = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
                for (span in list) {
//                    copy url
                    val url = span.url
                    spannableString.setSpan(
                        object : URLSpan(url) {
                            override fun onClick(widget: View) {
                                this@SearchResultSearchTypeViewHelper.searchType?.let {
                                    listener?.onEvent(Event.TrackSearchTypeChangeTap(true))
                                    actionHandler?.handle(SearchTypeActions.Select(it))
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color =
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null
                                    )
                                ds.isUnderlineText = true
                            }
                        },
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        spannableString.getSpanStart(span),
                        spannableString.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.removeSpan(span)
                }
                binding.text.text = spannableString;
                this.searchType = SearchType.Lexical
            }
            else -> {
                // Any other search type value hides the row and leaves the searchType field
                // unchanged.
                hide(binding)
            }
        }
    }
}
