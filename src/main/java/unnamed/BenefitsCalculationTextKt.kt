/*
 * Turns a benefits-calculation item's point value and limit-reached state into the text, colour
 * and size of a row. limitReachedDisplayText picks the string, and applyLimitReachedTextColor and
 * applyLimitReachedTextStyle set the matching TextView colour and size. All three branch on the
 * same LimitReached value. The text and colour calls also share one SPU condition, so a caller
 * should pass them the same campaign arguments to keep the text and its colour consistent. Points
 * are grouped with Japanese-locale digits and followed by a unit string when that string is
 * non-empty.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElement
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationElementItem
import java.text.NumberFormat
import java.util.Locale

internal inline fun BenefitsCalculationElementItem.applyLimitReachedTextColor(
    textView: TextView,
    hasSpuBonusCampaign: Boolean,
    spuBonusCampaign: BenefitsCalculationElementItem?,
) {
    // Reached is black unless an SPU bonus campaign is present whose own limit is known and not
    // Reached; every other state, Unknown included, is red.
    if (limitReached == BenefitsCalculationElementItem.LimitReached.Reached) {
        val spuLimitReached = spuBonusCampaign?.limitReached
        // This is the same test as shouldShowSpuBonusActiveText in limitReachedDisplayText, so the
        // red Reached case is exactly the one that shows the SPU-active message.
        val shouldShowPointLimitReachedTextInRed =
            hasSpuBonusCampaign && spuLimitReached != null && spuLimitReached != BenefitsCalculationElementItem.LimitReached.Reached
        // getColor resolves the resource to an ARGB colour value, which is what setTextColor
        // expects.
        @ColorInt val textColorResourceId =
            if (shouldShowPointLimitReachedTextInRed) {
                textView.context.getColor(R.color.rakuten_red)
            } else {
                textView.context.getColor(R.color.rakuten_black)
            }
        textView.setTextColor(textColorResourceId)
    } else {
        val color = textView.context.getColor(R.color.rakuten_red)
        textView.setTextColor(color)
    }
}

/**
 * With Reached and an SPU campaign whose limit is known and not Reached, the result is
 * spuBonusActiveText, or a default string when that is null. Otherwise Reached gives the
 * limit-reached string passed to buildDisclaimerText with "*2" and 11f/12f. WillBe gives the
 * formatted points with "*1", and NotReached and Unknown give the bare formatted points.
 */
internal inline fun BenefitsCalculationElementItem.limitReachedDisplayText(
    context: Context,
    hasSpuBonusCampaign: Boolean,
    spuBonusCampaign: BenefitsCalculationElementItem? = null,
    spuBonusActiveText: String? = null,
): CharSequence {
    val limitReached = limitReached
    // A null value is shown as 0 points.
    val pointValue = value?.toInt() ?: 0
    // Used as an expression with no else branch, this when must cover every LimitReached value, so
    // adding a state forces a new branch here.
    return when (limitReached) {
        BenefitsCalculationElementItem.LimitReached.Reached -> {
            val spuLimitReached = spuBonusCampaign?.limitReached
            val shouldShowSpuBonusActiveText =
                hasSpuBonusCampaign && spuLimitReached != null && spuLimitReached != BenefitsCalculationElementItem.LimitReached.Reached
            if (shouldShowSpuBonusActiveText) {
                spuBonusActiveText
                    ?: context.getString(StringResources.benefits_calculation_spu_bonus_active)
            } else {
                val baseText = context.getString(
                    StringResources.benefits_calculation_item_point_limit_reached,
                )
                baseText.buildDisclaimerText(
                    "*2",
                    11f / 12f,
                )
            }
        }

        BenefitsCalculationElementItem.LimitReached.WillBe -> {
            pointValue.formatPointsWithUnit(context).buildDisclaimerText(
                "*1",
            )
        }

        BenefitsCalculationElementItem.LimitReached.NotReached,
        BenefitsCalculationElementItem.LimitReached.Unknown,
        -> pointValue.formatPointsWithUnit(context)
    }
}

/**
 * Reached rows use the 12sp dimension and allow two lines; every other state uses the medium-small
 * size on a single line.
 */
internal inline fun BenefitsCalculationElementItem.applyLimitReachedTextStyle(textView: TextView) {
    when (limitReached) {
        BenefitsCalculationElementItem.LimitReached.WillBe,
        BenefitsCalculationElementItem.LimitReached.NotReached,
        BenefitsCalculationElementItem.LimitReached.Unknown,
        -> {
            val textSize =
                textView.resources.getDimensionPixelSize(R.dimen.text_size_medium_small)
            // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it
            // a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.maxLines = 1
        }

        BenefitsCalculationElementItem.LimitReached.Reached -> {
            val textSize = textView.resources.getDimensionPixelSize(R.dimen.text_size_12sp)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.maxLines = 2
        }
    }
}

/**
 * Groups digits with the Japanese locale, so 12345 becomes "12,345".
 */
internal fun Int.formatPoints(): String = NumberFormat.getNumberInstance(Locale.JAPAN).format(this)

internal fun Int.formatPointsWithUnit(context: Context): String {
    val unit = context.getString(StringResources.benefits_calculation_point_unit)
    // For example, 1500 gives "1,500", a space, then the unit; an empty unit yields "1,500" with
    // no trailing space.
    return if (unit.isNotEmpty()) "${formatPoints()} $unit" else formatPoints()
}

/**
 * A point calculation row's text: the element's title, then its point rate as a multiplier
 * ("3x"), the rate in bold when [boldRate].
 */
internal fun buildRateText(
    element: BenefitsCalculationElement,
    rate: String,
    boldRate: Boolean,
): CharSequence = SpannableStringBuilder().apply {
    // A null title, or one with no jaJP text, is skipped together with its space, so the row
    // starts at the rate.
    element.title?.jaJP?.let { append(it).append(" ") }
    // Only the span from here to the end, the rate plus its "x", becomes bold; the title stays
    // regular.
    val start = length
    append(rate).append("x")
    if (boldRate) setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
