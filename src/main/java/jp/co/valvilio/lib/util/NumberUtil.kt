/*
 * Formats numbers with the number_format string resource and builds range labels from a min, an
 * optional max and an optional unit. The Int formatRange overloads format each bound with trimming
 * on, then hand Strings to the String overload. That overload picks between a min-first layout and
 * one that leads with the range indicator. The parse helpers turn bad input into a caller-supplied
 * fallback.
 */
package jp.co.valvilio.lib.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty

object NumberUtil {
    fun formatNumber(context: Context, number: Long, isTrim: Boolean = false): String {
        return String.format(context.getString(R.string.number_format), number).trimSpaces(isTrim)
    }

    fun formatNumber(context: Context, number: Int, isTrim: Boolean = false): String {
        // The Long overload is called without isTrim, so trimming happens here, on its result.
        return formatNumber(context, number.toLong()).trimSpaces(isTrim)
    }

    fun formatNumber(context: Context, number: String): String {
        // Non-numeric or overflowing input, e.g. "12a", gives an empty string rather than
        // throwing.
        return number.toLongOrNull()?.let { formatNumber(context, it) } ?: ""
    }

    fun formatRange(
        context: Context,
        minValue: Int? = null,
        maxValue: Int? = null,
        unit: String? = null,
        rangeIndicator: String? = "~",
        emptyText: String? = "-"
    ): SpannableString {
        // Wraps plain strings in SpannedString; null arguments are passed on as explicit nulls, so
        // the next overload's defaults are not applied to them.
        return formatRange(
            context,
            minValue,
            maxValue,
            unit?.let { SpannedString(it) },
            rangeIndicator?.let { SpannedString(it) },
            emptyText?.let { SpannedString(it) }
        )
    }

    fun formatRange(
        context: Context,
        minValue: Int? = null,
        maxValue: Int? = null,
        unit: SpannedString? = null,
        rangeIndicator: SpannedString? = SpannedString("~"),
        emptyText: SpannedString? = SpannedString("-")
    ): SpannableString {

        // A null bound stays null, which the layout builders treat as absent.
        val min = minValue?.let { formatNumber(context, it, true) }
        val max = maxValue?.let { formatNumber(context, it, true) }

        return formatRange(min, max, unit, rangeIndicator, emptyText)
    }

    fun formatRange(
        minValue: String? = null,
        maxValue: String? = null,
        unit: SpannedString? = null,
        rangeIndicator: SpannedString?,
        emptyText: SpannedString? = SpannedString("-"),
        shouldStartRangeIndicator: Boolean = false
    ): SpannableString {
        val string: CharSequence
        // A null indicator becomes an empty string, so the builders can append it without a null
        // check.
        val rangeSymbol = rangeIndicator ?: SpannedString("")
        // In the indicator-first layout, maxValue is ignored.
        string = if (shouldStartRangeIndicator) {
            buildStringStartingRangeIndicator(minValue, unit, rangeSymbol, emptyText)
        } else {
            buildString(minValue, maxValue, unit, rangeSymbol, emptyText)
        }
        return SpannableString(string)
    }

    private fun buildString(
        minValue: String? = null,
        maxValue: String? = null,
        unit: SpannedString? = null,
        rangeSymbol: SpannedString? = null,
        emptyText: SpannedString? = null
    ): SpannedString {

        val stringBuilder = SpannableStringBuilder()

        // Worked cases with "~" and unit "km": min 10, max 20 gives "10~20km"; min 10 with no max
        // gives "10km~"; no min gives emptyText alone, even if a max is set. A blank unit is
        // skipped.
        minValue?.also {
            stringBuilder.append(minValue)
            maxValue?.also {
                stringBuilder.append(rangeSymbol)
                stringBuilder.append(maxValue)
            }
            unit?.also {
                if (!unit.isBlank()) {
                    stringBuilder.append(unit)
                }
            }

            if (maxValue == null) {
                stringBuilder.append(rangeSymbol)
            }
        } ?: run {
            stringBuilder.append(emptyText)
        }

        return SpannedString(stringBuilder)
    }

    private fun buildStringStartingRangeIndicator(
        minValue: String? = null,
        unit: SpannedString? = null,
        rangeIndicator: SpannedString? = null,
        emptyText: SpannedString? = null
    ): SpannedString {

        val stringBuilder = SpannableStringBuilder()

        // Example with "~" and unit "km": min 10 gives "~ 10 km". An empty indicator drops its
        // separator space, giving "10 km", and no min gives emptyText.
        minValue?.also {
            stringBuilder.append(rangeIndicator)
            if (rangeIndicator.isNotNullOrEmpty()) {
                stringBuilder.append(" ") // separator between rangeIndicator and minValue
            }
            stringBuilder.append(minValue)
            unit?.also {
                if (unit.isNotBlank()) {
                    stringBuilder.append(" ") // separator between min and unit
                    stringBuilder.append(unit)
                }
            }
        } ?: run {
            stringBuilder.append(emptyText)
        }

        return SpannedString(stringBuilder)
    }

    fun parseInt(s: String?, fallback: Int): Int {
        return try {
            // A null s throws from !!, and a non-numeric or out-of-range string throws
            // NumberFormatException; both are caught and the fallback is returned, e.g.
            // parseInt("3000000000", 0) gives 0.
            s!!.toInt()
        } catch (e: Exception) {
            fallback
        }
    }

    fun parseLong(s: String?, fallback: Long): Long {
        return try {
            s!!.toLong()
        } catch (e: Exception) {
            fallback
        }
    }
}
