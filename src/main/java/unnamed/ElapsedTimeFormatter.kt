/*
 * Turns a past epoch-millisecond timestamp into an elapsed-time label by bucketing the seconds
 * between it and now(). Recent gaps give rounded seconds, minutes, hours or one-day strings. Gaps
 * under a week give the weekday in Asia/Tokyo, and older times fall back to a date format.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import jp.co.valvilio.ichiba.R
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Formatter for creating a human-readable elapsed time string
 *
 * Note that times within the last week will be presented as day of week
 */
object ElapsedTimeFormatter {

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    @VisibleForTesting
    fun now(): Long {
        return System.currentTimeMillis()
    }

    fun formatElapsedTime(context: Context, time: Long?): String? {
        if (time == null) {
            return null
        }

        val currentTime = now()
        // Truncates toward zero, e.g. 90999 ms becomes 90 s.
        val difference = TimeUnit.MILLISECONDS.toSeconds(currentTime - time)
        return when {
            // Future times give an empty string; raw millis are tested because -500 ms truncates
            // to 0 seconds.
            currentTime - time < 0 -> {
                ""
            }
            difference < 45 -> {
                context.getString(R.string.notification_elapsed_time_few_second)
            }
            // Adding 30 s rounds to the nearest minute (89 s gives 1, 90 s gives 2), so this
            // bucket tops out at 44.
            difference < TimeUnit.MINUTES.toSeconds(44) + 30 -> {
                context.getString(
                    R.string.notification_elapsed_time_minutes,
                    TimeUnit.SECONDS.toMinutes(difference + 30)
                )
            }
            // Adding 30 minutes rounds to the nearest hour; 44m30s gives 1 and the bound caps it
            // at 21.
            difference < TimeUnit.HOURS.toSeconds(21) + TimeUnit.MINUTES.toSeconds(30) -> {
                context.getString(
                    R.string.notification_elapsed_time_hours,
                    TimeUnit.SECONDS.toHours(difference + TimeUnit.MINUTES.toSeconds(30))
                )
            }
            // Covers 21h30m up to 36h.
            difference < TimeUnit.DAYS.toSeconds(1) + TimeUnit.HOURS.toSeconds(12) -> {
                context.getString(R.string.notification_elapsed_time_one_day)
            }
            difference < TimeUnit.DAYS.toSeconds(7) -> {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo")).apply {
                    timeInMillis = time
                }
                val dayOfWeekRes = context.getString(R.string.notification_elapsed_time_day_of_week)

                // DAY_OF_WEEK starts at 1 for Sunday, so subtracting 1 indexes the array from 0.
                String.format(
                    dayOfWeekRes,
                    context.resources.getStringArray(R.array.day_of_week_japanese)[calendar[Calendar.DAY_OF_WEEK] - 1]
                )
            }
            else -> {
                DateTimeFormatter.DateType.NOTIFICATION_DISPLAY_DATE_FORMAT.format(time)
            }
        }
    }
}
