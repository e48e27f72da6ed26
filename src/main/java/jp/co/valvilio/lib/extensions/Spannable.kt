package jp.co.valvilio.lib.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.font.CustomTypefaceSpan
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Set color of string in [SpannableString] by [key]
 *
 * @param key Expected string as key to find out the actual position
 * @param color integer to define span color. Cannot be null.
 * @param ignoreCase Boolean to define if the function should ignore case when searching
 * @return modified [SpannableString].
 */
@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setFontColor(
    key: CharSequence?,
    @ColorInt color: Int,
    ignoreCase: Boolean = false
): Spannable {
    // All existing ForegroundColorSpans are removed before the key check, so a null or empty key
    // clears every color and each call leaves at most one key colored.
    this.getSpans(
        0,
        this.length,
        ForegroundColorSpan::class.java
    ).forEach { removeSpan(it) }
    // An empty key must return here: indexOf("") matches at the start index every time, so the
    // loop below would never advance.
    if (key.isNullOrEmpty()) {
        return this
    }

    var startIndexOfKey = toString().indexOf(key.toString(), 0, ignoreCase)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            ForegroundColorSpan(color),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The search resumes at the end of the previous match, so matches never overlap. For
        // example, key "aa" in "aaaa" is colored at 0..2 and 2..4, not also at 1..3.
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length, ignoreCase)
    }

    return this
}

@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setTextSize(key: CharSequence?, proportion: Float): Spannable {
    this.getSpans(
        0,
        this.length,
        RelativeSizeSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }

    // Matching is case-sensitive, unlike setFontColor, which offers ignoreCase.
    var startIndexOfKey = toString().indexOf(key.toString(), 0)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            RelativeSizeSpan(proportion),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length)
    }

    return this
}

@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setTextSize(key: CharSequence?, sizeInPixel: Int): Spannable {
    this.getSpans(
        0,
        this.length,
        AbsoluteSizeSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }

    var startIndexOfKey = toString().indexOf(key.toString(), 0)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            AbsoluteSizeSpan(sizeInPixel),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length)
    }

    return this
}

/**
 * Set color of keys in [SpannableString] by [keys]
 * keys will automatically be filtered so only the keys that exist in the string will be updated.
 *
 * @param keys Expected string as key to find out the actual position
 * @param colorId integer to define span color. Cannot be null.
 * @return modified [SpannableString].
 */
