/*
 * Shows a list of calendar views, one per CalenderModel; when bound, each view gets the model's
 * title text and a fresh month-grid adapter.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalenderViewItemBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class CalenderViewListAdapter : SimpleAdapter<CalenderModel>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ListItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.calender_view_item,
            parent,
            false
        )

        return ListItemViewHolder(binding as CalenderViewItemBinding)
    }

    private inner class ListItemViewHolder(val binding: CalenderViewItemBinding) :
        BaseViewHolder<CalenderModel>(binding.run { root }) {

        fun bind(data: CalenderModel) {
            super.bindData(data)

            binding.calendarView.run {

                // The header order follows this array while the grid's dates start on Sunday, so
                // the array must begin with Sunday for the columns to line up.
                val weekDays = context.resources.getStringArray(R.array.day_of_week_array)

                // A new CalendarAdapter is made on every bind because that adapter builds its
                // cells only once, from the model it is given.
                setAdapter(CalendarAdapter(data, weekDays))

                setTitle(data.calenderText)
            }
        }
    }
}
