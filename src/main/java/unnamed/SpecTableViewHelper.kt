/*
 * Shows an item's spec table in a vertical list that holds at most ten rows, and offers a "see
 * all" link that opens the full table. bindEvents must run first, because it attaches the shared
 * specTableAdapter to the RecyclerView. subscribe then collects item state filtered through
 * ifChanged on specTable. An empty list hides the section; otherwise rows, see-all visibility,
 * click handlers and tracking parameters are refreshed on each emission.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter.EventListener
import jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.spectable.recyclerview.SpecTableAdapterItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SpecTableViewHelper : TrackedItemView<SpecTableBinding>() {

    /**
     * One adapter per helper, shared by bindEvents, which attaches it, and populateSpecTable,
     * which replaces its items on each emission.
     */
    private val specTableAdapter = SpecTableAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: SpecTableBinding,
        eventTriggerListener: EventListener
    ) {
        // A vertical, non-reversed LinearLayoutManager, so rows stack top to bottom in list order.
        binding.recycler.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = specTableAdapter
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: SpecTableBinding,
        eventTriggerListener: EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState { stateFlow ->
            stateFlow
                .ifChanged { itemState -> itemState.specTable }
                .collect { state ->
                    with(state) {
                        // These nullable values are read only to build the tracking parameters
                        // passed to the detail screen.
                        val shopId: Int? = shop.shopId
                        val itemId: Int? = itemResponse.itemId
                        val priceAsInt: Int? = BenefitsParamFactory.getPriceAsInt(state)

                        // A null list and an empty list are treated the same and hide the section.
                        if (specTable.specList.isNullOrEmpty()) {
                            hide(binding)
                        } else {
                            show(binding)
                            // Each pair becomes one row, taking its first and second values in
                            // that order.
                            val specList = specTable.specList
                                .map { columnList -> SpecTableAdapterItem(columnList.first, columnList.second) }
                            val trackingParam = buildTrackingParam(shopId, itemId, priceAsInt)
                            binding.populateSpecTable(
                                eventTriggerListener,
                                specList,
                                specTable.itemNumber,
                                trackingParam
                            )
                        }
                        // Logged on every emission, including the hidden case.
                        Logger.d("SpecTableViewHelper specs => $specTable")
                    }
                }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun SpecTableBinding.populateSpecTable(
        eventTriggerListener: EventListener,
        specList: List<SpecTableAdapterItem>,
        itemNumber: String?,
        transitionTrackerParams: TrackingParam
    ) {

        // The adapter gets only the first ten rows, while the click handler below passes the full
        // list.
        specTableAdapter.setItems(specList.take(MAX_VISIBLE_ITEM_SIZE))

        // Both views are shown only when there are more than ten rows. For example, 12 specs show
        // 10 rows with see-all visible and pass all 12 on click, while exactly 10 specs hide both
        // views.
        specTableArrowSeeAll.visibleElseGone(specList.size > MAX_VISIBLE_ITEM_SIZE)
        specTableSeeAll.visibleElseGone(specList.size > MAX_VISIBLE_ITEM_SIZE)

        // One lambda serves both views, so tapping the arrow or the label sends the same
        // OpenSpecTable event. It captures the specList passed to this call.
        val seeAllClick = { view: View ->
            val params = SpecTableNavigatorParam(specList, itemNumber, transitionTrackerParams)
            eventTriggerListener.onEvent(
                ItemScreenEvent.OpenSpecTable(
                    params
                )
            )
        }
        specTableArrowSeeAll.onClick(seeAllClick)
        specTableSeeAll.onClick(seeAllClick)
    }

    companion object {
        /**
         * Row limit for the inline list; it also sets the threshold for showing see-all.
         */
        private const val MAX_VISIBLE_ITEM_SIZE = 10
    }

    /**
     * Kotlin string templates print null as "null", so shopId 5 with a null itemId produces
     * "5/null". A null priceAsInt passes null to putIfExists for the price key.
     */
    fun buildTrackingParam(shopId: Int?, itemId: Int?, priceAsInt: Int?) =
        transitionTrackingParam {
            putIfExists("itemid", gsonArrayOf("$shopId/$itemId"))
            putIfExists("price", priceAsInt?.run { gsonArrayOf(this) })
        }
}
