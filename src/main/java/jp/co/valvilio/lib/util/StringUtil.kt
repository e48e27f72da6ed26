/*
 * Matches a target against a delimited list of prefixes, measures a string's drawn width in
 * pixels, and sets an absolute text size on every occurrence of a substring in a spannable.
 */
package jp.co.valvilio.lib.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan

object StringUtil {

    /**
     * Return [true] if [target] starts with any element of the [lookup] string
     * separated by [delimiter]
     */
    fun containsElementStartswith(
        lookup: String?,
        target: String?,
        delimiter: String = ","
    ): Boolean {
        return if (
            !lookup.isNullOrEmpty() &&
            !target.isNullOrEmpty()
        ) {
            // For example, lookup "ab,cd" with target "cdx" splits into [ab, cd] and matches on
            // cd. An empty element, such as the one from "ab,", matches any non-empty target.
            lookup.split(delimiter).any {
                target.startsWith(it)
            }
        } else {
            false
        }
    }

    fun String.displayedTextWidthPx(
        textSizePx: Float,
        typeface: Typeface? = null
    ): Float {
        // A fresh Paint is made on each call, so every setting other than size and typeface stays
        // at its default.
        return Paint().run {
            textSize = textSizePx
            typeface?.also {
                setTypeface(it)
            }
            measureText(this@displayedTextWidthPx)
        }
    }

    fun setSize(raw: SpannableString, key: CharSequence, pixel: Int): SpannableString {
        val text: SpannableString = raw
        val target = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java)
        // All existing AbsoluteSizeSpans are removed first, so afterwards only occurrences of key
        // carry a size. The passed SpannableString itself is changed and returned.
        target.forEach { text.removeSpan(it) }
        if (TextUtils.isEmpty(key)) return text
        var sizeStart = text.toString().indexOf(key.toString())
        while (sizeStart >= 0) {
            text.setSpan(
                AbsoluteSizeSpan(pixel),
                sizeStart,
                key.length + sizeStart,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the end of the current match, so matches never overlap: key
            // "aa" in "aaaa" is sized at 0 and 2.
            sizeStart = text.toString().indexOf(key.toString(), sizeStart + key.length)
        }
        return text
    }
}
