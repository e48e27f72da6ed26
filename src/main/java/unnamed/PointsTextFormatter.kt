/*
 * Builds display text for point and cash-back rates from a pair of min and max DataModel values,
 * and parses server date strings. The range methods format each side and join them with the tilde
 * resource only when the two texts differ. The line methods join differing texts with newlines.
 * Dates are parsed as SERVER_TIME_UTC first and then SIMPLE_DATE_TIME_FORMAT, logging if both
 * fail. Period checks compare the parsed bounds with the current time.
 */
package unnamed

import android.content.res.Resources
import java.text.DecimalFormat
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointRate
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData.DataModel
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.logger.Logger

class PointsTextFormatter {

    /**
     * Get formatted date string through multiple possible formatting variants
     *
     * @param serverFormattedDate date in string
     * @return formatted date string
     */
    fun formatServerDate(serverFormattedDate: String?): String? {
        // If both parses throw, the input string is returned unchanged, so null input gives null.
        return try {
            DateTimeFormatter.DateType.SIMPLE_DATE_TIME.format(
                DateTimeFormatter.DateType.SERVER_TIME_UTC.parse(serverFormattedDate)
            )
        } catch (e: Exception) {
            try {
                DateTimeFormatter.DateType.SIMPLE_DATE_TIME.format(
                    DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT.parse(serverFormattedDate)
                )
            } catch (e1: Exception) {
                Logger.e(e1)
                serverFormattedDate
            }
        }
    }

    /**
     * Get formatted cash back range text
     *
     * @param res resources
     * @param minPoints min point data
     * @param maxPoints max point data
     * @return formatted points range text in parentheses
     */
    fun formatCashBackRange(
        res: Resources,
        minPoints: DataModel?,
        maxPoints: DataModel?
    ): String {
        var minPoint = minPoints?.let {
            formatCashBackRate(it, res)
        }
        val maxPoint = maxPoints?.let {
            formatCashBackRate(it, res)
        }
        // A range is built only when max data exists and its text differs from the min text. Min
        // text A and max text B give "(A" + tilde + "B)". With no min data, "0" takes the min
        // place.
        if (maxPoints != null && minPoint != maxPoint) {
            minPoint = if (minPoints == null) {
                "0" + res.getString(R.string.tilde_half_width_indicator) + maxPoint
            } else {
                minPoint + res.getString(R.string.tilde_half_width_indicator) + maxPoint
            }
        }
        return "($minPoint)"
    }

    fun formatCashBackRate(point: DataModel, res: Resources): String {
        // A null or non-positive base rate selects the extra-only string, so a zero base is never
        // shown.
        val baseRate = point.baseRate ?: 0.0
        return if (baseRate > 0) {
            res.getString(
                R.string.point_cash_back_rate_range_string,
                formatRate(baseRate),
                point.extraRateSum?.toInt()
            )
        } else {
            res.getString(
                R.string.point_cash_back_rate_range_only_string,
                point.extraRateSum?.toInt()
            )
        }
    }

    /**
     * Get formatted point up period lines
     *
     * @param res resources
     * @param minPoints min point data
     * @param maxPoints max point data
     * @return formatted point up period lines
     */
    fun formatPointRateLines(
        res: Resources,
        minPoints: DataModel?,
        maxPoints: DataModel?
    ): String? {
        var minPoint = minPoints?.let {
            formatPointUpTime(it, res)
        }
        val maxPoint = maxPoints?.let {
            formatPointUpTime(it, res)
        }
        // Two different lines are joined by a newline, and equal lines collapse to one. A null min
        // falls back to max, so the result is null only when neither side has a current point-up
        // period.
        if (minPoint != null && maxPoint != null && minPoint != maxPoint) {
            minPoint += "\n$maxPoint"
        } else if (minPoint == null) {
            minPoint = maxPoint
        }
        return minPoint
    }

    fun formatPointUpRange(
        res: Resources,
        minPoints: DataModel?,
        maxPoints: DataModel?
    ): String {
        // Missing min data counts as base rate 0 and extra sum 0.
        val baseRate = minPoints?.baseRate ?: 0.0
        val rateSum = minPoints?.extraRateSum?.toInt() ?: 0

        // min point rate
        var minPointsText =
            if (rateSum > 0) {
                res.getString(
                    R.string.point_up_rate_range_string,
                    formatRate(baseRate),
                    rateSum
                )
            } else if (maxPoints != null) {
                // With no extra sum and a max still to follow, only the bare rate is kept as the
                // start of the range. Without a max, the base-rate string is used.
                formatRate(baseRate)
            } else {
                res.getString(
                    R.string.point_base_rate_range_string,
                    formatRate(baseRate)
                )
            }

        // max point rate
        val maxRateSum = maxPoints?.extraRateSum?.toInt()
        // The max side exists only when both maxPoints and its extraRateSum are set; otherwise the
        // text stays unbracketed by a range.
        val maxPointsText =
            if (maxPoints != null && maxRateSum != null) {
                res.getString(
                    R.string.point_up_rate_range_string,
                    formatRate(maxPoints.baseRate ?: 0.0),
                    maxRateSum
                )
            } else {
                null
            }
        if (maxPointsText != null && maxPointsText != minPointsText) {
            minPointsText += res.getString(R.string.tilde_half_width_indicator) + maxPointsText
        }
        return "($minPointsText)"
    }

