/*
 * Backs a year-and-month picker dialog for filtering purchase history. readArguments takes the
 * filter param from the fragment arguments and loads the month labels. startInitialization then
 * fetches the oldest order date, fills the year list and then the month list, in that order,
 * because both lists are bounded by that date and by today. Each list is published through
 * LiveData as a pair of labels and the index to preselect. getDateRange turns a chosen year and
 * month index into an inclusive start and end Date pair.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.conditions.datepicker

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DatePickerHelper
import unnamed.R
import java.util.Calendar
import java.util.Date

internal class DateSelectionDialogViewModel(
    application: Application,
    private val repository: PurchaseHistoryRepository,
    private val datePickerHelper: DatePickerHelper
) : CoreViewModel(application) {

    /**
     * Set only from the arguments bundle; while null, populateYears preselects index 0.
     */
    private var param: PurchaseHistoryParam? = null
    /**
     * Index 0 is the all-months label and indexes 1 to 12 are the months; updateMonthOptions
     * slices up to index 12, so it needs at least 13 entries.
     */
    private var monthOptions: List<String> = emptyList()
    private val yearsMutable = MutableLiveData<Pair<List<String>, Int>>()
    private val years = yearsMutable.toLiveData()
    private val monthsMutable = MutableLiveData<Pair<List<String>, Int>>()
    private val months = monthsMutable.toLiveData()
    /**
     * Starts as the current time and is overwritten by loadOldestOrderDate; the oldest year and
     * month getters read it, so they are only meaningful after that call.
     */
    private val oldestOrderCalendar: Calendar = Calendar.getInstance()

    fun parseYear(yearString: CharSequence?): Int? {
        return yearString?.let {
            // Takes the first run of digits, so "Year 2023" gives 2023; the result is null when
            // there are no digits or the number overflows Int.
            Regex("\\d+").find(it)?.value?.toIntOrNull()
        }
    }

    fun getMonthOptions(): List<String> = monthOptions

    val currentMonth: Int
        @VisibleForTesting
        get() {
            // Calendar.MONTH is zero-based, and the +1 matches the 1-based month indexes of
            // monthOptions.
            return Calendar.getInstance().get(Calendar.MONTH) + 1
        }

    val currentYear: Int
        @VisibleForTesting
        get() {
            return Calendar.getInstance().get(Calendar.YEAR)
        }

    fun getDateRange(
        calendar: Calendar = Calendar.getInstance(),
        yearIndex: Int,
        monthIndex: Int
    ): Pair<Date?, Date?> {
        if (yearIndex < 0) {
            // A negative index means nothing is chosen, so both ends stay open.
            return null to null
        }
        // yearIndex counts back from the calendar's year: with the calendar in 2024, index 1 gives
        // 2023.
        val yearOffset = calendar.get(Calendar.YEAR) - yearIndex
        // months are 1-based here; 0 means the whole year
        var startMonth = if (monthIndex == 0) {
            1
        } else {
            monthIndex
        }
        var endMonth = if (monthIndex == 0) {
            12
        } else {
            monthIndex
        }
        // convert to zero-based Calendar months
        startMonth--
        endMonth--

        // reset calendar -> offset year -> set date & time
        with(calendar) {
            // Resetting to the epoch zeroes the milliseconds, which set() leaves untouched.
            time = Date(0)
            set(yearOffset, startMonth, 1, 0, 0, 0)
            val startDate = time
            set(yearOffset, endMonth, 1, 23, 59, 59)
            set(
                yearOffset,
                endMonth,
                getActualMaximum(Calendar.DAY_OF_MONTH),
                23,
                59,
                59
            )
            // The first set moves the calendar into the end month so that getActualMaximum reports
            // that month's length. For 2024 with monthIndex 2 the range ends on 29 Feb 23:59:59;
            // with monthIndex 0 it spans 1 Jan 00:00:00 to 31 Dec 23:59:59.
            val endDate = time
            return startDate to endDate
        }
    }

    fun getMonths() = months

    fun getOldestOrderCalendar(): Calendar = oldestOrderCalendar

    val oldestOrderMonth: Int
        @VisibleForTesting
        get() = oldestOrderCalendar.get(Calendar.MONTH) + 1

    val oldestOrderYear: Int
        @VisibleForTesting
        get() = oldestOrderCalendar.get(Calendar.YEAR)

    fun getParam() = param

    fun getYears(): LiveData<Pair<List<String>, Int>> {
        return years
    }

    fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            // A bundle without the param keeps any earlier value.
            arguments.getParcelableCompat(EXTRA_PARAM, PurchaseHistoryParam::class.java)?.let { param = it }
        }

        // get time filter month options from resources
        val stringArray = ContextCompat.getContextForLanguage(getApplication())
            .resources
            .getStringArray(R.array.purchase_history_filter_month_options)
        // This must run before startInitialization, because the month slicing reads these labels.
        monthOptions = stringArray.asList()
    }

    fun startInitialization(): Job = viewModelScope.launch {
        // populate the years drop down
        loadOldestOrderDate()
        // loadOldestOrderDate has already completed here, since it suspends within the same
        // coroutine.
        populateYears(getOldestOrderCalendar())
        // populate the months drop down
        updateMonthOptions(null, datePickerHelper.getYear(getParam()))
    }

    fun updateMonthOptions(selectedMonthWithLabel: String? = null, selectedYear: Int? = null) {
        fun months(start: Int = 0, end: Int? = null): List<String> {
            val endPosition = end ?: 12
            // The range is inclusive, so months(end = 3) yields the all-months label plus January
            // to March.
            return monthOptions.slice(start..endPosition)
        }
        val oldestOrderMonth = oldestOrderMonth
        val oldestOrderYear = oldestOrderYear
        val currentMonth = currentMonth
        val currentYear = currentYear

        val newMonths = when (selectedYear) {
            oldestOrderYear -> {
                val end = if (currentYear != oldestOrderYear) {
                    // show the months from the oldest order month to December
                    12
                } else {
                    currentMonth
                }
                // With the oldest order in May 2022 and today in March 2024, choosing 2022 gives
                // the all-months label plus May to December.
                listOf(monthOptions[0]) + months(start = oldestOrderMonth, end = end)
            }
            // This branch is reached only when the current year differs from the oldest year, and
            // it lists months up to the current one.
            currentYear -> months(end = currentMonth)
            else -> monthOptions
        }

        val indexOfSelectedMonth = if (selectedYear != null) {
            // When no label is given, the param's month is used; a label outside the trimmed list
            // falls back to the first item.
            newMonths.indexOf(selectedMonthWithLabel ?: monthOptions.getOrNull(datePickerHelper.getMonthIndex(param)))
                .let {
                    // select first item when selected item is not part of range
                    if (it > -1) {
                        it
                    } else {
                        null
                    }
                } ?: 0 // first item
        } else {
            0 // first item All months
        }
        monthsMutable.value = newMonths to indexOfSelectedMonth
    }

    @VisibleForTesting
    fun populateYears(oldestOrderCalendar: Calendar) {
        val oldestYear = oldestOrderCalendar.get(Calendar.YEAR)
        var currentYearTemp = Calendar.getInstance().get(Calendar.YEAR)
        // A year of 0 falls back to the default start year.
        val startingYear = if (oldestYear == 0) {
            DEFAULT_OLDEST_ORDER_YEAR
        } else {
            oldestYear
        }
        val preselectedYear = param?.minDateTime?.let { minDate ->
            Calendar.getInstance().let { calendar ->
                calendar.time = minDate
                calendar.get(Calendar.YEAR)
            }
        }

        val yearStringList = arrayListOf<String>()
        yearStringList.add(
            ContextCompat.getContextForLanguage(getApplication())
                .getString(R.string.purchase_history_filter_year_default)
        )
        var indexCounter = 0
        var preselectedYearIndex = 0
        // In 2024 with the oldest order in 2022, the list becomes default, 2024, 2023, 2022, and a
        // param year of 2023 preselects index 2.
        while (currentYearTemp >= startingYear) {
            indexCounter++
            ContextCompat.getContextForLanguage(getApplication())
                .getString(R.string.purchase_history_filter_year_with_value, currentYearTemp)
                .apply {
                    yearStringList.add(this)
                }
            if (preselectedYear != null && currentYearTemp == preselectedYear) {
                // get the index of preselected year
                preselectedYearIndex = indexCounter
            }
            currentYearTemp--
        }

        yearsMutable.value = yearStringList to preselectedYearIndex
    }

    @VisibleForTesting
    suspend fun loadOldestOrderDate() {
        // Any failure from the repository counts as no date. The fallback is January of the
        // default year, keeping the day and time the calendar was created with.
        val result = runCatching { repository.getOldestOrderDate("PurchaseHistoryRepository") }.getOrNull()
        result?.run {
            oldestOrderCalendar.time = this
        } ?: run {
            oldestOrderCalendar.set(Calendar.YEAR, DEFAULT_OLDEST_ORDER_YEAR)
            oldestOrderCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        }
    }

    companion object {
        const val EXTRA_PARAM = "EXTRA_PARAM"
        private const val DEFAULT_OLDEST_ORDER_YEAR = 2007
    }
}
