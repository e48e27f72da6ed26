package unnamed

import java.util.Calendar
import java.util.Date

/**
 * Times of day ([GeoTime]) for the daily start and stop of the location workers.
 */
object TimeOfDayUtils {

    private const val MINUTES_AN_HOUR = 60

    /**
     * The hour and minute of [date] in the device's time zone.
     */
    fun fromDate(date: Date): GeoTime {
        val calendar = Calendar.getInstance().apply { time = date }
        return GeoTime(
            calendar.get(Calendar.HOUR_OF_DAY).toUInt(),
            calendar.get(Calendar.MINUTE).toUInt()
        )
    }

    /**
     * Minutes from [from] to [to] within one day; negative when [to] comes earlier in the day.
     */
    fun minutesBetween(from: GeoTime, to: GeoTime): Int = minutesOfDay(to) - minutesOfDay(from)

    private fun minutesOfDay(time: GeoTime): Int = time.hrs.toInt() * MINUTES_AN_HOUR + time.min.toInt()
}