@IgnoreTestReportGenerated("It is UI related")
fun SpannableString.setFontColor(keys: List<String>, colorId: Int): SpannableString {
    // Unlike the Spannable overload, existing color spans are kept, and only the first occurrence
    // of each key is colored.
    val applicableKeys = keys.filter { it.isNotEmpty() && contains(it) }

    for (key in applicableKeys) {
        val startIndexOfLink = indexOf(key)
        this.setSpan(
            ForegroundColorSpan(colorId),
            startIndexOfLink,
            startIndexOfLink + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

/**
 *
 * Add string url click action
 * @param url url passed to [onUrlClickAction] when the text is clicked; nothing happens if null
 * @param onUrlClickAction action invoked with [url] on click
 */
@IgnoreTestReportGenerated("It is UI related")
fun SpannableString.addClickUrl(
    context: Context,
    url: String?,
    onUrlClickAction: (String) -> Unit
): Spannable {
    // The span covers the whole string. With a null url a click does nothing, but the text is
    // still drawn black without an underline.
    this.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            url?.let {
                onUrlClickAction.invoke(it)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, android.R.color.black)
            ds.isUnderlineText = false
        }
    }, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

/**
 * Apply bullet span to text
 * @param gapWidth gap between the bullet and the text
 *
 */
@IgnoreTestReportGenerated("It is UI related")
fun SpannableString.applyBulletSpan(gapWidth: Int = 16): SpannableString {
    // The bullet covers the whole text. BulletSpan takes the gap in pixels, so the default 16 does
    // not scale with screen density.
    this.setSpan(
        BulletSpan(gapWidth),
        0,
        this.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Replace each URLSpan with one that forwards clicks to [onUrlClickAction] and applies
 * the link color, underline, optional font and optional bold style
 */
@IgnoreTestReportGenerated("It is UI related")
fun Spannable.overrideUrlSpanClickEvent(
    context: Context,
    underline: Boolean,
    onUrlClickAction: (String) -> Unit,
    boldLink: Boolean = false,
    @FontRes fontResId: Int? = null
): Spannable {
    // getSpans returns a snapshot taken before any replacement is added, so the new URLSpans set
    // below are not visited again in this loop.
    getSpans(
        0,
        this.length,
        URLSpan::class.java
    ).forEach { span ->
        setSpan(object : URLSpan(span.url) {
            override fun onClick(widget: View) {
                onUrlClickAction.invoke(span.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ResourcesCompat.getColor(
                    context.resources,
                    R.color.clickable_text_link,
                    null
                )
                // This overrides the underline that the superclass turns on for links.
                ds.isUnderlineText = underline
            }
        }, getSpanStart(span), getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The font span is added only when the font resource resolves to a non-null typeface;
        // otherwise the link keeps the default font.
        fontResId?.run {
            ResourcesCompat.getFont(
                context,
                this
            )?.let {
                setSpan(
                    CustomTypefaceSpan(Typeface.create(it, Typeface.NORMAL)),
                    getSpanStart(span),
                    getSpanEnd(span),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (boldLink) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                getSpanStart(span),
                getSpanEnd(span),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // This must stay last: after removeSpan, getSpanStart and getSpanEnd return -1 for this
        // span, which would break the font and bold spans above.
        removeSpan(span)
    }
    return this
}

/**
 * Sets keys to be custom font family in [SpannableString] by [keys]
 * keys will automatically be filtered so only the keys that exist in the string will be updated.
 *
 * @param keys Expected string as key to find out the actual position.
 * @param fontId resource font id
 * @param context used for getting resources.
 * @return [SpannableString]
 */
@IgnoreTestReportGenerated("It is UI related")
fun SpannableString.setFontFamily(
    keys: List<String>,
    context: Context,
    fontId: Int
): SpannableString {
    val applicableKeys = keys.filter { it.isNotEmpty() && contains(it) }

    for (key in applicableKeys) {
        // Only the first occurrence of each key gets the font. The font is loaded again for every
        // key.
        val startIndexOfLink = indexOf(key)
        val typefaceSpan = CustomTypefaceSpan(
            Typeface.create(
                ResourcesCompat.getFont(context, fontId),
                Typeface.NORMAL
            )
        )
        this.setSpan(
            typefaceSpan,
            startIndexOfLink,
            startIndexOfLink + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

/**
 * Draw strike through line for string in [SpannableString] by [key]
 *
 * @param key Expected string as key to find out the actual position
 * @return modified [SpannableString].
 */
@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setStrikeThrough(key: CharSequence?): Spannable {
    this.getSpans(
        0,
        this.length,
        StrikethroughSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }

    var startIndexOfKey = toString().indexOf(key.toString(), 0)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            StrikethroughSpan(),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length)
    }
    return this
}

@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setStyle(key: CharSequence?, style: Int): Spannable {
    // All StyleSpans are removed, including those added by setTypeface and by bold links, so these
    // calls replace each other's styling.
    getSpans(
        0,
        this.length,
        StyleSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }
    var startIndexOfKey = toString().indexOf(key.toString(), 0)
    while (startIndexOfKey >= 0) {
        setSpan(
            StyleSpan(style),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length)
    }
    return this
}

/**
 * Set key text with text color support non-wrapping line
 * @param key Expected string as key to find out the actual position
 * @param color optional integer to define span color.
 * @return modified [SpannableString].
 */
@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setTextNonWrapping(key: CharSequence?, color: Int? = null): Spannable {
    // Removing existing NonWrappingSpans first means a null or empty key clears earlier
    // non-wrapping ranges.
    this.getSpans(
        0,
        this.length,
        NonWrappingSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }
    // Matching is always case-sensitive here.
    var startIndexOfKey = toString().indexOf(key.toString(), 0, false)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            NonWrappingSpan(color),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length, false)
    }
    return this
}

@IgnoreTestReportGenerated("It is UI related")
fun Spannable.setTypeface(
    key: CharSequence?,
    typeface: Typeface,
    ignoreCase: Boolean = false
): Spannable {
    // Only typeface.style becomes a StyleSpan; the typeface's family is not applied.
    this.getSpans(
        0,
        this.length,
        StyleSpan::class.java
    ).forEach { removeSpan(it) }
    if (key.isNullOrEmpty()) {
        return this
    }
    var startIndexOfKey = toString().indexOf(key.toString(), 0, ignoreCase)
    while (startIndexOfKey >= 0) {
        this.setSpan(
            StyleSpan(typeface.style),
            startIndexOfKey,
            startIndexOfKey + key.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startIndexOfKey =
            toString().indexOf(key.toString(), startIndexOfKey + key.length, ignoreCase)
    }
    return this
}

/**
* Function to get trimmed text into a [String] object from a SpannableString
* */
@IgnoreTestReportGenerated("It is UI related")
fun SpannableString.toTrimmedString() = this.toString().trim()
