/*
 * Builds the point and point-rate texts shown for items, several of them as styled spans.
 * buildPointText turns a point count plus optional base, point-up and deal multipliers into one
 * string whose rate suffix is greyed. The framework overload maps its own point type into that
 * same path. The rate strings rely on formatRate to print multipliers without needless decimals,
 * and on NumberUtils and applyPercentSpan for percent values. getItemPointText chooses among the
 * deal, item, shop and per-rank shop rates of a search result item.
 */
package jp.co.valvilio.ichiba.api.common.utils

import android.content.res.Resources
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormat
import jp.co.valvilio.api.app.ichiba.R
import jp.co.valvilio.ichiba.api.ads.cpc.CPCItem
import jp.co.valvilio.ichiba.api.common.item.IchibaItem
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithPoints
import jp.co.valvilio.ichiba.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.bff.search.response.module.items.Point
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Point as FrameworkPoint
object PointUtils {

    @JvmStatic
    fun buildPointText(res: Resources, point: Point?): SpannableString? {
        // There is no text when the count is missing or zero, and the method then returns null.
        if (point?.count !== null && point.count != 0) {
            val pointText = res.getString(R.string.point_string, point.count)
            var resStr: String? = null
            // Without a base multiplier, only the count text is returned, even if point-up or deal
            // multipliers are set.
            val baseMultiplier = point.baseMultiplier?.toDouble()
            if (baseMultiplier != null) {
                // Point-up takes precedence over deal, and deal takes precedence over a plain base
                // rate. For example, base 1.0 with point-up 4 uses the point-up string, filled
                // with "1" and 4.
                when {
                    point.pointUpMultiplier != null -> { // POINT upディスプレイの場合
                        resStr = res.getString(
                            R.string.point_up_rate_string,
                            formatRate(baseMultiplier),
                            point.pointUpMultiplier
                        )
                    }
                    point.dealMultiplier != null -> { // CB upディスプレイの場合
                        // A base of zero or below leaves only the deal multiplier in the text.
                        resStr = if (baseMultiplier <= 0f) {
                            res.getString(R.string.point_cash_back_rate_only_string, point.dealMultiplier)
                        } else {
                            res.getString(
                                R.string.point_cash_back_rate_string,
                                formatRate(baseMultiplier),
                                point.dealMultiplier
                            )
                        }
                    }
                    baseMultiplier > 0f -> { // 上記以外 (なおかつ基準倍率が設定された固定ポイントUPダズプレイの場合)
                        resStr = res.getString(R.string.point_base_rate_string, formatRate(baseMultiplier))
                    }
                    else -> {
                        // No rate portion needed. Fall through;
                        // we're just building text for pointText.
                    }
                }
            }

            if (resStr == null) {
                return SpannableString.valueOf(pointText)
            }

            // The rate suffix starts right after the count text, so this offset is where the grey
            // span begins, and the span runs to the end.
            val totalRateIndex = pointText.length
            val builder = SpannableString.valueOf("$pointText$resStr")
            builder.setSpan(
                ForegroundColorSpan(res.getColor(R.color.color_9c9c9c)),
                totalRateIndex,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return builder
        }

        return null
    }

    /**
     * The same text for the point of the framework's search response.
     */
    @JvmStatic
    fun buildPointText(res: Resources, point: FrameworkPoint?): SpannableString? =
        buildPointText(res, point?.let {
            // Fields are passed by position, so this call must follow the order of the Point
            // constructor.
            Point(it.count, it.baseMultiplier, it.pointUpMultiplier, it.dealMultiplier, it.prefixText, it.isHttBasePointOff)
        })

    @JvmStatic
    fun buildPointRateSpannable(
        context: Context,
        pointRate: Int,
        appendPercentageSymbol: Boolean = true,
        symbolProportion: Float = 0.6f
    ): Spannable {
        // The number is formatted first, and then "%" is appended as the last character so that
        // applyPercentSpan resizes exactly that character.
        val pointRateText = NumberUtils.formatNumber(context, pointRate).run {
            if (appendPercentageSymbol) {
                this + "%"
            } else {
                this
            }
        }

        return SpannableString(pointRateText).apply {
            if (appendPercentageSymbol) {
                applyPercentSpan(this, symbolProportion)
            }
        }
    }

    @JvmStatic
    fun getItemPointRateText(res: Resources, item: IchibaItem): String? {
        // A rate above 1 on an IchibaItemWithPoints wins. A rate of 1 or less falls through to the
        // CPCItem check and otherwise to null.
        if (item is IchibaItemWithPoints) {
            if (item.pointRate > 1) {
                return String.format(
                    res.getString(R.string.point_rate_format),
                    item.pointRate
                )
            }
        }

        if (item is CPCItem) {
            if (!TextUtils.isEmpty(item.pointRateStr)) {
                return res.getString(
                    R.string.point_rate_format_3,
                    item.pointRateStr
                )
            }
        }
        return null
    }

    @JvmStatic
    fun isInvalidRate(rate: Double?): Boolean = rate == null || rate.isInfinite() || rate.isNaN()

    /**
     * @param pointString the SpannableString that will be updated for.
     */
    @JvmStatic
    fun applyPercentSpan(pointString: SpannableString, symbolProportion: Float): Spannable {
        val symbol = "%"
        // Only the final character is resized, so the percent sign must come last; the contains
        // check just skips strings that have none.
        if (pointString.contains(symbol)) {
            pointString.setSpan(
                RelativeSizeSpan(symbolProportion),
                pointString.length - 1,
                pointString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return pointString
    }

    /**
     * Converts the double rate to an equivalent string representation.
     */
    @JvmStatic
    @Throws(ArithmeticException::class)
    fun formatRate(rate: Double): String {
        val formatter = DecimalFormat()
        // The fraction-digit limit is the count of characters after the dot in the Double's text,
        // so 1.25 keeps two decimals. A value of 2.0 prints as "2" because zero fraction digits
        // are the minimum. Default-locale grouping and separators apply.
        formatter.maximumFractionDigits = rate.toString().substringAfter(".").length
        return formatter.format(rate).toString()
    }

    /**
     * Builds the point rate text for a search result item: the deal rate for super deals,
     * otherwise the item rate, the shop rate, or the range of the shop rates by rank.
     */
    fun getItemPointText(res: Resources, item: Item): String? {
        // Missing point data defaults the item rate to 1 and every shop rate to 0, which the
        // checks below treat as no rate to show.
        val isSuperDeal = item.itemOptions?.superDeal ?: false
        val itemRate = item.point?.itemMultiplier ?: 1
        val shopRate = item.point?.shopMultiplier ?: 0
        val shopRateDiamond = item.point?.shopPointRateByRank?.diamond ?: 0
        val shopRatePlatinum = item.point?.shopPointRateByRank?.platinum ?: 0
        val shopRateGold = item.point?.shopPointRateByRank?.gold ?: 0
        val shopRateSilver = item.point?.shopPointRateByRank?.silver ?: 0
        val shopRateRegular = item.point?.shopPointRateByRank?.regular ?: 0
        var resString: String? = null

        // Super-deal items show only the deal multiplier, and show nothing when it is 0 or absent,
        // without falling back to the other rates.
        if (isSuperDeal) {
            val rate = item.point?.dealMultiplier ?: 0
            if (rate > 0) {
                resString = String.format(
                    res.getString(R.string.super_deal_point_rate),
                    rate
                )
            }
        } else {
            if (item.point?.itemMultiplier ?: 1 > 1) {
                resString = String.format(
                    res.getString(R.string.point_rate_format),
                    itemRate
                )
            } else if (shopRate > 1) {
                resString = res.getString(R.string.point_rate_format, shopRate)
            } else {
                val intArray = intArrayOf(
                    shopRateDiamond,
                    shopRatePlatinum,
                    shopRateGold,
                    shopRateSilver,
                    shopRateRegular
                )

                // max starts at 1, so rank rates of 1 or less never raise it; min takes the
                // smallest non-negative rank rate.
                var min = Integer.MAX_VALUE
                var max = 1
                val hideInLoop = true
                var index = 0
                // The loop scans the five rank rates by index, then runs the closing checks once
                // and breaks.
                while (hideInLoop) {
                    if (intArray[index] > max) {
                        max = intArray[index]
                    }
                    if (intArray[index] >= 0 && intArray[index] < min) {
                        min = intArray[index]
                    }
                    if (++index <= 4) continue
                    // Making sure user shop rate is at least 1.
                    if (min < 1) min = 1

                    // If min shop rate and max shop rate are equal, show a single rate
                    if (max == min && max > 1) {
                        // Equal bounds above 1, such as all ranks at 3, give a single rate. With
                        // all ranks at 0, min is clamped to 1 and equals max 1, so no text is set.
                        resString = res.getString(R.string.point_rate_format, max)
                        break
                    }

                    if (max != min) {
                        // Differing bounds give a range. For example, ranks 5, 4, 3, 2 and 0 yield
                        // min 1 after clamping and max 5.
                        resString = res.getString(R.string.point_rate_format_2, min, max)
                    }
                    break
                }
            }
        }

        return resString
    }
}
