/*
 * Shows a widget's item list as a grid and turns item taps into tracking click events.
 * bindEventTriggers sets up the grid layout manager, attaches the shared adapter and adds item
 * spacing. bindData fills that same adapter and installs a click listener. The listener works out
 * the tapped item's position, row and column and sends them to the event listener in two tracking
 * bundles. Items appear on screen only after bindEventTriggers has attached the adapter.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.ItemWidget
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.RecommendedItemsVertical
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

open class GridItemListBinder : BaseWidgetBinder<TopSectionBinding>() {
    /**
     * One adapter instance is shared by both bind methods: bindEventTriggers attaches it to the
     * RecyclerView and bindData replaces its items and click listener.
     */
    private val adapter = SearchItemAdapter()
    /**
     * Open so subclasses can report clicks under another tracking target; the value becomes
     * targetElement in both tracking bundles.
     */
    open val defaultSource: WidgetTracking.TrackingTargets
        get() = WidgetTracking.TrackingTargets.ItemList

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindEventTriggers(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
    ) = with(binding.recyclerView) {
        val context = binding.root.context
        // The click listener reads the same resource again, so the row and column it reports match
        // this grid.
        val spanCount =
            context.resources.getInteger(R.integer.widgets_item_list_span_count_grid_view)
        layoutManager = GridLayoutManager(context, spanCount)
        // The qualified name is needed because inside with(recyclerView) a bare adapter would
        // refer to the RecyclerView's own property.
        adapter = this@GridItemListBinder.adapter
        addItemDecoration(
            ItemMarginDecorator(
                context,
                R.dimen.spacing_small,
            ),
        )
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindData(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?,
    ) {
        // Other widget types are ignored, which leaves the adapter's previous items and listener
        // in place.
        if (data !is ItemWidget) return

        adapter.setItems(data.itemList)
        adapter.itemClickListener =
            BaseAdapter.ItemClickListener { clickedItem ->
                val context = binding.root.context
                val spanCount =
                    context.resources.getInteger(R.integer.widgets_item_list_span_count_grid_view)
                // indexOf returns the first equal item, so equal items in the list all report the
                // first one's position.
                val index = data.itemList.indexOf(clickedItem)
                // All three values are one-based; for example, with spanCount 2, index 3 gives row
                // 2, column 2 and position 4.
                val row = index / spanCount + 1
                val column = index % spanCount + 1
                val position = index + 1
                // The recommendation id and rtg are filled only for RecommendedItemsVertical; the
                // id joins the shop id and the item id with a slash.
                val (ritemId, rtg) =
                    if (data is RecommendedItemsVertical) {
                        val ritemId = "${data.shopId}/${clickedItem.item.itemId}"
                        val rtg = clickedItem.item.rtg
                        ritemId to rtg
                    } else {
                        null to null
                    }

                // Both bundles carry the same position and the same [position, column, row] list,
                // so the two tracking records agree.
                val widgetTrackingBundle =
                    WidgetTrackingBundle(
                        targetElement = defaultSource,
                        contentPos = position,
                        targetPos = listOf(position, column, row),
                        order = data.widgetOrder,
                        ritemid = ritemId?.let { gsonArrayOf(it) },
                        rtg = rtg?.let { gsonArrayOf(it) },
                    )

                val widgetClickTrackingBundle =
                    WidgetClickTrackingBundle(
                        targetPos = listOf(position, column, row),
                        shopId = data.trackingBundle.shopId,
                        shopUrl = data.trackingBundle.shopCode,
                        widgetOrder = data.widgetOrder,
                        layoutId = data.trackingBundle.layoutId,
                        revisionId = data.trackingBundle.revisionId,
                        contentPos = position,
                        targetElement = defaultSource,
                    )

                // A null itemId is passed on as null.
                eventTriggerListener.onEvent(
                    TrackingEvent.ItemClickEvent(
                        clickedItem.item.itemId?.toLong(),
                        widgetTrackingBundle = widgetTrackingBundle,
                        clickTrackingBundle = widgetClickTrackingBundle,
                    ),
                )
            }
    }
}
