package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import java.text.DecimalFormat
import java.util.Locale
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point
import jp.co.valvilio.ichiba.framework.util.PointUtil
import jp.co.valvilio.lib.extensions.createConfigurationWithLocale

/**
 * An extension method on the [PointUtil] object that constructs a formatted [SpannableString].
 *
 * It combines various point-related fields from the [Point] model into a single string.
 *
 * @param ctx The Android [Context] used to access string resources.
 * @param color The resource ID of the color to apply to the text.
 * @param isRanged A flag indicating if the point value is a lower bound (e.g., "1,000〜pt").
 * @return The formatted [SpannableString], or `null` if there are no points to display (e.g., `count` is missing or `0`).
 */
fun PointUtil.buildPointText(
    ctx: Context,
    hasHttPrefix: Boolean,
    point: Point?,
    @ColorRes color: Int,
    isRanged: Boolean
): SpannableString? {
    // Return null if there's no valid point count to display.
    // This prevents showing "0pt" or other unintended values.
    if (point?.count == null || point.count == 0) {
        return null
    }

    // - Points are always displayed in Japanese format,
    // - but select appropriately from the system (Japanese, English) for units.
    val context = if (hasHttPrefix) runCatching {
        // If building the Japanese-locale context throws, the original context is used instead.
        ctx.createConfigurationContext(ctx.createConfigurationWithLocale(Locale.JAPAN))
    }.getOrDefault(ctx) else ctx

    // 1. Determine the suffix based on whether it's a ranged value. (e.g., "~")
    val baseSuffix = context.getString(StringResourceIds17.point_base_tilde).takeIf { isRanged }.orEmpty()

    // 2. Base point string (e.g., "1,000pt")
    val formattedBasePoint =
        (if (hasHttPrefix) point.prefixText else null).orEmpty() + context.getString(
            StringResourceIds17.point_string,
            point.count
        )

    // Priority is pointUpMultiplier, then dealMultiplier, then a positive base rate. The value
    // stays null when baseMultiplier is null, or when there is no campaign and the base rate is 0
    // or below. In that case only the base points plus suffix are returned, uncoloured.
    var appendedPointText: String? = null
    // A nested `let` block to safely handle the optional `baseMultiplier`.
    point.baseMultiplier?.toDouble()?.let { multiplier ->
        // 3. Construct the detailed rate string based on available fields.
        when {
            // Priority 1: Point-up campaign
            point.pointUpMultiplier != null ->
                appendedPointText = context.getString(
                    StringResourceIds17.point_up_rate_string,
                    formatRate(multiplier),
                    point.pointUpMultiplier
                )

            // Priority 2: Cash-back campaign
            point.dealMultiplier != null ->
                if (multiplier <= 0.0) { // Specific format if base rate is 0
                    // A deal with a base rate of zero or less shows only the deal rate, without
                    // the base rate.
                    appendedPointText = context.getString(
                        StringResourceIds17.point_cash_back_rate_only_string,
                        point.dealMultiplier
                    )
                } else {
                    appendedPointText = context.getString(
                        StringResourceIds17.point_cash_back_rate_string,
                        formatRate(multiplier),
                        point.dealMultiplier
                    )
                }

            // Priority 3: Standard base points
            multiplier > 0.0 ->
                appendedPointText = context.getString(
                    StringResourceIds17.point_base_rate_string,
                    formatRate(multiplier)
                )
        }
    }

    // 4. Assemble the final string.
    // If a detailed rate string was built, combine all parts and color everything after the base points.
    // Otherwise, return the basic point string with the suffix.
    return appendedPointText?.let {
        SpannableString.valueOf(
            context.getString(
                StringResourceIds17.point_base_rate,
                formattedBasePoint,
                it,
                baseSuffix
            )
        ).apply {
            // Colouring starts at formattedBasePoint.length, which is correct only while
            // point_base_rate puts formattedBasePoint first. Everything after it, including the
            // suffix, is coloured.
            setSpan(
                ForegroundColorSpan(context.getColor(color)),
                formattedBasePoint.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } ?: SpannableString.valueOf("$formattedBasePoint$baseSuffix")
}

/**
 * Helper to format a double-based rate, removing trailing ".0" for whole numbers.
 * e.g., 2.0 -> "2", 2.5 -> "2.5"
 */
fun PointUtil.formatRate(rate: Double): String {
    // DecimalFormat uses the default locale, so grouping and the decimal mark follow the device,
    // e.g. 1000.0 becomes "1,000" in English.
    val format = DecimalFormat()

    // Falls back to the plain string representation if formatting fails.
    return runCatching {
        // The number of fraction digits is taken from the digits after "." in toString(). For 2.5
        // that is 1 digit, giving "2.5". For 2.0 it is also 1 digit, but DecimalFormat drops the
        // trailing zero, giving "2".
        format.maximumFractionDigits =
            rate.toString().substringAfter(".").length
        format.format(rate).toString()
    }.getOrDefault(rate.toString())
}
