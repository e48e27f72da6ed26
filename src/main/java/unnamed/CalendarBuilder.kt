/*
 * Builds models for the current and the following month, sizing both grids to the same number of
 * weeks. buildMonths counts each month's weeks on a clone, then builds two models from the passed
 * calendar, advancing it one month in between.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.Calendar
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.EventsItem

internal object CalendarBuilder {

    /**
     * Calendar.MONTH is zero-based, so January stores month 0 and the title shows 1.
     */
    @VisibleForTesting
    internal fun buildMonth(
        context: Context,
        calendar: Calendar,
        numberOfWeeks: Int,
        events: List<EventsItem>?,
        maxNumberOfWeeks: Int
    ): CalendarModel {
        return CalendarModel(
            year = calendar.get(Calendar.YEAR).toInt(),
            month = calendar.get(Calendar.MONTH).toInt(),
            numberOfWeeks = numberOfWeeks,
            events = events,
            calendarText = String.format(
                context.resources.getString(StringResources11.calendar_title_format),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            ),
            maxNumberOfWeeks = maxNumberOfWeeks
        )
    }

    internal fun buildMonths(
        context: Context,
        calendar: Calendar = Calendar.getInstance(),
        events: List<EventsItem>?
    ): ArrayList<CalendarModel> {
        // The clone absorbs the changes made by getMonthDayLimits, but the passed calendar is
        // still moved forward a month below.
        val currentCalendar = calendar.clone() as Calendar
        val (currentWeeks, followingWeeks) = getMonthDayLimits(currentCalendar)

        // Week counts of 6 and 5 give 6, so both months share one grid height.
        val maxWeeks = when {
            currentWeeks > 5 || followingWeeks > 5 -> 6
            else -> 5
        }

        val currentMonth = buildMonth(context, calendar, currentWeeks, events, maxWeeks)
        calendar.add(Calendar.MONTH, 1)
        val followingMonth = buildMonth(context, calendar, followingWeeks, events, maxWeeks)

        return arrayListOf(currentMonth, followingMonth)
    }

    @VisibleForTesting
    internal fun getMonthDayLimits(calendar: Calendar): Pair<Int, Int> {
        // Mutates the calendar: the day is set to 1, then the month is advanced; week counts
        // depend on the calendar's first-day-of-week settings.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val currentWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        calendar.add(Calendar.MONTH, 1)
        val followingWeeks = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        return Pair(currentWeeks, followingWeeks)
    }
}
