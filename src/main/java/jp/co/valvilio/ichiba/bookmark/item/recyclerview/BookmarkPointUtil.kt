/*
 * Builds the styled point text for a bookmarked item and formats the numbers inside it.
 * buildPointText passes each NcpPoints number through formatNumber and places it into string
 * resources. It returns a Spannable with the point value followed by a gray rate part, or null
 * when there is nothing to show.
 */
package jp.co.valvilio.ichiba.bookmark.item.recyclerview

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.bookmark.item.get.NcpPoints
import kotlin.math.absoluteValue

object BookmarkPointUtil {
    /**
     * Sets the fraction digits from Double.toString. In scientific form it uses the absolute
     * exponent, so 1.0E-5 gives 5 and prints 0.00001. Otherwise it uses the length from the point
     * onward, so 12.5 gives 2 and prints 12.5. A string with neither point nor E, such as NaN,
     * keeps the pattern's single fraction digit. dField is the same mutated intFormat instance.
     */
    @VisibleForTesting
    fun formatNumber(number: Double): String {
        val doubleString = number.toString()
        val intFormat = DecimalFormat("#,###.#").apply {
            maximumIntegerDigits = Int.MAX_VALUE
        }

        val dField: DecimalFormat? = if (doubleString.contains("E")) {
            // For scientific notation
            val exponent = doubleString.substring(
                doubleString.indexOf("E") + 1
            )
            intFormat.apply {
                maximumFractionDigits = exponent.toInt().absoluteValue
            }
        } else {
            // For regular doubles
            if (doubleString.contains(".")) {
                intFormat.apply {
                    maximumFractionDigits = doubleString.length - doubleString.indexOf(".")
                }
            } else null
        }

        return dField?.format(number) ?: intFormat.format(number)
    }

    /**
     * Synchronized on the object, so concurrent callers run one at a time.
     */
    @Synchronized
    fun buildPointText(context: Context, ncpPoints: NcpPoints): Spannable? {
        if (!ncpPoints.isValid()) {
            return null
        }

        // The !! expects a valid NcpPoints to carry itemPointValue. If it is null here, a
        // NullPointerException is thrown.
        val itemPointValue = context.getString(
            R.string.bookmark_item_point_value,
            formatNumber(ncpPoints.itemPointValue!!)
        )

        // Only rates above 0 are collected, in the order base, extra, back. For example, base 1
        // and back 2 give two entries joined by +.
        val itemRate: MutableList<String> = mutableListOf()

        val itemPointRate = ncpPoints.itemPointRate
        if (itemPointRate != null && itemPointRate.toDouble() > 0) {
            itemRate.add(
                context.getString(
                    R.string.bookmark_item_point_rate,
                    formatNumber(itemPointRate.toDouble())
                )
            )
        }

        val itemPointExtraRate = ncpPoints.itemPointExtraRate
        if (itemPointExtraRate != null && itemPointExtraRate.toDouble() > 0) {
            itemRate.add(
                context.getString(
                    R.string.bookmark_item_point_extra_rate,
                    formatNumber(itemPointExtraRate.toDouble())
                )
            )
        }

        val itemPointBackRate = ncpPoints.itemPointBackRate
        if (itemPointBackRate != null && itemPointBackRate.toDouble() > 0) {
            itemRate.add(
                context.getString(
                    R.string.bookmark_item_point_back_rate,
                    formatNumber(itemPointBackRate.toDouble())
                )
            )
        }

        // A point value with no positive rate still yields null, so callers hide the label.
        if (itemRate.isEmpty()) {
            return null
        }

        val additionalRateText = context.getString(
            R.string.bookmark_item_point_rate_format,
            itemRate.joinToString("+")
        )

        return SpannableStringBuilder().apply {
            append(itemPointValue)
            append(
                SpannableString(additionalRateText).apply {
                    // The gray colour covers only the rate part. INCLUSIVE_EXCLUSIVE lets text
                    // inserted at the start of that part take the colour too.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_84
                            )
                        ),
                        0,
                        additionalRateText.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }
}
