/*
 * Sets up and fills the shop calendar section of a shop top page. onBindEventTrigger applies the
 * screen's side margin to the title and details, and gives the month list a horizontal layout with
 * a margin decoration. bindItem then fills the month list from all non-null events and shows the
 * details list only for events with both a colour and a text. Items that are not a ShopCalendar,
 * or that have no calendar data, leave the views untouched.
 */
package unnamed

import jp.co.valvilio.android.R
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.recyclerview.CalendarEventAdapterItem
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopTopCalendarViewHelper : TrackingBindingItem<ShopCalendarBinding>() {
    override fun onBindEventTrigger(
        binding: ShopCalendarBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        super.onBindEventTrigger(binding, eventTriggerListener)
        val context = binding.root.context
        val sideMargin =
            ItemUtil.getHorizontalMarginForItemScreen(binding.root.context)
        // Side Margin
        for (view in listOf(binding.shopCalendarTitle, binding.shopCalendarDetails)) {
            view.addDynamicMarginsByDimension(sideMargin)
        }

        val monthsList = binding.shopCalendarMonths
        val monthsLiM = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        monthsList.layoutManager = monthsLiM
        // The decorator is built from three spacing dimensions; its left and right margin are then
        // set to the same side margin used for the title and details.
        val verticalDecorator = FlickMarginDecorator(
            context,
            R.dimen.spacing_large,
            R.dimen.spacing_large,
            R.dimen.spacing_small
        )

        verticalDecorator.setDynamicLeftRightMargin(sideMargin)
        monthsList.addItemDecoration(verticalDecorator)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ShopCalendarBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        if (data !is TopItem.ShopCalendar)
            return
        data.calendarData?.let { details ->
            Logger.d("ShopTopCalendarViewHelper => $details")
            val context = binding.root.context

            // we will always have the months in the view
            val monthsList = binding.shopCalendarMonths
            val monthsAdapter = CalendarListAdapter()
            // The month list is built from all non-null events, even those the details filter
            // drops.
            val monthsItems = CalendarBuilder
                .buildMonths(context, events = details.events?.filterNotNull())
            monthsAdapter.setItems(monthsItems)
            monthsList.adapter = monthsAdapter

            // lets reuse the view to add events items and hide them when its not available
            val eventsView = binding.shopCalendarDetails.let { eventsView ->
                val eventsItemList =
                    details.events?.filterNotNull()?.filter {
                        // An event appears in the details only with a non-empty colour and text;
                        // e.g. of three events where one lacks a colour, two rows are shown.
                        !it.eventColor.isNullOrEmpty()
                                && !it.eventText.isNullOrEmpty()
                    }
                // An empty or null filtered list yields null, which hides the details view below.
                if (eventsItemList.isNullOrEmpty()) null else Pair(eventsView, eventsItemList)
            }

            if (eventsView != null) {
                eventsView.let {
                    it.first.visibleElseGone(true)
                    // A new layout manager and adapter are created on every bind.
                    it.first.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                    val eventAdapter = CalendarEventAdapter()
                    val itemList = it.second.map { event ->
                        CalendarEventAdapterItem(event)
                    }
                    eventAdapter.setItems(itemList)
                    it.first.adapter = eventAdapter
                }
            } else {
                binding.shopCalendarDetails.visibleElseGone(false)
            }
        }
    }
}
