/*
 * Binds a vertical filtered-item-list widget to a grid RecyclerView and turns its taps into
 * tracking events. bindEventTriggers attaches the grid layout, the shared itemListAdapter and item
 * margins. bindData then fills that adapter with the widget's items, shows or hides the see-more
 * button and installs both click handlers. Each handler sends an event through the given listener.
 * A see-more tap sends OpenFilteredItemList with a filter tracking param. An item tap sends
 * ItemClickEvent with two bundles built from the item's 1-based index, column and row. The three
 * create methods build those tracking objects and are exposed for tests.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

/**
 * Delegate that binds the filtered item list widget to its item grid.
 */
class ShopItemListDelegate : BaseWidgetBinder<TopSectionBinding>() {
    /**
     * One adapter per delegate, attached in bindEventTriggers and refilled by every bindData call
     * that gets a matching widget.
     */
    private val itemListAdapter = SearchItemAdapter()

    /**
     * The first three values are fixed strings; the content position is this binder's own
     * position, not one of the arguments.
     */
    @VisibleForTesting
    fun createFilterTrackingParam(
        layoutId: String?,
        revisionId: String?,
        widgetOrder: Int?,
        shopCode: String?,
        shopId: Long?
    ): FilteredItemNavigatorParam.FilterTrackingParam {
        return FilteredItemNavigatorParam.FilterTrackingParam(
            "shop",
            "contents",
            "FILTERED_ITEM_LIST_see_more.Tap",
            layoutId,
            revisionId,
            position,
            widgetOrder,
            shopCode,
            shopId
        )
    }

    /**
     * targetElement is always FilteredItemList; null shop, layout, revision or order values pass
     * through unchanged.
     */
    @VisibleForTesting
    fun createItemTrackingParam(
        index: Int,
        column: Int,
        row: Int,
        shopCode: String?,
        shopId: Long?,
        layoutId: String?,
        revisionId: String?,
        widgetOrder: Int?
    ): WidgetClickTrackingBundle {
        // targetPos is ordered index, column, row, all 1-based, matching the item click
        // bundle.
        return WidgetClickTrackingBundle(
            targetPos = listOf(index, column, row),
            shopId = shopId,
            shopUrl = shopCode,
            layoutId = layoutId,
            revisionId = revisionId,
            contentPos = position,
            widgetOrder = widgetOrder,
            targetElement = TrackingTargets.FilteredItemList
        )
    }

    /**
     * Same item tap as createItemTrackingParam, but in the WidgetTrackingBundle shape: widgetOrder
     * goes into order, and position goes into contentPos.
     */
    @VisibleForTesting
    fun createItemClickParam(
        shopCode: String?,
        shopId: Long?,
        index: Int,
        widgetOrder: Int?,
        column: Int,
        row: Int
    ): WidgetTrackingBundle {
        return WidgetTrackingBundle(
            shopCode = shopCode,
            shopId = shopId,
            targetElement = TrackingTargets.FilteredItemList,
            contentPos = position,
            targetPos = listOf(index, column, row),
            order = widgetOrder
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        val context = binding.root.context
        with(binding) {
            recyclerView.apply {
                // The span count is read from an integer resource; the item click handler reads
                // the same resource to turn a list index into column and row.
                val columnCount =
                    context.resources.getInteger(IntegerResourceIds3.shop_item_list_span_count_grid_view)
                layoutManager = GridLayoutManager(context, columnCount)
                adapter = itemListAdapter
                addItemDecoration(
                    ItemMarginDecorator(
                        context,
                        R.dimen.spacing_small,
                        true
                    )
                )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // A null widget or one of any other type returns at once, leaving the adapter's items, the
        // see-more state and the click listeners as they were.
        val itemListWidget = data as? ContentPageViewWidget.FilteredItemListVertical ?: return
        itemListAdapter.setItems(itemListWidget.items)
        with(binding) {
            seeMore.apply {
                // The button is visible only when showSeeMore is exactly true; null counts as
                // false.
                visibleElseGone(itemListWidget.showSeeMore == true)
                onClick {
                    eventTriggerListener.onEvent(
                        TrackingEvent.OpenFilteredItemList(
                            sortBy = itemListWidget.sortBy,
                            filter = itemListWidget.filter,
                            searchConditions = itemListWidget.searchConditions,
                            filterTrackingParam = createFilterTrackingParam(
                                itemListWidget.trackingBundle.layoutId,
                                itemListWidget.trackingBundle.revisionId,
                                itemListWidget.widgetOrder,
                                itemListWidget.trackingBundle.shopCode,
                                itemListWidget.trackingBundle.shopId
                            )
                        )
                    )
                }
            }
        }

        // The listener is reassigned on every successful bind, so the closure captures the current
        // widget's items and tracking bundle rather than an earlier one.
        itemListAdapter.itemClickListener = object : BaseAdapter.ItemClickListener<ProductItem> {
            override fun onItemClick(item: ProductItem) {
                val context = binding.root.context

                val columnCount =
                    context.resources.getInteger(IntegerResourceIds3.shop_item_list_span_count_grid_view)

                // With 2 columns, the item at list index 5 gives index 6, column 2 (5 % 2 + 1) and
                // row 3 (5 / 2 + 1). indexOf matches by equals, so equal duplicates all report the
                // first position. An item not in the list gives index 0, column 0 and row 1.
                val index = itemListWidget.items.indexOf(item) + 1
                val column = itemListWidget.items.indexOf(item) % columnCount + 1
                val row = itemListWidget.items.indexOf(item) / columnCount + 1

                // itemId is converted to Long only when present; a null itemId stays null.
                eventTriggerListener.onEvent(
                    TrackingEvent.ItemClickEvent(
                        itemId = item.item.itemId?.toLong(),
                        itemUrl = item.item.itemUrl,
                        widgetTrackingBundle = createItemClickParam(
                            itemListWidget.trackingBundle.shopCode,
                            itemListWidget.trackingBundle.shopId,
                            index,
                            itemListWidget.widgetOrder,
                            column,
                            row
                        ),
                        clickTrackingBundle = createItemTrackingParam(
                            index,
                            column,
                            row,
                            itemListWidget.trackingBundle.shopCode,
                            itemListWidget.trackingBundle.shopId,
                            itemListWidget.trackingBundle.layoutId,
                            itemListWidget.trackingBundle.revisionId,
                            itemListWidget.widgetOrder
                        )
                    )
                )
            }
        }
    }
}
