package unnamed

import androidx.annotation.IntRange
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.calendar.EventsItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * Model of one calendar month, also used as an adapter item.
 * @property year (int) the year, range from 1997 to 9999
 * @property month (int) the month, range from 0 to 11
 * @property numberOfWeeks   number of week rows based on the month and year,
 * the range would be between 4 to 6 (inclusive)
 * @property events (@Nullable List<EventsItem>)
 * @property calendarText (String) week day text
 * @property maxNumberOfWeeks (Int) max number of week rows
 */
class CalendarModel(
    @IntRange(from = 1997, to = 9999)
    val year: Int,
    @IntRange(from = 0, to = 11)
    val month: Int,
    @IntRange(from = 4, to = 6)
    val numberOfWeeks: Int,
    val events: List<EventsItem>?,
    val calendarText: String,
    val maxNumberOfWeeks: Int
) : Indexable {

    /**
     * Compares all six properties. Events are compared by list equality, and two null event lists
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarModel) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (numberOfWeeks != other.numberOfWeeks) return false
        if (events != other.events) return false
        if (calendarText != other.calendarText) return false
        if (maxNumberOfWeeks != other.maxNumberOfWeeks) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal models hash equally. Null events contribute 0. Each
     * field is folded in as 31 * result + field.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + numberOfWeeks
        result = 31 * result + (events?.hashCode() ?: 0)
        result = 31 * result + calendarText.hashCode()
        result = 31 * result + maxNumberOfWeeks
        return result
    }

    /**
     * Prints the full events list, so the output grows with the number of events.
     */
    override fun toString(): String {
        return "CalendarModel(year=$year, month=$month, numberOfWeeks=$numberOfWeeks, events=$events, calendarText=$calendarText, maxNumberOfWeeks=$maxNumberOfWeeks)"
    }
}
