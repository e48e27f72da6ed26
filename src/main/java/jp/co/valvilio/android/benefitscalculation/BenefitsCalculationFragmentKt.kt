/*
 * Turns content entries that contain "[text|key]" markers into clickable links on a TextView.
 * getLinkHtmlString rewrites each marker as an anchor tag, using a URL looked up in the same map.
 * bindLinkText then parses that HTML and swaps each URLSpan for one that opens the link through
 * WebViewHelper, drawn in the link color without an underline. Finally it shows or hides the view.
 */
package jp.co.valvilio.android.benefitscalculation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import jp.co.valvilio.api.app.ichiba.R
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * Replaces every "[text|key]" section of the looked-up content with an HTML link to the URL
 * stored under key, or with the plain text when no network URL is found.
 */
fun String.getLinkHtmlString(
    lookupMap: Map<String, String>
): String? {
    // Matches "[", one or more non-"]" characters, "|", one or more non-"]" characters, then "]".
    // Example: "See [terms|TERMS_URL] now" matches "[terms|TERMS_URL]".
    val regex = """\[[^]]+\|[^]]+]""".toRegex()

    return lookupMap[this]?.let { content ->
        var id = content
        regex.findAll(content).map { it.value }.forEach { link ->
            link.substring(1, link.length - 1).split("|").takeIf { it.size == 2 }?.let {
                // Example: if TERMS_URL maps to an https URL, the marker becomes an anchor with
                // text "terms". If the key is missing or its value is not an http or https URL,
                // the marker becomes the plain text "terms".
                lookupMap[it[1]]?.takeIf { URLUtil.isNetworkUrl(it) }?.let { url ->
                    id = id.replace(link, "<a href=\"$url\">${it[0]}</a>")
                } ?: run {
                    id = id.replace(
                        link,
                        it.firstOrNull() ?: ""
                    )
                }
            }
        }
        // Null is returned only when this key is absent from the map.
        id
    }
}

fun TextView.bindLinkText(
    contentName: String,
    lookupMap: Map<String, String>
) {
    val html = contentName.getLinkHtmlString(lookupMap)
    html?.let {
        val spanned = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannable = SpannableString.valueOf(spanned)

        val viewContext = context
        for (oldSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            val start = spannable.getSpanStart(oldSpan)
            val end = spannable.getSpanEnd(oldSpan)
            val url = oldSpan.url
            spannable.setSpan(object : URLSpan(url) {

                override fun onClick(widget: View) {
                    val url = oldSpan.url
                    WebViewHelper.openInWebView(context, url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ResourcesCompat.getColor(viewContext.resources, R.color.clickable_text_link, null)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Removing the original span after adding its replacement leaves one span per link. A
            // tap therefore opens WebViewHelper instead of URLSpan's default view intent.
            spannable.removeSpan(oldSpan)
        }

        text = spannable
        // LinkMovementMethod is what routes taps to the spans' onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }?: run {
        // Missing content hides the view, and the return skips the VISIBLE assignment below.
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
}
