/*
 * Turns a CalenderModel into a flat list of calendar cells: weekday header cells first, then
 * consecutive dates from the Sunday on or before the first of the month. The list is built once in
 * init, so later changes to the model do not reach it. Binding shows a weekday name or a day
 * number. Days outside the model's month get the secondary text color, and current-month days are
 * filled with the color of the first event listing that date.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarItemLayoutBinding
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.CalendarDateItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CalendarAdapter(
    private val calenderModel: CalenderModel,
    private val weekDays: Array<String>
) : SimpleAdapter<CalendarDateItem>() {

    init {
        items = buildDays()
    }

    fun buildDays(): java.util.ArrayList<CalendarDateItem> {
        val list = ArrayList<CalendarDateItem>()
        list.addAll(weekDays.map { CalendarDateItem(it) })
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, calenderModel.year)

        cal.set(Calendar.MONTH, calenderModel.month)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        // Date.day counts from Sunday as 0, so if the first falls on a Wednesday (3) the start
        // moves back three days into the previous month.
        val date = cal.time
        // Start at the beginning of the week containing the first day of the month
        cal.add(Calendar.DATE, 0 - date.day)

        // The limit counts the header cells too: with seven weekday names and numberOfWeeks 6 the
        // loop stops at 49 entries, 42 of them dates.
        while (list.size < (calenderModel.numberOfWeeks + 1) * 7) {
            // Month and year come from java.util.Date getters, so month is 0-based like
            // calenderModel.month and year counts from 1900.
            val item = CalendarDateItem(
                date = cal.time.date,
                month = cal.time.month,
                year = cal.time.year,
                dayOfWeek = cal.time.day,
                isCurrentMonth = cal.time.month == calenderModel.month,
                dateAsString = DateType.compactDate.format(cal.time)
            )
            list.add(item)
            cal.add(Calendar.DATE, 1)
        }
        return list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CalendarItemViewHolder)?.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CalendarItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.calendar_item_layout,
            parent,
            false
        )
        return CalendarItemViewHolder(binding)
    }

    inner class CalendarItemViewHolder(val binding: CalendarItemLayoutBinding) :
        BaseViewHolder<CalendarDateItem>(binding.root) {

        /**
         * Captured from the fresh view so each bind can restore it.
         */
        private val defaultFillColor = binding.calendarItem.fillColor

        fun bindItem(data: CalendarDateItem) {
            super.bindData(data)
            val calenderItem = binding.calendarItem
            val itemView = binding.root
            val ctx = itemView.context
            // Holders are recycled, so the fill is reset first; otherwise an earlier date's event
            // color would remain.
            calenderItem.fillColor = defaultFillColor

            if (data.weekDayName != null) {
                calenderItem.text = data.weekDayName
                calenderItem.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.calendar_text_color_primary
                    )
                )
            } else {
                calenderItem.text = data.date.toString()

                if (data.isCurrentMonth) {
                    calenderItem.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.calendar_text_color_primary
                        )
                    )
                } else {
                    calenderItem.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.calendar_text_color_secondary
                        )
                    )
                }

                if (data.isCurrentMonth) {
                    // Only the first event whose eventDates holds this cell's compactDate string
                    // is used; null events or null eventDates mean no fill.
                    val events = calenderModel.events?.find { event ->
                        event.eventDates?.contains(data.dateAsString) == true
                    }

                    // Color.parseColor throws IllegalArgumentException if the '#'-prefixed value
                    // is not a color it recognises.
                    events?.let { event ->
                        event.eventColor?.let { color ->
                            calenderItem.fillColor = Color.parseColor("#$color")
                        }
                    }
                }
            }
        }
    }

    companion object
}
