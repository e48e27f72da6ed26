/*
 * Breaks a millisecond timestamp into calendar fields packed in a DateTimeInfo. fromTimestamp uses
 * a GMT, locale-neutral Calendar, and a null timestamp leaves that Calendar at the current time.
 */
package unnamed

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@JvmField
val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

fun fromTimestamp(timestamp: Long? = null): DateTimeInfo = Calendar.getInstance(gmtZone, Locale.ROOT)
    .toDateTime(timestamp)

fun Calendar.toDateTime(timestamp: Long?): DateTimeInfo {
    if (timestamp != null) {
        // This changes the receiver's own time.
        this.timeInMillis = timestamp
    }
    val localOffset = get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)
    val second = get(Calendar.SECOND)
    val minute = get(Calendar.MINUTE)
    val hour = get(Calendar.HOUR_OF_DAY)
    // Shifts Calendar's Sunday=1..Saturday=7, so Monday gives (2+5)%7=0 and Sunday gives
    // (1+5)%7=6.
    val dayOfWeek = WeekDay.fromIndex((get(Calendar.DAY_OF_WEEK) + 5) % 7)
    val dayOfMonth = get(Calendar.DAY_OF_MONTH)
    val dayOfYear = get(Calendar.DAY_OF_YEAR)
    val month = MonthOfYear.fromIndex(get(Calendar.MONTH))
    val year = get(Calendar.YEAR)
    // Adds the zone and DST offsets. Under GMT both are zero, so the value equals timeInMillis.
    val testTimestamp = timeInMillis + localOffset

    return DateTimeInfo(
        second,
        minute,
        hour,
        dayOfWeek,
        dayOfMonth,
        dayOfYear,
        month,
        year,
        testTimestamp,
    )
}
