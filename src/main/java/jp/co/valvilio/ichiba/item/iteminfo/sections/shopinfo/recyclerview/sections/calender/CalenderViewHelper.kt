/*
 * Fills the shop calendar section of the item page from the shop's calendar data. setupBinding
 * must run first: it computes the horizontal margin and applies it to the title, the event list
 * and the calendar strip. bind then shows the current month and the next one side by side in a
 * horizontal list, both sized to the same number of week rows and given the same events. It also
 * shows a vertical legend of events that have both a color and a text, and a title line, and hides
 * the parts that have nothing to show.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopCalenderSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.ShopCalendar
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview.CalendarEventListAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview.CalendarItemDecorator
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview.CalenderModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview.CalenderViewListAdapter
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import kotlin.properties.Delegates

class CalenderViewHelper : BaseViewHelper<ShopCalenderSectionBinding>() {
    /**
     * Set in setupBinding; the notNull delegate throws IllegalStateException if this is read
     * before that.
     */
    private var leftRightMargin: Int by Delegates.notNull()

    private fun buildCalendarModel(
        context: Context,
        calendar: Calendar,
        numberOfWeeks: Int,
        events: List<EventsItem?>?
    ): CalenderModel {
        // Calendar.MONTH is zero-based, so the model keeps it raw while the title adds one, e.g.
        // MONTH 2 is printed as 3; null events are dropped here, so each model gets its own
        // filtered list.
        return CalenderModel(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH),
            numberOfWeeks = numberOfWeeks,
            events = events?.filterNotNull(),
            calenderText = String.format(
                context.resources.getString(R.string.calendar_title_format),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            )
        )
    }

    // Largest number of weeks of the current and the next month.
    private fun getMaxDaysOfMonths(): Int {
        // Pinning day 1 before adding a month stops a date like the 31st from being clamped. The
        // week count depends on the locale's first weekday: with Sunday first, a 31-day month
        // starting on a Saturday spans 6 weeks.
        val caledar = Calendar.getInstance()
        caledar.set(Calendar.DAY_OF_MONTH, 1)
        val days = caledar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        caledar.add(Calendar.MONTH, 1)
        return days.coerceAtLeast(caledar.getActualMaximum(Calendar.WEEK_OF_MONTH))
    }

    override fun setupBinding(binding: ShopCalenderSectionBinding) {
        super.setupBinding(binding)
        val context = binding.root.context
        val tabletMargin: Int = SystemUiUtils.getTabletHorizontalPadding(context)
        val spacingMedium: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        val spacingSmall: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_small)

        // The side inset is the tablet padding when that is wider, otherwise medium spacing.
        leftRightMargin = tabletMargin.coerceAtLeast(spacingMedium)

        mutableListOf(
            binding.calendarText, binding.eventDetailsRecyclerView
        ).forEach {
            // Assigning the params back makes the view take the changed margins; small spacing is
            // added on top so the text sits further in than the calendar cells.
            with(it.layoutParams as ConstraintLayout.LayoutParams) {
                marginStart = leftRightMargin + spacingSmall
                marginEnd = leftRightMargin + spacingSmall
                it.layoutParams = this
            }

        }

        val spacingXS: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_xsmall)
        binding.calendarRecyclerView.addItemDecoration(
            CalendarItemDecorator(
                firstLastMargins = leftRightMargin,
                defaultLeftRight = spacingXS
            )
        )

    }

    override fun bind(
        binding: ShopCalenderSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        data: ItemDetailInfoHolder?
    ) {
        // Without calendar data, the method returns before touching any view.
        val shopCalendarData: ShopCalendar = data?.shopInfoData?.shopCalendar ?: return
        val calendar = Calendar.getInstance()
        val context: Context = binding.root.context

        binding.calendarRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val calenderViewAdapter = CalenderViewListAdapter()

        // Both months get the same week count, so the two grids have equal heights.
        val months = getMaxDaysOfMonths()
        val events = shopCalendarData.events?.toMutableList()
        calenderViewAdapter.setItems(
            arrayListOf(
                buildCalendarModel(context, calendar, months, events),
                buildCalendarModel(context, calendar.apply {
                    // This moves the shared Calendar forward after the first model has already
                    // read it; on the 31st of a month, add clamps the day but still lands in the
                    // next month.
                    add(Calendar.MONTH, 1)
                }, months, events)
            )
        )
        binding.calendarRecyclerView.adapter = calenderViewAdapter


        // Only events with both a non-empty color and a non-empty text go into the legend.
        val eventList: List<EventsItem?>? = shopCalendarData.events?.toMutableList()?.filter {
            !it.eventColor.isNullOrEmpty() && !it.eventText.isNullOrEmpty()
        }
        (if (eventList.isNullOrEmpty()) null else binding.eventDetailsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val viewAdapter = CalendarEventListAdapter()
            eventList?.let {
                viewAdapter.setItems(ArrayList(eventList.filterNotNull()))
            }
            adapter = viewAdapter
            setVisibleOrGone(true)
        } ?: run {
            binding.eventDetailsRecyclerView.setVisibleOrGone(false)
        }


        // Literal <br> tags are removed; with null text the TextView shows empty text, so the next
        // line hides it.
        binding.calendarText.text = shopCalendarData.design?.text?.replace("<br>", "")
        binding.calendarText.setVisibleOrGone(binding.calendarText.text.isNotEmpty())

    }

}
