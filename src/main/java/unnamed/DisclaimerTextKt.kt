package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

/**
 * Build disclaimer text, the given text will scale to [relativeSizeRatio]
 *
 * @receiver disclaimer prefix
 * @return disclaimer text
 */
fun String.buildDisclaimerText(
    disclaimerText: String = "*3",
    relativeSizeRatio: Float = DISCLAIMER_DEFAULT_RELATIVE_SIZE_RATIO
): CharSequence {
    return SpannableStringBuilder().also { builder ->
        builder.append(this)
        val spanScale = ScaleSpan(relativeSizeRatio)
        // The span starts after the receiver text. It covers the word joiner and the disclaimer,
        // and text inserted at the start would also be scaled.
        val start = builder.length
        // word joiner keeps the disclaimer on the same line as the text
        builder.append("\u2060$disclaimerText")
        builder.setSpan(spanScale, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }.run {
        // Copies the builder into an immutable SpannedString before returning.
        SpannedString(this)
    }
}

/**
 * The disclaimer is drawn at 73% of the surrounding text size.
 */
private const val DISCLAIMER_DEFAULT_RELATIVE_SIZE_RATIO = 0.73f
