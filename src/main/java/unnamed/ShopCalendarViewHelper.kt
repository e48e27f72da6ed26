/*
 * Shows a shop calendar section: a horizontal strip of months built from the shop's calendar
 * events, and below it a vertical legend of events that have both a color and a text. The
 * bindEvents method sets up margins, the months list's layout manager and its edge spacing once.
 * The subscribe method then rebuilds both lists' adapters from the shop sub-state on each change.
 * The layout and decoration from bindEvents stay on the views, and only the adapters and the
 * legend's visibility are swapped later.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.shop.shared.section.shopcalendar.recyclerview.CalendarEventAdapterItem
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.util.Calendar
import kotlinx.coroutines.flow.map

/**
 * An item view helper for the Shop information calendar
 */
class ShopCalendarViewHelper : TrackedItemView<ShopCalendarBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ShopCalendarBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        val context = binding.root.context
        // One margin value is computed from the context and shared by the title, the details list
        // and the months decorator, so all three line up on the same horizontal inset.
        val horizontalMargin = ItemUtil.getHorizontalMarginForItemScreen(binding.root.context)
        // Apply horizontalMargin to each view
        arrayOf(binding.shopCalendarTitle, binding.shopCalendarDetails).apply {
            forEach { it.addDynamicMarginsByDimension(horizontalMargin) }
        }
        binding.shopCalendarMonths.apply {
            // Months scroll sideways in a single row, not reversed, so the earliest month built is
            // at the left.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.left_right_margins,
                    R.dimen.left_right_margins,
                    R.dimen.spacing_small
                ).apply {
                    // The dynamic margin overrides the fixed left/right dimensions passed above,
                    // keeping the first and last month aligned with the title text.
                    setDynamicLeftRightMargin(horizontalMargin)
                }
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ShopCalendarBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // This block runs only when the shop state changes. A state with no calendar data returns
        // early and leaves the views as they were last bound.
        subscriptionProvider
            .collectState { state ->
                state.ifChanged { it.shop }.map { it.shop }
                    .collect { state ->
                        val calendarData = state.calendarData ?: return@collect
                        Logger.d("ShopCalendarViewHelper => $calendarData")

                        val currentCalendar = Calendar.getInstance()
                        val context = binding.root.context
                        binding.shopCalendarMonths.apply {
                            // A fresh adapter is created for each shop state emission instead of
                            // updating the old one, so the month list is fully rebuilt every time
                            // the shop changes.
                            adapter = CalendarListAdapter().apply {
                                setItems(
                                    CalendarBuilder.buildMonths(
                                        context,
                                        events = calendarData.events?.filterNotNull()
                                    )
                                )
                            }
                        }
                        binding.shopCalendarDetails.apply {
                            // Only events with a non-empty color and a non-empty text appear in
                            // the legend; the month strip above still receives every non-null
                            // event, including ones the legend drops.
                            val events =
                                calendarData.events?.filterNotNull()
                                    ?.filter { !it.eventColor.isNullOrEmpty() && !it.eventText.isNullOrEmpty() }

                            // A null events list, an empty list, or a list whose events all lack
                            // color or text all hide the legend entirely.
                            if (events.isNullOrEmpty()) {
                                visibleElseGone(false)
                            } else {
                                visibleElseGone(true)
                                // The vertical layout manager is set only on the visible branch,
                                // and again on each emission that has legend events.
                                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                adapter = CalendarEventAdapter().apply {
                                    setItems(events.map { event ->
                                        CalendarEventAdapterItem(event)
                                    })
                                }
                            }
                        }
                    }
            }
    }
}
