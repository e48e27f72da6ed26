/*
 * Shows a list of events, each row a colored marker beside the event's text. The marker takes the
 * item's eventColor as hex after a '#' prefix. If there is no eventColor, it falls back to the
 * color the layout was inflated with.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.calender.recyclerview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarEventItemDetailBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class CalendarEventListAdapter : SimpleAdapter<EventsItem>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ListItemViewHolder)?.bindItem(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CalendarEventItemDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.calendar_event_item_detail,
            parent,
            false
        )
        return ListItemViewHolder(
            binding
        )
    }

    inner class ListItemViewHolder(val binding: CalendarEventItemDetailBinding) :
        BaseViewHolder<EventsItem>(binding.root) {
        /**
         * Read once at holder creation so a recycled row whose item has no eventColor can return
         * to the layout's marker color.
         */
        private val defaultFillColor = binding.eventMarker.fillColor

        fun bindItem(data: EventsItem) {
            super.bindData(data)
            // Color.parseColor throws IllegalArgumentException if the '#'-prefixed string is not a
            // color it recognises.
            data.eventColor?.let { color ->
                binding.eventMarker.fillColor =
                    Color.parseColor(
                        "#" + color
                    )
            } ?: run {
                binding.eventMarker.fillColor = defaultFillColor
            }
            binding.eventText.text = data.eventText
        }
    }
}
