@file:JvmName("StringKt")

package jp.co.valvilio.ichiba.api.common.kotlin

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

// Extension functions

/**
 * @return true if the caller [String] contains at least one of the provided strings.
 */
fun String.containsAny(vararg string: String): Boolean = string.any { contains(it) }

/**
 * @return Decoded string based on the provided encoding.
 */
fun String.urlDecode(enc: String = "UTF-8"): String = URLDecoder.decode(this, enc)

/**
 * @return the url without surrounding blanks, as tracking sends it; null for a blank url.
 */
fun String.sanitizeUrl(): String? = trim().takeIf { it.isNotEmpty() }

/**
 * @return true if the caller [String] is equal to another one.
 */
inline fun String?.isEqual(other: String?): Boolean = this == other

/**
 * @return true if the caller [String] is equal to another one, ignoring case differences.
 */
fun String.equalsIgnoreCase(other: String?): Boolean =
    this.lowercase(Locale.getDefault()) == other?.lowercase(Locale.getDefault())

/**
 * @return true if a string is null or empty.
 */
inline fun CharSequence?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * @return true if a string is null or empty.
 */
inline fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}

/**
 * @return true if the caller [String] matches at least one of the provided RegEx.
 */
fun String.matchesAnyRegex(vararg regexs: String): Boolean = regexs.any {
    // Pattern.matches needs the whole string to match, not just a substring, and compiles each
    // pattern on every call.
    Pattern.matches(it, this)
}

/**
 * Removes all HTML tags.
 * @return [String] with ALL HTML tags removed.
 */
fun String.stripHtmlTags(): String = replace(Regex("<[^>]+>"), "")

/**
 * Adds a color to the first occurrence of each of one or more keys in a [SpannableString].
 * @param keys [List] containing all keys to be colored.
 * @param colorId Color Id for all keys in List.
 * @return The same [SpannableString] with colored keys.
 */
fun SpannableString.colorizeKeys(keys: List<String>, colorId: Int): SpannableString {
    // Empty keys are dropped because indexOf("") is 0 and would give a zero-length span. Keys not
    // in the text are dropped so indexOf never returns -1.
    val keywords = keys.filter { it.isNotEmpty() && this.contains(it) }
    keywords.forEach { query ->
        val start = this.indexOf(query)
        this.setSpan(ForegroundColorSpan(colorId), start, start + query.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}


/**
 * Removes 0 decimal places digit, if present, from a price string
 * @param this@removeZeroDecimal is a [String] which represents the input price.
 * @return [String] with type double with no decimal places if the decimal digit is 0 or the
 * the input [String] otherwise
 */
fun String?.removeZeroDecimal(): String? {
    val regex = Pattern.compile("\\.")
    val notZeroFractionRegex = Pattern.compile("^0+$")
    var price: String? = this
    if (price?.isBlank() == false) {
        // Splits on a literal dot. For example, "1200.00" becomes ["1200", "00"].
        val priceFractionArray = regex.split(price).asList()
        val splitPriceArray = (if (priceFractionArray.isNotEmpty()) {
            // Walks back from the end to the last non-empty piece and drops any empty pieces after
            // it.
            val iterator = priceFractionArray.listIterator(priceFractionArray.size)
            var list = emptyList<String>()
            while (iterator.hasPrevious()){
                val value = iterator.previous()
                if (!value.isNullOrEmpty()) {
                    list = priceFractionArray.take(iterator.nextIndex() + 1)
                    break
                }
            }
            list
        } else { emptyList<String>() }).toTypedArray()
        // Only a single dot with an all-zero fraction is removed. "1200.00" gives "1200", while
        // "1200.50" and "1.2.0" stay as they are. Null or blank input is returned unchanged.
        if (splitPriceArray.size == 2 && notZeroFractionRegex.matcher(splitPriceArray[1]).matches()) {
            price = splitPriceArray[0]
        }
    }
    return price
}

/**
 * @return the url without its query and fragment, as the tracker reports a page.
 */
fun String.toCanonicalUrl(): String =
    Uri.parse(this).buildUpon().clearQuery().fragment(null).build().toString()
