/*
 * Shows calendar events in a RecyclerView. Each row gets the event's text. Closed days, order
 * holidays and shipping holidays also get a bar background parsed from the event's color.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.recyclerview.CalendarEventAdapterItem
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

internal class CalendarEventAdapter : SimpleAdapter<CalendarEventAdapterItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CalendarEventViewHolder(
            CalendarEventItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CalendarEventViewHolder) {
            // Holders of any other type are left unbound.
            holder.update(get(position))
        }
    }
    inner class CalendarEventViewHolder(private val binding: CalendarEventItemBinding) :
        BaseAdapter.BaseViewHolder<CalendarEventAdapterItem>(binding.root) {

        override fun update(data: CalendarEventAdapterItem?) {
            super.update(data)
            // When data or its eventItem is null, nothing is written and the row keeps what it
            // showed before.
            data?.eventItem?.let { eventItem ->
                binding.eventText.text = eventItem.eventText
                // The color string gets a '#' prefix before parsing; with no color, the bar is
                // left as it is.
                eventItem.eventColor?.let { color ->
                    if (eventItem.eventType == EventType.ClosedDayEvent.eventType) {
                        // Closed-day events are parsed with the flag true, and the two holiday
                        // types with false.
                        binding.eventBar.background = ItemUtil.parseColorCatching("#$color", true)
                    } else {
                        val isHoliday = eventItem.eventType == EventType.OrderHolidayEvent.eventType
                        val isShippingHoliday =
                            eventItem.eventType == EventType.ShippingHolidayEvent.eventType
                        // Any other event type keeps its current bar background.
                        if (isHoliday || isShippingHoliday) {
                            binding.eventBar.background = ItemUtil.parseColorCatching("#$color", false)
                        }
                    }
                }
            }
        }
    }
}
