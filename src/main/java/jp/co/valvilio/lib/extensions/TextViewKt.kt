package jp.co.valvilio.lib.extensions

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.OneShotPreDrawListener
import jp.co.valvilio.lib.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Shows the Text If not Blank/Empty/Null for this TextView, otherwise gone.
 *
 * @param text Text which will set as a value.
 */
fun TextView.showTextElseGone(text: String?) {
    setText(text)
    visibility = if (text != null && text.isNotBlank()) {
        VISIBLE
    } else {
        GONE
    }
}

/**
 * Shows the Text If not Blank/Empty/Null for this TextView, otherwise invisible.
 *
 * @param text Text which will set as a value.
 */
fun TextView.showTextElseInvisible(text: String?) {
    setText(text)
    visibility = if (text != null && text.isNotBlank()) {
        VISIBLE
    } else {
        INVISIBLE
    }
}

/**
 * Shows the Spanned Text If not Blank/Empty/Null for given text, otherwise gone.
 *
 * @param text Spanned Text which will set as a value.
 */
fun TextView.showTextElseGone(text: Spanned?) {
    setText(text)
    visibility = if (text != null && text.isNotBlank()) {
        VISIBLE
    } else {
        GONE
    }
}

/**
 * Shows the Spanned Text If not Blank/Empty/Null for this TextView, otherwise invisible.
 *
 * @param text Spanned Text which will set as a value.
 */
fun TextView.showTextElseInvisible(text: Spanned?) {
    setText(text)
    visibility = if (text != null && text.isNotBlank()) {
        VISIBLE
    } else {
        INVISIBLE
    }
}

/**
 * Checks if the text is ellipsized
 *
 * @return A boolean flag to indicate if the text is ellipsized or not.
 */
fun TextView.isEllipsized(): Boolean = layout?.getEllipsisCount(lineCount - 1)?.let { it > 0 } ?: false

/**
 * Keep the space when set text to be hidden
 *
 * @param text Text which will set as a value.
 */
fun TextView.setHiddenText(text: CharSequence?) {
    setText(text)

    // Non-blank text is set but kept INVISIBLE, so it still takes up layout space.
    visibility = if (text.isNullOrBlank()) {
        GONE
    } else {
        INVISIBLE
    }
}

@IgnoreTestReportGenerated(reason = "Not target of Unit Tests. It is all UI related")
fun TextView.setTextWithReadMore(
    fullText: String,
    maxLines: Int = 3,
    @StringRes ellipsisResId: Int = R.string.ellipsis_default,
    @StringRes readMoreResId: Int = R.string.read_more,
    @ColorRes readMoreTextColor: Int = android.R.color.black,
    onReadMoreCallback: () -> Unit
) {
    val ellipsisText = resources.getString(ellipsisResId)
    val readMoreText = resources.getString(readMoreResId)

    // This runs once, before the next draw, when the width and lines are known.
    OneShotPreDrawListener.add(this) {
        // The trimEnd stops trailing blank lines from being picked as the last line.
        text = fullText.trimEnd()

        layout?.let { textLayout ->
            try {
                val entireContent = text.toString()
                // This is the number of laid-out lines to search, capped at maxLines.
                val firstNonBlankIndex = minOf(lineCount, maxLines)
                val (lastVisibleLineStartIndex, lastVisibleLineText) = getLastNonBlankLine(entireContent, textLayout, firstNonBlankIndex)
                val truncatedLineText = truncateLineTextToFitReadMore(this@setTextWithReadMore, ellipsisText, readMoreText, lastVisibleLineText)
                val truncatedEntireContent = entireContent.substring(0, lastVisibleLineStartIndex) + truncatedLineText
                text = createFinalTextWithClickableReadMore(ellipsisText, readMoreText, this@setTextWithReadMore, onReadMoreCallback, readMoreTextColor, truncatedEntireContent)
            } catch (e: Exception) {
                // On any failure the TextView keeps the full trimmed text.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}

private fun createFinalTextWithClickableReadMore(ellipsisText: String, readMoreText: String, textView: TextView, onReadMoreCallback: () -> Unit, readMoreTextColor: Int, text: String = ""): SpannableString {
    val readMoreClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onReadMoreCallback()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = textView.resources.getColor(readMoreTextColor, textView.context.theme)
            ds.textSize = textView.textSize
            ds.isFakeBoldText = true
            ds.isUnderlineText = true
        }
    }
    return SpannableString(text + ellipsisText + readMoreText).apply {
        (text + ellipsisText + readMoreText).lastIndexOf(readMoreText).also { startIdx ->
            setSpan(readMoreClickableSpan, startIdx, startIdx + readMoreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the tap background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }
}

/**
 * Binary search over prefix lengths 0 until line.length for the longest prefix that still fits
 * with the suffix. Returns -1 if none fits, and the caller's substring then throws.
 */
private fun findTruncatingIndex(ellipsisText: String, readMoreText: String, view: TextView, line: String, maxWidth: Int): Int {
    var left = 0
    var right = line.length
    while (left < right) {
        val middle = (left + right) / 2
        if (view.paint.measureText(line.substring(0, middle) + ellipsisText + readMoreText) <= maxWidth) {
            left = middle + 1
        } else {
            right = middle
        }
    }
    return left - 1
}

/**
 * Retrieves the last non-blank line in the View;
 * reading from the last visible line (upper-bounded by `lineCount`)
 * until a non-blank line is found
 */
private fun getLastNonBlankLine(s: String, layout: Layout, lineCount: Int): Pair<Int, String> {
    // Lines are 1-based here. line - 1 is the layout's 0-based index.
    val lineIndexBounds = lineCount downTo 1
    for (line in lineIndexBounds) {
        val lineStart = layout.getLineStart(line - 1)
        val lineEnd = layout.getLineEnd(line - 1)
        val lineText = s.substring(lineStart, lineEnd)
        if (lineText.isNotBlank()) return lineStart to lineText
    }
    // If every line is blank, the whole content becomes just the ellipsis and read-more.
    return 0 to ""
}

private fun truncateLineTextToFitReadMore(view: TextView, ellipsisText: String, readMoreText: String, line: String): String {
    // Horizontal padding is not usable text width.
    val availableWidth = view.width - view.paddingLeft - view.paddingRight
    val trimmedLine = line.trimEnd()
    if (view.paint.measureText(trimmedLine + ellipsisText + readMoreText) <= availableWidth) {
        return trimmedLine
    }
    val index = findTruncatingIndex(ellipsisText, readMoreText, view, trimmedLine, availableWidth)
    return trimmedLine.substring(0, index)
}

/**
 * Underlines the text located within the specified range ([startIdx], [endIdx])
 * of a [TextView]
 *
 * @param startIdx The starting index (inclusive) of the text to be underlined
 * @param endIdx The ending index (exclusive) of the text to be underlined
 */
fun TextView.underline(startIdx: Int = 0, endIdx: Int = text?.length ?: 0) {
    // An empty text or a range outside 0..length, or with endIdx <= startIdx, leaves the text
    // untouched. Example: "Hello" with 1, 3 underlines "el".
    if (startIdx < 0 || startIdx > text.length || endIdx < 0 || endIdx > text.length || endIdx <= startIdx) {
        // Do not apply underline if params are invalid
        return
    }
    text = buildSpannedString {
        append(text.take(startIdx))
        inSpans(UnderlineSpan()) {
            append(text.take(endIdx).drop(startIdx))
        }
        append(text.drop(endIdx))
    }
}
