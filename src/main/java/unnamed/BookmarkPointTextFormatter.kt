/*
 * Builds the points line for a bookmarked item: the point data is checked, eligible items switch
 * to a Japan-locale context, the value and each positive rate go through formatNumber, and the
 * pieces are nested in string resources. A null result means there is nothing to show.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.VisibleForTesting
import java.text.DecimalFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get.ItemBookmark
import jp.co.valvilio.lib.extensions.createConfigurationWithLocale
import kotlin.math.abs

internal object BookmarkPointTextFormatter {

    /**
     * Groups digits by threes and drops trailing zeros: "1234.0" allows 6 - 4 = 2 fraction digits
     * and prints "1,234".
     */
    @VisibleForTesting
    fun formatNumber(number: Double): String {
        val numberText = number.toString()
        return DecimalFormat("#,###.#").apply {
            maximumIntegerDigits = Int.MAX_VALUE
            // Allow as many fraction digits as the plain string form of the number may carry
            when {
                // For "1.0E-5" the exponent -5 allows 5 fraction digits.
                numberText.contains("E") -> {
                    val digitsLong = numberText.substring(numberText.indexOf("E") + 1)
                    maximumFractionDigits = abs(digitsLong.toInt())
                }
                numberText.contains(".") -> {
                    maximumFractionDigits = numberText.length - (numberText.indexOf("."))
                }
            }
        }.format(number)
    }

    /**
     * Serialized on the object; returns null when the point data is absent, fails isValid, or has
     * no rate above zero.
     */
    @Synchronized
    fun buildPointText(ctx: Context, item: ItemBookmark, hasPriceRange: Boolean): Spannable? {
        val points = item.ncpPoints ?: return null

        if (!points.isValid()) return null

        // Eligible items read resources in a Japan locale, falling back to the given context if
        // building that context throws.
        val context = if (item.httEligible == true) {
            runCatching {
                ctx.createConfigurationContext(ctx.createConfigurationWithLocale(Locale.JAPAN))
            }.getOrElse { ctx }
        } else {
            ctx
        }

        val httPrefix = if (item.httEligible == true) item.prefixText ?: "" else ""

        // The prefix applies only to eligible items; a null itemPointValue throws here.
        var results = httPrefix + context.getString(
            StringResources2.bookmark_item_point_value,
            formatNumber(points.itemPointValue!!)
        )

        // Base, extra and back rates are joined in that order, each only when above zero; rates 1,
        // 0 and 2 give two entries.
        val rates = mutableListOf<String>()
        points.itemPointRate?.takeIf { it.toDouble() > 0.0 }?.let() {
            rates.add(
                context.getString(
                    StringResources2.bookmark_item_point_rate,
                    formatNumber(it.toDouble())
                )
            )
        }

        points.itemPointExtraRate?.takeIf { it.toDouble() > 0.0 }?.let() {
            rates.add(
                context.getString(
                    StringResources2.bookmark_item_point_extra_rate,
                    formatNumber(it.toDouble())
                )
            )
        }

        points.itemPointBackRate?.takeIf { it.toDouble() > 0.0 }?.let() {
            rates.add(
                context.getString(
                    StringResources2.bookmark_item_point_back_rate,
                    formatNumber(it.toDouble())
                )
            )
        }

        if (rates.isEmpty()) return null

        val pointText =
            context.getString(StringResources2.bookmark_item_point_rate_format, rates.joinToString("+"))

        // The range indicator fills the last slot only when hasPriceRange is true; the result
        // carries no spans.
        results = context.getString(
            StringResources2.bookmark_item_point_format,
            results,
            pointText,
            if (hasPriceRange) context.getString(StringResources2.bookmark_item_range_indicator) else ""
        )
        return SpannableStringBuilder(results)
    }
}
