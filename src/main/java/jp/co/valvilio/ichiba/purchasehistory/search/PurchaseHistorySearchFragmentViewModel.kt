/*
 * Backs the purchase-history search screen by holding the search parameter and exposing loading
 * state, year choices, a selected value and the cart badge count as LiveData. handleArguments must
 * run first: it sets purchaseHistoryParam and a placeholder year list. loadOldestOrderDate then
 * replaces that list with years from the current one back to the repository's date. Year-list
 * index 0 is a generic label and index k is the year k-1 before the current one, the mapping
 * getDateRange reverses.
 */
package jp.co.valvilio.ichiba.purchasehistory.search

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.CalendarUtils
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.cart.CartHelper
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository

class PurchaseHistorySearchFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val configManager: ConfigManager
) : CoreViewModel(application), CartBadgeListener {

    companion object {
        /**
         * Passed to the repository as the request tag.
         */
        val TAG: String = PurchaseHistorySearchFragmentViewModel::class.java.simpleName
    }

    /**
     * Set by handleArguments and read by updateSelectedYear and buildYearOptions, so it must be
     * set before they run; while null, both fall back to 0.
     */
    var purchaseHistoryParam: PurchaseHistoryParam? = null

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * First is the display labels, second is the index to preselect.
     */
    private val _yearOptions = MutableLiveData<Pair<List<String>, Int>>()
    val yearOptions: LiveData<Pair<List<String>, Int>>
        get() = _yearOptions

    private val _selectedYear = MutableLiveData<Int>()
    val selectedYear: LiveData<Int>
        get() = _selectedYear

    private val _cartBadgeCount = MutableLiveData<Int>()
    val cartBadgeCount: LiveData<Int>
        get() = _cartBadgeCount

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        // LiveData.setValue, so this callback has to arrive on the main thread.
        _cartBadgeCount.value = cartBadgeCount
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getPageViewTrackerParam(): PageViewTrackerParam =
        PageViewTrackerParam().apply {
            setPageName("purchase_history_search")
        }

    /**
     * Compares the month numbers of the min and max dates: equal months publish that month,
     * different ones publish 0; both null gives 0, since each side defaults to 0.
     */
    fun updateSelectedYear() {
        val minDateTime = purchaseHistoryParam?.minDateTime
        val maxDateTime = purchaseHistoryParam?.maxDateTime
        val minMonth = if (minDateTime == null) 0 else CalendarUtils.getMonthInt(minDateTime)
        val maxMonth = if (maxDateTime == null) 0 else CalendarUtils.getMonthInt(maxDateTime)
        _selectedYear.value = if (minMonth == maxMonth) minMonth else 0
    }

    fun loadOldestOrderDate(): Single<Date> {
        // Set as soon as this is called, before anyone subscribes; doFinally clears it after
        // either success or error.
        _isLoading.value = true
        return purchaseHistoryRepository.getLastFetchTime(TAG)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                it?.let {
                    _yearOptions.value = buildYearOptions(CalendarUtils.getYearInt(it))
                }
            }.doOnError {
                // On failure the current year stands in for the oldest, so the list is the label
                // plus the current year only.
                _yearOptions.value = buildYearOptions(CalendarUtils.getCurrentYearInt())
            }.doFinally {
                _isLoading.value = false
            }
    }

    fun getDateRange(yearValue: Int, monthValue: Int): Array<Date?> {
        if (yearValue == 0) {
            // A year value of 0 gives no date range.
            return arrayOf(null, null)
        }

        // yearValue is an index into yearOptions: with current year Y, 1 gives Y and 3 gives Y-2.
        val year = CalendarUtils.getCurrentYearInt() + 1 - yearValue
        // Month 0 means the whole year, January through December.
        val startMonth = if (monthValue == 0) 1 else monthValue
        val endMonth = if (monthValue == 0) 12 else monthValue

        val calendar = Calendar.getInstance()
        // Starting from epoch zeroes the millisecond field, which set(...) below leaves alone, so
        // both bounds fall on whole seconds.
        calendar.time = Date(0)

        // Calendar months are zero-based, hence the -1.
        calendar.set(year, startMonth - 1, 1, 0, 0, 0)
        val fromDate = calendar.time

        // Moving to day 1 of the end month first makes getActualMaximum read that month's length,
        // e.g. monthValue 2 gives its 28th or 29th at 23:59:59.
        calendar.set(year, endMonth - 1, 1, 23, 59, 59)
        calendar.set(year, endMonth - 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)
        val toDate = calendar.time

        return arrayOf(fromDate, toDate)
    }

    @VisibleForTesting
    fun buildYearOptions(oldestYear: Int): Pair<List<String>, Int> {
        val minDateTime = purchaseHistoryParam?.minDateTime

        val yearOptions = ArrayList<String>()
        val currentYear = CalendarUtils.getCurrentYearInt()
        var selectedYearIndex = 0
        // Starts at 1 because index 0 holds the generic label.
        var yearIndex = 1
        val minYear = if (minDateTime == null) 0 else CalendarUtils.getYearInt(minDateTime)
        // An oldestYear of 0 is treated as the current year, leaving one year entry.
        val earliestYear = if (oldestYear == 0) currentYear else oldestYear

        val purchaseHistoryYear = getApplication<Application>().getString(R.string.year_kanji)
        yearOptions.add(purchaseHistoryYear)

        // Example: current Y, oldest Y-2 and minYear Y-1 give [label, Y, Y-1, Y-2] with index 2;
        // an oldestYear after the current year adds nothing.
        for (i in currentYear downTo earliestYear) {
            val yearOptionValue = getApplication<Application>().getString(R.string.year_kanji_value, i)
            yearOptions.add(yearOptionValue)

            // With no match, including a null minDateTime (minYear 0), the index stays 0, the
            // generic label.
            if (i == minYear) {
                selectedYearIndex = yearIndex
            }

            yearIndex++
        }

        return Pair(yearOptions, selectedYearIndex)
    }

    fun handleArguments(arguments: Bundle?) {
        if (arguments != null) {
            // Null arguments or a missing key keep the previous param.
            arguments.getParcelable<PurchaseHistoryParam>("EXTRA_PURCHASE_HISTORY_PARAM")?.let {
                purchaseHistoryParam = it
            }
        }

        // Runs after the assignment so it reads the new dates.
        updateSelectedYear()

        val purchaseHistoryYear = getApplication<Application>().getString(R.string.year_kanji)
        // Placeholder holding only the generic label until loadOldestOrderDate fills the list.
        _yearOptions.value = Pair(listOf(purchaseHistoryYear), 0)
    }

    fun openCart(context: Context) {
        context.startActivity(
            CartHelper.createIntent(context, null)
        )
    }

    fun trackPageView() {
        ratTracker.track(getPageViewTrackerParam())
        // Stores the same page name as getPageViewTrackerParam, joined with an empty prefix.
        RatConstants.value = RatFormatter.joinSscAndPgn("", "purchase_history_search")
    }
}