    /**
     * Get formatted string of point back rate lines
     *
     * @param res resources
     * @param minPoints min point data
     * @param maxPoints max point data
     * @return Formatted string of point back rate lines
     */
    fun formatPointBackRateLines(res: Resources, minPoints: DataModel?, maxPoints: DataModel?): String? {
        var minPoint = minPoints?.let {
            buildPointBackRates(it, res)
        }
        val maxPoint = maxPoints?.let {
            buildPointBackRates(it, res)
        }
        // The builders are compared by content. Every built line ends in "\n", so the appended max
        // text starts on its own line, and the last newline is removed at the return.
        if (minPoint != null && maxPoint != null && minPoint.toString() != maxPoint.toString()) {
            minPoint.append(maxPoint)
        } else if (minPoint == null) {
            minPoint = maxPoint
        }

        return minPoint?.toString()?.removeSuffix("\n")
    }

    fun buildPointBackRates(point: DataModel, res: Resources): StringBuilder {
        val builder = StringBuilder()
        for (i in 0 until point.pointBackRates.size) {
            // Each entry is cast to PointRate.Rate, so any other subtype throws
            // ClassCastException.
            val pointRate = point.pointBackRates[i] as PointRate.Rate
            val startDate = formatServerDate(pointRate.startDate)
            val endDate = formatServerDate(pointRate.endDate)
            // Entries after the first are prefixed with "+". Two rates give "P1S1 - E1\n+P2S2 -
            // E2\n", where P is the period text and S and E are the formatted dates.
            if (i > 0) {
                builder.append("+")
            }
            builder.append(
                res.getString(R.string.item_detail_super_sale_period,
                        pointRate.rate?.toInt()))
                    .append(String.format("%1\$s - %2\$s\n", startDate, endDate))
        }
        return builder
    }

    fun isWithinDates(startDate: Date?, endDate: Date?): Boolean {
        val now = Date()
        // A null bound is treated as open. Because before and after are strict comparisons, both
        // ends count as inside the period.
        if (startDate != null && now.before(startDate)) {
            return false
        }
        return if (endDate != null && now.after(endDate)) {
            false
        } else true
    }

    fun hasNumPoints(pointsCalculationData: PointsCalculationData?): Boolean {
        // Null data, a null numPoints and 0.0 all count as having no points.
        return pointsCalculationData?.numPoints != null && pointsCalculationData.numPoints != 0.0
    }

    fun isWithinPeriod(startTimeString: String?, endTimeString: String?): Boolean {
        val startTime = parseServerDate(startTimeString)
        val endTime = parseServerDate(endTimeString)
        // Unlike isWithinDates, a missing or unparseable bound here makes the whole check false.
        return if (startTime == null || endTime == null) {
            false
        } else isWithinDates(startTime, endTime)
    }

    fun parseServerDate(serverDateTime: String?): Date? {
        // Uses the same two-format fallback as formatServerDate, but returns null after logging
        // instead of the raw string.
        return try {
            DateTimeFormatter.DateType.SERVER_TIME_UTC.parse(serverDateTime)
        } catch (e: Exception) {
            try {
                DateTimeFormatter.DateType.SIMPLE_DATE_TIME_FORMAT
                    .parse(serverDateTime)
            } catch (e1: Exception) {
                Logger.e(e1)
                null
            }
        }
    }

    fun formatPointUpTime(point: DataModel, res: Resources): String? {
        // Returns the end-date text only while the point-up period is current. Otherwise it
        // returns null, which formatPointRateLines treats as absent.
        if (isWithinPeriod(
                point.pointUpRate?.startDate,
                point.pointUpRate?.endDate
            )
        ) {
            return res.getString(
                R.string.item_price_point_up_time_with_date,
                formatServerDate(point.pointUpRate?.endDate)
            )
        }
        return null
    }

    /**
     * Format a rate to the correct format
     *
     * @param rate Double rate to format
     * @return Formatted rate, or the plain rate text if formatting fails
     */
    fun formatRate(rate: Double): String {
        // Rate 1.5 has one digit after the point in "1.5", so it prints "1.5". Rate 2.0 also
        // allows one digit, but DecimalFormat drops the trailing zero and prints "2". If anything
        // throws, rate.toString() is used instead.
        val format = DecimalFormat()
        return runCatching {
            // keep as many fraction digits as the rate's own text has
            format.maximumFractionDigits = rate.toString().substringAfter(".").length
            format.format(rate).toString()
        }.getOrNull() ?: rate.toString()
    }
}
