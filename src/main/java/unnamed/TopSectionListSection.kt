/*
 * Lays out product items in a grid inside a section binding and reports item clicks as tracking
 * events. onBindEventTrigger and bindItem share one adapter: the first installs it on the
 * RecyclerView with a grid layout and margins, and the second gives it items and a click listener.
 * On a click, the item's 1-based position, column and row are computed from the grid span count.
 * Two tracking bundles are built from these values and the item data, and they are sent as a
 * TopAction.ItemAction through the event listener.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Show a grid layout of items
 */
open class TopSectionListSection : TrackingBindingItem<TopSectionBinding>() {
    /**
     * There is one adapter per section instance, reused across binds. onBindEventTrigger attaches
     * it, and bindItem replaces its items and click listener.
     */
    private val adapter = SearchItemAdapter()

    /**
     * This is open so subclasses can change the tracking target. Both bundles built on a click
     * take their target element from here.
     */
    open fun getTrackerTarget(): ShopTopTracking.TrackingSpec {
        return ShopTopTracking.TrackingSpec.ItemListSpec
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        with(binding.root.context) {
            val layoutManagerListSpanCount =
                resources.getInteger(R.integer.shop_item_list_span_count_grid_view)
            binding.recyclerView.run {
                this.layoutManager = GridLayoutManager(this@with, layoutManagerListSpanCount)
                // The qualified this is needed because inside run, a bare adapter would refer to
                // the RecyclerView's own adapter property.
                this.adapter = this@TopSectionListSection.adapter

                addItemDecoration(
                    ItemMarginDecorator(
                        this@with,
                        R.dimen.spacing_small,
                        true
                    )
                )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any TopItem that is not ItemsBase returns early and leaves the adapter's current items
        // and listener unchanged.
        if (data !is TopItem.ItemsBase) {
            return
        }

        adapter.setItems(data.itemList)
        // The listener is replaced on every bind, and it captures that bind's data and binding, so
        // clicks report against the latest item list.
        adapter.itemClickListener = (
            object : BaseAdapter.ItemClickListener<ProductItem> {
                override fun onItemClick(item: ProductItem) {
                    // The span count is read again at click time from the same resource the grid
                    // layout uses, so the computed column and row match the layout.
                    val itemListSpanCount =
                        binding.root.context.resources.getInteger(R.integer.shop_item_list_span_count_grid_view)
                    // Positions are 1-based. With a span count of 2, the item at index 3 gives
                    // position 4, column 3 % 2 + 1 = 2 and row 3 / 2 + 1 = 2.
                    val position = data.itemList.indexOf(item) + 1
                    val positionX = data.itemList.indexOf(item) % itemListSpanCount + 1
                    val positionY = data.itemList.indexOf(item) / itemListSpanCount + 1

                    // rtg and ritemid are sent only for the vertical recommendations. ritemid has
                    // the form "shopId/itemId". Otherwise both fields are null.
                    val (ritemId, rtg) = if (data is TopItem.RecommendedItemsVertical) {
                        "${data.shopId}/${item.item.itemId}" to item.item.rtg
                    } else {
                        null to null
                    }
                    // Both bundles carry the same position, column and row list and the same
                    // widget order. itemId is converted with toLong only when it is not null. rtg
                    // and ritemid are wrapped with gsonArrayOf only when they are not null, so a
                    // null value stays null.
                    eventTriggerListener.onEvent(
                        TopAction.ItemAction(
                            itemId = item.item.itemId?.toLong(),
                            topTrackingBundle = TopTrackingBundle(
                                targetElement = getTrackerTarget(),
                                contentPos = position,
                                targetPos = listOf(position, positionX, positionY),
                                order = data.widgetOrder,
                                rtg = rtg?.let { gsonArrayOf(it) },
                                ritemid = ritemId?.let { gsonArrayOf(it) }
                            ),
                            clickTrackingBundle = ClickTrackingBundle(
                                targetPos = listOf(position, positionX, positionY),
                                shopId = data.trackingBundle.shopId,
                                shopUrl = data.trackingBundle.shopCode,
                                widgetOrder = data.widgetOrder,
                                layoutId = data.trackingBundle.layoutId,
                                contentPos = position,
                                targetElement = getTrackerTarget()
                            )
                        )
                    )
                }
            }
        )
    }
}
