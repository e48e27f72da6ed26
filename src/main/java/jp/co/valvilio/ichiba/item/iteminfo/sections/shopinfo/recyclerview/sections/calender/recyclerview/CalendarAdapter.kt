/*
 * Lays out one month as a grid of cells for a RecyclerView: a header row of weekday names, then
 * date cells. The date cells begin on the Sunday on or before the 1st and run on into the next
 * month until the grid is full. The grid is built once in init from the CalenderModel. Each bound
 * cell reads the same model again to pick its text color and, for dates in the model's month, an
 * event fill color. Header and date cells share one layout and holder, and a non-null weekDayName
 * marks a header.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarItemLayoutBinding
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.CalendarDateItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class CalendarAdapter(
    private val model: CalenderModel,
    private val weekDays: Array<String>

) : SimpleAdapter<CalendarDateItem>() {

    companion object {}

    /**
     * Items are set only here, so a different model needs a new adapter, which
     * CalenderViewListAdapter creates on every bind.
     */
    init {
        setItems(buildDateItems())
    }

    private fun buildDateItems() = arrayListOf<CalendarDateItem>()
        .apply {

            // header
            val list = weekDays.map { CalendarDateItem(it) }
            addAll(list)

            // dates
            val calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, model.year)
                set(Calendar.MONTH, model.month)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            // Date.day is 0 for Sunday through 6 for Saturday, so stepping back that many days
            // lands on the grid's first Sunday; for a 1st falling on a Wednesday, day is 3 and the
            // grid opens three days earlier.
            val day = calendar.time.day
            calendar.add(Calendar.DATE, 0 - day)

            // The header takes one row of the total, so with seven week names and numberOfWeeks of
            // 5 the loop stops at 42 cells, 35 of them dates.
            while (size < (model.numberOfWeeks + 1) * 7) {
                // The Date getters count month from 0, matching model.month, and year from 1900;
                // dateAsString is the key later matched against event dates.
                val calendarDateItem = CalendarDateItem(
                    date = calendar.time.date,
                    month = calendar.time.month,
                    year = calendar.time.year,
                    dayOfWeek = calendar.time.day,
                    isCurrentMonth = calendar.time.month == model.month,
                    dateAsString = DateType.compactDate.format(calendar.time)
                )
                add(calendarDateItem)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CalendarItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.calendar_item_layout,
            parent,
            false
        )
        return CalendarItemViewHolder(binding as CalendarItemLayoutBinding)
    }

    private inner class CalendarItemViewHolder(val binding: CalendarItemLayoutBinding) :
        BaseViewHolder<CalendarDateItem>(binding.run { root }) {
        // Captured before any bind, so a recycled cell can drop an event color left over from an
        // earlier date.
        private val defaultFillColor = binding.calendarItem.fillColor

        fun bind(data: CalendarDateItem) {
            super.bindData(data)

            binding.calendarItem.run {
                val context = binding.root.context
                fillColor = defaultFillColor

                if (data.weekDayName != null) {
                    // header item
                    text = data.weekDayName

                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.calendar_text_color_primary
                        )
                    )

                } else {
                    // date items

                    text = data.date.toString()

                    // dim dates outside the current month
                    if (data.isCurrentMonth) {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.calendar_text_color_primary
                            )
                        )
                    } else {
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.calendar_text_color_secondary
                            )
                        )
                    }

                    // update fill color if this date is part of an event
                    if (data.isCurrentMonth) {
                        // Only the first event that lists this date's compact string colors the
                        // cell, and dates outside the model's month never take a fill.
                        model.events?.find {
                            it.eventDates?.contains(data.dateAsString) == true
                        }?.let { event ->

                            event.eventColor?.let { eventColor ->
                                fillColor = Color.parseColor("#$eventColor")
                            }
                        }
                    }
                }
            }
        }
    }
}
