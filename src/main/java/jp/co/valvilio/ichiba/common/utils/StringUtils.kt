package jp.co.valvilio.ichiba.common.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import unnamed.CharacterChecks
import java.text.Normalizer

/**
 * Text helpers of the legacy screens: the search keyword's clean-up (width, spaces) and the spans
 * that set the app's custom fonts, sizes, colours and strike-throughs on part of a text.
 */
object StringUtils {

    private const val IDEOGRAPHIC_SPACE = '\u3000'

    private fun isSpace(c: Char): Boolean = Character.isWhitespace(c) || c == IDEOGRAPHIC_SPACE

    /**
     * Turns each run of spaces (full-width ones too) into one half-width space.
     */
    @JvmStatic
    fun normalizeSpaces(text: String?): String {
        if (text == null) return ""
        val builder = StringBuilder(text.length)
        var lastWasSpace = false
        for (c in text) {
            if (isSpace(c)) {
                if (!lastWasSpace) builder.append(' ')
                lastWasSpace = true
            } else {
                builder.append(c)
                lastWasSpace = false
            }
        }
        return builder.toString()
    }

    /**
     * Drops the spaces (full-width ones too) at both ends.
     */
    @JvmStatic
    fun trimSpaces(text: String?): String = text?.trim { isSpace(it) }.orEmpty()

    /**
     * The keyword as the search sends it: spaces at both ends dropped.
     */
    @JvmStatic
    fun trim(text: String?): String = trimSpaces(text)

    /**
     * Full-width letters, digits and signs as their half-width forms (NFKC), so that one keyword
     * typed in either width is one search.
     */
    @JvmStatic
    fun normalize(text: String?): String =
        if (text.isNullOrEmpty()) "" else Normalizer.normalize(text, Normalizer.Form.NFKC)

    /**
     * The keyword with its spaces made single half-width ones and none at the ends.
     */
    @JvmStatic
    fun sanitize(text: String?): String = trimSpaces(normalizeSpaces(text))

    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.all { isSpace(it) }

    /**
     * True when [text] matches the regular expression [pattern]; false when either is missing.
     */
    @JvmStatic
    fun matches(text: String?, pattern: String?): Boolean =
        text != null && pattern != null && runCatching { Regex(pattern).matches(text) }.getOrDefault(false)

    /**
     * True when [text] holds a colon other than the half-width one (full-width, small or the ratio
     * sign), which the free-text field does not take either.
     */
    @JvmStatic
    fun containsColon(text: String): Boolean = text.any { it == '\uFF1A' || it == '\uFE55' || it == '\u2236' }

    /**
     * True when [text] holds characters that the order text cannot carry: control characters and
     * characters outside the basic plane (emoji and the like).
     */
    @JvmStatic
    fun containsInvalidCharacters(text: String): Boolean =
        text.any { Character.isSurrogate(it) || (Character.isISOControl(it) && it != '\n') }

    @JvmStatic
    fun containsMachineDependentCharacters(text: String): Boolean =
        CharacterChecks.containsMachineDependentCharacters(text)

    private fun typeface(context: Context, fontType: CustomFontType): Typeface? =
        runCatching { Typeface.createFromAsset(context.assets, context.getString(fontType.fontPathId)) }.getOrNull()

    /**
     * Sets the custom font over the first occurrence of [target] in [spannable] (case as given);
     * the spannable is returned as it is when the target is absent or the font cannot be loaded.
     */
    @JvmStatic
    fun applyFont(
        context: Context,
        spannable: SpannableString,
        target: CharSequence?,
        fontType: CustomFontType
    ): SpannableString {
        if (target.isNullOrEmpty()) return spannable
        val start = spannable.indexOf(target.toString())
        val face = typeface(context, fontType)
        if (start < 0 || face == null) return spannable
        spannable.setSpan(TypefaceSpan(face), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * A tab or option text: bold while selected, regular otherwise.
     */
    @JvmStatic
    fun formatSelectableText(context: Context, text: CharSequence?, selected: Boolean): SpannableString {
        val spannable = SpannableString(text ?: "")
        return applyFont(context, spannable, text, if (selected) CustomFontType.BOLD else CustomFontType.REGULAR)
    }

    /**
     * Sets the custom font on the whole view; the view keeps its font when it cannot be loaded.
     */
    @JvmStatic
    fun setCustomFont(textView: TextView, fontType: CustomFontType) {
        typeface(textView.context, fontType)?.let { textView.typeface = it }
    }

    /**
     * [text] with [part] (its first occurrence) struck through.
     */
    @JvmStatic
    fun strikeThrough(text: CharSequence, part: CharSequence): SpannableString {
        val spannable = SpannableString(text)
        val start = text.toString().indexOf(part.toString())
        if (start >= 0 && part.isNotEmpty()) {
            spannable.setSpan(StrikethroughSpan(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * [text] with [part] (its first occurrence) in [sizePx] pixels.
     */
    @JvmStatic
    fun setSize(text: CharSequence, part: CharSequence, sizePx: Int): SpannableString {
        val spannable = SpannableString(text)
        val start = text.toString().indexOf(part.toString())
        if (start >= 0 && part.isNotEmpty()) {
            spannable.setSpan(AbsoluteSizeSpan(sizePx), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * [text] with [part] (its first occurrence) at [proportion] of the text's size.
     */
    @JvmStatic
    fun setRelativeSize(text: SpannableString, part: CharSequence, proportion: Float): SpannableString {
        val start = text.indexOf(part.toString())
        if (start >= 0 && part.isNotEmpty()) {
            text.setSpan(RelativeSizeSpan(proportion), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * [spannable] with [target] (its first occurrence) in [color].
     */
    @JvmStatic
    fun setFontColor(spannable: SpannableString, target: CharSequence?, color: Int): SpannableString {
        if (target.isNullOrEmpty()) return spannable
        val start = spannable.indexOf(target.toString())
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
