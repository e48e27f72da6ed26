/*
 * Shows a list of month calendars, one per CalenderModel. Each bind gives the row's calendar view
 * a new CalendarAdapter, built from the model and the weekday names in the day_of_week_array
 * resource. That month's grid is therefore rebuilt on every bind, and the view's title is set from
 * calenderText.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalenderViewItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CalenderViewListAdapter : SimpleAdapter<CalenderModel>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ListItemViewHolder)?.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CalenderViewItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.calender_view_item,
            parent,
            false
        )
        return ListItemViewHolder(
            binding
        )
    }

    inner class ListItemViewHolder(val binding: CalenderViewItemBinding) :
        BaseViewHolder<CalenderModel>(binding.root) {
        fun bindItem(data: CalenderModel) {
            super.bindData(data)
            val calenderView = binding.calendarView
            val weekDays =
                calenderView.context.resources.getStringArray(R.array.day_of_week_array)
            // A new adapter per bind keeps a recycled row from showing the previous model's days
            // or event colors.
            calenderView.setAdapter(CalendarAdapter(data, weekDays))
            calenderView.setTitle(data.calenderText)
        }
    }
}
