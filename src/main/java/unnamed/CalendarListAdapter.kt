/*
 * Displays a list of CalendarModel items in a RecyclerView, one CalendarView per item.
 * onCreateViewHolder inflates a fresh item binding for each holder. onBindViewHolder passes the
 * item at the position to the holder's update, which sets the view's height, a day-of-week adapter
 * and its title from that model on every bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.view.CalendarView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class CalendarListAdapter : SimpleAdapter<CalendarModel>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is CalendarViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarViewHolder(binding)
    }

    inner class CalendarViewHolder(private val binding: CalendarItemBinding) :
        BaseAdapter.BaseViewHolder<CalendarModel>(binding.root) {
        override fun update(data: CalendarModel?) {
            super.update(data)
            data ?: return
            binding.calendarView.run {
                val resources = resources
                val fiveRowHeight = resources.getDimensionPixelSize(R.dimen.five_row_calendar_height)
                // The height is only set when the model has exactly 5 weeks. For any other count,
                // the existing layout height is kept, including one set by an earlier bind of a
                // recycled holder.
                if (layoutParams != null && data.maxNumberOfWeeks == 5) {
                    layoutParams = layoutParams.apply {
                        height = fiveRowHeight
                    }
                }
                val dayOfWeekStrings = context.resources.getStringArray(R.array.day_of_week_japanese)
                // A new CalendarAdapter is built on every bind from the model and the day-of-week
                // string array.
                setAdapter(CalendarAdapter(data, dayOfWeekStrings))
                setTitle(data.calendarText)
            }
        }
    }

    companion object
}
