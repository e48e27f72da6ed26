package unnamed

import java.util.Calendar
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam

/**
 * Reads the purchase date filter back from a param, as the date selection dialog writes it: the
 * range is one whole year (month index 0) or one month of that year (index 1..12), starting at
 * minDateTime.
 */
class DatePickerHelper {

    /**
     * The filtered year, or null when the param has no date filter.
     */
    fun datePickerSelection(param: PurchaseHistoryParam?): Int? = getYear(param)

    /**
     * 0 for a whole year or no date filter, else the filtered month (1 for January).
     */
    fun dateFilterIndex(param: PurchaseHistoryParam?): Int = getMonthIndex(param)

    fun getYear(param: PurchaseHistoryParam?): Int? =
        param?.minDateTime?.let { calendarOf(it).get(Calendar.YEAR) }

    fun getMonthIndex(param: PurchaseHistoryParam?): Int {
        val min = param?.minDateTime?.let { calendarOf(it) } ?: return 0
        val max = param.maxDateTime?.let { calendarOf(it) } ?: return 0
        // A range inside one month of one year is a month filter; any wider range is the year.
        return if (min.get(Calendar.YEAR) == max.get(Calendar.YEAR) &&
            min.get(Calendar.MONTH) == max.get(Calendar.MONTH)
        ) {
            min.get(Calendar.MONTH) + 1
        } else {
            0
        }
    }

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
