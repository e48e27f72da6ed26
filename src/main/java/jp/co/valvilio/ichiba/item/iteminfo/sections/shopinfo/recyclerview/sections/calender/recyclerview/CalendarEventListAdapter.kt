/*
 * Shows a list of calendar events, one row per EventsItem, each with a colored marker and the
 * event's text. Every row is inflated from one layout. Binding always sets both the marker fill
 * and the text, so a recycled row keeps nothing from its earlier item.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.recyclerview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.CalendarEventItemDetailBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.calender.EventsItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class CalendarEventListAdapter :
    SimpleAdapter<EventsItem>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders of any other type are left unbound, though onCreateViewHolder only ever makes
        // ListItemViewHolder.
        if (holder is ListItemViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.calendar_event_item_detail,
            parent,
            false
        )

        return ListItemViewHolder(binding as CalendarEventItemDetailBinding)
    }

    private inner class ListItemViewHolder(val binding: CalendarEventItemDetailBinding) :
        BaseViewHolder<EventsItem>(binding.run { root }) {
        // Read from the freshly inflated layout before any event color is applied, so it is the
        // fill to fall back to when eventColor is null.
        private val defaultFillColor = binding.eventMarker.fillColor

        fun bind(data: EventsItem) {
            super.bindData(data)

            // eventColor is hex without the leading '#', and parseColor throws on a malformed
            // value. A null color restores the default fill.
            data.eventColor?.let {
                binding.eventMarker.fillColor = Color.parseColor("#$it")
            } ?: run {
                binding.eventMarker.fillColor = defaultFillColor
            }
            binding.eventText.text = data.eventText
        }
    }
}
