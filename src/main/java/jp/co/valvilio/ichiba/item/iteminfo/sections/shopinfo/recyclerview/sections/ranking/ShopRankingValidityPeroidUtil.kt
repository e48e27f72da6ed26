/*
 * Turns a shop's in-shop ranking dates into one display string. getValidityText parses the update,
 * start and end dates, formats each as month and day through a string resource, adds the update
 * date's weekday, and fills a template with the four pieces. Any failure is logged and yields
 * empty text.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking

import android.content.Context

import androidx.annotation.VisibleForTesting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.logger.Logger

private const val RANKING_DATE_FORMAT = "EE"

@VisibleForTesting
fun formatMonthDay(context: Context, date: Date?): String {
    // Calendar months are zero-based, hence the +1 below: a March date yields 2 and prints as 3.
    val calendar = Calendar.getInstance()
    calendar.time = date
    return String.format(
        context.getString(R.string.in_shop_ranking_date_format),
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DATE]
    )
}

@VisibleForTesting
@Throws(ParseException::class)
fun parseDate(date: String?): Date {
    return DateType.slashDate.parse(date)
}

// Builds the update date, its weekday and the validity range; empty when absent or unparsable.
fun getValidityText(context: Context, shopInfo: ShopInfoData): String {
    val inShopRanking = shopInfo.inShopRanking ?: return ""

    // A failure on any one of the three dates discards the whole text rather than showing a
    // partial range.
    return try {
        val updateDate = parseDate(inShopRanking.updateDate)
        String.format(context.getString(R.string.in_shop_ranking_validity_format), formatMonthDay(context, updateDate), formatDayOfWeek(updateDate), formatMonthDay(context, parseDate(inShopRanking.validityStartDate)), formatMonthDay(context, parseDate(inShopRanking.validityEndDate)))
    } catch (e: Exception) {
        Logger.error(e)
        ""
    }
}

/**
 * Locale.JAPAN gives the short weekday name in Japanese whatever the device locale, and a new
 * formatter is built on each call.
 */
@VisibleForTesting
fun formatDayOfWeek(date: Date): String? = SimpleDateFormat(RANKING_DATE_FORMAT, Locale.JAPAN).format(date)
