/*
 * Builds and shows a month calendar grid in a RecyclerView. The items are built once, when the
 * adapter is constructed: a header row of week-day names, then consecutive dates starting from the
 * Sunday on or before the first of the month. The view holder colours each date by whether it
 * falls in the model's month. For current-month dates it also looks up a matching event in the
 * model and paints an event-coloured background.
 */
package unnamed

import android.view.LayoutInflater
import jp.co.valvilio.android.R
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.CalendarDateItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

/**
 * The items are fixed at construction, so a changed model needs a new adapter.
 */
class CalendarAdapter(
    private val calendarModel: CalendarModel,
    private val weekDays: Array<String>
) : SimpleAdapter<CalendarDateItem>() {

    init {
        setItems(buildDateItems())
    }

    /**
     * The header cells and date cells share one list, so positions 0 to weekDays.size-1 are names
     * and the rest are dates.
     */
    private fun buildDateItems(): ArrayList<CalendarDateItem> {
        val result = arrayListOf<CalendarDateItem>()
        result.addAll(
            weekDays.map {
                CalendarDateItem(weekDayName = it)
            }
        )
        // The instance keeps the current time of day, but only date fields are read from it below.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendarModel.year)
        calendar.set(Calendar.MONTH, calendarModel.month)
        // The month is set as a 0-based Calendar.MONTH value, so calendarModel.month is compared
        // against the 0-based Date.month further down.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Step back to the Sunday that starts the first displayed week
        calendar.add(
            Calendar.DAY_OF_MONTH,
            -calendar.time.day
        )
        // One header row of week days plus the weeks of the month
        while (result.size < ((calendarModel.numberOfWeeks + 1) * 7)) {
            // With numberOfWeeks 5 and seven week days, the loop stops at 42 items: 7 headers plus
            // 35 dates. Because the total is fixed, a weekDays array of another length changes how
            // many date cells follow.
            result.add(
                CalendarDateItem(
                    date = calendar.time.date,
                    month = calendar.time.month,
                    year = calendar.time.year,
                    dayOfWeek = calendar.time.day,
                    isCurrentMonth = calendar.time.month == calendarModel.month,
                    dateAsString =
                    DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT_NUMERIC.format(calendar.time)
                )
            )
            // Adding a day rolls over month and year ends, so trailing cells continue into the
            // next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    /**
     * Every holder comes from onCreateViewHolder, so the type check passes for all positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateViewHolder) {
            holder.update(get(position))
        }
    }

    /**
     * There is one view type, so header and date cells share the same layout and differ only in
     * how update fills them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarDateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateViewHolder(binding)
    }

    inner class DateViewHolder(
        private val binding: CalendarDateItemBinding
    ) : BaseAdapter.BaseViewHolder<CalendarDateItem>(binding.root) {

        /**
         * Captured before any binding, so it is the layout's own background and can be restored
         * when a recycled view had an event colour.
         */
        private val defaultBackground = binding.calendarItem.background

        override fun update(data: CalendarDateItem?) {
            super.update(data)
            data?.let { item ->
                binding.calendarItem.apply {
                    val context = binding.root.context
                    // Reset first so that a cell reused from an event day does not keep that
                    // colour.
                    background = defaultBackground
                    // A null weekDayName marks a date cell; header cells take the else branch
                    // below.
                    if (item.weekDayName == null) {
                        this.text = item.date.toString()
                        if (item.isCurrentMonth) {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.calendar_text_color_current_month
                                )
                            )
                        } else {
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.calendar_text_color_adjacent_month
                                )
                            )
                        }
                        if (item.isCurrentMonth) {
                            val events = calendarModel.events
                            // The first event whose eventDates contains this cell's dateAsString
                            // wins. The event strings must use the same format as
                            // SIMPLE_DAY_FORMAT_NUMERIC, or nothing matches.
                            val eventForThisDay = events?.firstOrNull {
                                //check if 'events' has one matching the current dateAsString
                                it.eventDates?.any { it == item.dateAsString } ?: false
                            }
                            eventForThisDay?.apply {
                                // Events with no color, or with any other event type, keep the
                                // default background. eventColor is expected without a leading
                                // "#".
                                this.eventColor?.let {
                                    val eventType = this.eventType
                                    // Closed days pass true as the second argument to
                                    // parseColorCatching, while the two holiday types pass false.
                                    if (eventType == EventType.ClosedDayEvent.eventType) {
                                        background = ItemUtil.parseColorCatching("#$it", true)
                                    } else if (
                                        eventType == EventType.OrderHolidayEvent.eventType ||
                                        eventType == EventType.ShippingHolidayEvent.eventType
                                    ) {
                                        background = ItemUtil.parseColorCatching("#$it", false)
                                    }
                                }
                            }
                        }
                    } else {
                        this.text = item.weekDayName
                        // Headers always use the same grey and the restored default background.
                        setTextColor(ContextCompat.getColor(context, R.color.color_717171))
                    }
                }
            }
        }
    }
}
