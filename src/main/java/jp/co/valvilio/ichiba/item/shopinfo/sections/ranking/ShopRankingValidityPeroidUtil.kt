/*
 * Builds the in-shop ranking validity text from the update date and the validity start and end
 * dates, each parsed with DateType.slashDate. The update date supplies a month/day and a Japanese
 * short weekday, and the start and end dates each supply a month/day. All four values fill one
 * string resource. When the ranking data is missing, the result is an empty string. It is also
 * empty when any parse or format step throws, and in that case the exception is logged first.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.ranking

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

fun formatValidityPeriod(context: Context, shopInfo: ShopInfoData) : String {
    val inShopRanking = shopInfo.inShopRanking
    if (inShopRanking != null) {
        return try {
            val updateDate = parseUpdateDate(inShopRanking.updateDate)
            String.format(
                context.getString(R.string.in_shop_ranking_validity_format),
                formatMonthDay(context, updateDate),
                formatDayOfWeek(updateDate),
                formatMonthDay(context, parseUpdateDate(inShopRanking.validityStartDate)),
                formatMonthDay(context, parseUpdateDate(inShopRanking.validityEndDate))
            )
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }
    }

    return ""
}

@VisibleForTesting
@Throws(ParseException::class)
fun parseUpdateDate(date: String?): Date {
    // Throws ParseException on unparseable text, which formatValidityPeriod catches.
    return DateType.slashDate.parse(date)
}

@VisibleForTesting
fun formatMonthDay(context: Context, date: Date?): String? {
    val cal = Calendar.getInstance()
    cal.time = date
    return String.format(
        context.getString(R.string.in_shop_ranking_date_format),
        cal[Calendar.MONTH] + 1,
        cal[Calendar.DATE]
    )
}

@VisibleForTesting
fun formatDayOfWeek(date: Date): String? {
    // The "EE" pattern with Locale.JAPAN gives the short Japanese weekday name.
    return SimpleDateFormat("EE", Locale.JAPAN).format(date)
}
