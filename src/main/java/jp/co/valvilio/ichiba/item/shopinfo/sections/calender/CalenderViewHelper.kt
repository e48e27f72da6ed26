/*
 * Fills the shop calendar section with a horizontal list of the current and next month, an
 * optional event legend list and a caption. requireBinding must run first: it sets
 * leftRightMargin, which bind later hands to the month list's item decoration. Both month models
 * get the same week count, the larger of the two months, so the two pages have equal row counts.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopCalenderSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview.CalendarEventListAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview.CalendarItemDecorator
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview.CalenderModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview.CalenderViewListAdapter
import jp.co.valvilio.ichiba.views.setVisibleOrGone

import kotlin.math.max
import kotlin.properties.Delegates

class CalenderViewHelper : BaseViewHelper<ShopCalenderSectionBinding>() {

    /**
     * Set only in requireBinding. Reading it earlier throws IllegalStateException, so
     * requireBinding must run before bind, which uses it.
     */
    var leftRightMargin: Int by Delegates.notNull()

    /* Larger number of weeks of the current and the next month */
    fun getMaxWeeksOfTwoMonths(): Int {
        // WEEK_OF_MONTH counts partial weeks under the default locale's first day of week. With
        // Sunday first, a 31-day month starting on Saturday spans 6 weeks.
        val currentDate = Calendar.getInstance()
        currentDate[Calendar.DATE] = 1
        val currentMonthMaxWeeks = currentDate.getActualMaximum(Calendar.WEEK_OF_MONTH)
        // Moving from the 1st never clamps the day, and December rolls into January of the next
        // year.
        currentDate.add(Calendar.MONTH, 1)
        val nextMonthMaxWeeks = currentDate.getActualMaximum(Calendar.WEEK_OF_MONTH)

        return max(currentMonthMaxWeeks, nextMonthMaxWeeks)
    }

    override fun requireBinding(binding: ShopCalenderSectionBinding) {
        super.requireBinding(binding)
        with(binding) {
            val context = root.context
            val tabletPadding = SystemUiUtils.getTabletHorizontalPadding(context)
            // The side margin is never smaller than the tablet's horizontal padding.
            leftRightMargin = max(
                context.resources.getDimensionPixelSize(R.dimen.spacing_large),
                tabletPadding
            )
            // The month list is not in this list; it gets leftRightMargin through
            // CalendarItemDecorator in bind.
            listOf(
                calendarText,
                eventDetailsRecyclerView
            ).forEach {
                // The cast needs both views to be direct children of a ConstraintLayout, or it
                // throws ClassCastException.
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = leftRightMargin
                layoutParams.marginEnd = leftRightMargin
                // Assigning layoutParams back makes the view request a layout, so the new margins
                // take effect.
                it.layoutParams = layoutParams
            }
        }
    }

    override fun bind(
        binding: ShopCalenderSectionBinding,
        eventTriggerListener: ShopInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) = with(binding) {
        // If the holder, its shop info or its calendar is null, bind returns without touching any
        // view.
        val shopCalendar = data?.shopInfoData?.shopCalendar ?: return@with
        // Both month models share this one Calendar, so the current month must be built before the
        // add below moves it forward.
        val calendar = Calendar.getInstance()
        val context = root.context

        calenderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = CalenderViewListAdapter()
            val maxWeeksOfTwoMonths = getMaxWeeksOfTwoMonths()
            // The month grid gets every event unfiltered; only the legend list below drops
            // incomplete ones.
            val events = shopCalendar.events?.toList()
            val currentMonthModel = createCalenderModel(context, calendar, maxWeeksOfTwoMonths, events)
            /* About next month item */
            calendar.add(Calendar.MONTH, 1)
            adapter.setItems(
                arrayListOf(
                    currentMonthModel,
                    createCalenderModel(context, calendar, maxWeeksOfTwoMonths, events)
                )
            )
            this.adapter = adapter
            val spaceBetweenMonths = context.resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
            addItemDecoration(CalendarItemDecorator(leftRightMargin, spaceBetweenMonths))
        }

        eventDetailsRecyclerView.apply {
            // Keeps an event only if both its color and its text are non-empty; a null event list
            // stays null.
            val events = shopCalendar.events?.toList()?.filter { !it.eventColor.isNullOrEmpty() && !it.eventText.isNullOrEmpty() }
            // takeIf yields the RecyclerView only when at least one event is left; otherwise the
            // run branch hides the list.
            takeIf {
                events?.isNotEmpty() == true
            }?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                val adapter = CalendarEventListAdapter()
                events?.let {
                    adapter.setItems(ArrayList(it.toList()))
                }
                this.adapter = adapter
                setVisibleOrGone(true)
            } ?: run {
                setVisibleOrGone(false)
            }
        }

        // Removes literal <br> tags; a null design or text sets the caption to null, which shows
        // as empty.
        calendarText.text = shopCalendar.design?.text?.replace("<br>", "")
    }

    /**
     * Reads the zero-based month without changing the calendar. The title shows it one-based, so a
     * MONTH of 0 appears as 1, while the model keeps the zero-based value.
     */
    fun createCalenderModel(context: Context, calendar: Calendar, maxWeeksOfTwoMonths: Int, events: List<EventsItem>?): CalenderModel {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val title = String.format(
            context.resources.getString(R.string.calendar_title_format),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )
        return CalenderModel(
            year,
            month,
            maxWeeksOfTwoMonths,
            events,
            title,
        )
    }
}
