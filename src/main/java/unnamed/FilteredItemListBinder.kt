/*
 * Binds a shop content-page section that shows a horizontal product list and an optional see-more
 * button. bindEventTriggers sets up the RecyclerView and the button margin. bindData then fills
 * the shared adapter and installs click handlers that capture the current widget data. Each tap
 * builds tracking and navigation parameters from the widget's trackingBundle, its widgetOrder and
 * the binder's position, and passes a TrackingEvent to the page's event listener.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class FilteredItemListBinder : BaseWidgetBinder<TopSectionBinding>() {

    /**
     * One adapter per binder. bindEventTriggers attaches it to the RecyclerView, and each bindData
     * call refills it, so its items and click listener belong to the last
     * FilteredItemListHorizontal bound.
     */
    private val adapter = ShopTopItemAdapter()

    /**
     * contentsPos comes from the binder's own position, not a parameter. Source name, area and tap
     * event are fixed for the see-more button.
     */
    @VisibleForTesting
    fun createFilterTrackingParam(
        layoutId: String?,
        revisionId: String?,
        widgetOrder: Int?,
        shopCode: String?,
        shopId: Long?
    ): FilteredItemNavigatorParam.FilterTrackingParam {
        // Section, page and targetElement are constants. Only the layout, revision, order and shop
        // fields vary with the widget, and any of them may be null.
        return FilteredItemNavigatorParam.FilterTrackingParam(
            section = "shop",
            page = "contents",
            targetElement = "FILTERED_ITEM_LIST_see_more.Tap",
            layoutId = layoutId,
            revisionId = revisionId,
            contentsPos = position,
            widgetOrder = widgetOrder,
            shopCode = shopCode,
            shopId = shopId
        )
    }

    /**
     * targetPos is a single-element list holding the 1-based index of the tapped item.
     */
    @VisibleForTesting
    fun createItemTrackingParam(
        itemIndex: Int,
        shopCode: String?,
        shopId: Long?,
        layoutId: String?,
        revisionId: String?,
        widgetOrder: Int?
    ): WidgetClickTrackingBundle {
        // The shop code is passed as shopUrl here, and the other nullable fields are copied
        // through unchanged. For the third item tapped, targetPos is [3].
        return WidgetClickTrackingBundle(
            targetPos = listOf(itemIndex),
            shopId = shopId,
            shopUrl = shopCode,
            widgetOrder = widgetOrder,
            layoutId = layoutId,
            revisionId = revisionId,
            contentPos = position,
            targetElement = WidgetTracking.TrackingTargets.FilteredItemList
        )
    }

    /**
     * Uses the same contentPos and 1-based targetPos as the tracking bundle, so navigation and
     * tracking agree.
     */
    @VisibleForTesting
    fun createItemNavigationParam(
        shopCode: String?,
        shopId: Long?,
        itemIndex: Int,
        widgetOrder: Int?
    ): WidgetTrackingBundle {
        // Unlike the click bundle, this one carries no layout or revision id, and widgetOrder goes
        // into the field named order.
        return WidgetTrackingBundle(
            shopCode = shopCode,
            shopId = shopId,
            targetElement = WidgetTracking.TrackingTargets.FilteredItemList,
            contentPos = position,
            targetPos = listOf(itemIndex),
            order = widgetOrder
        )
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun bindEventTriggers(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        val context = binding.root.context

        // setup recyclerview
        binding.recyclerView.apply {
            // Horizontal and not reversed, so items scroll sideways in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@FilteredItemListBinder.adapter

            // Puts xlarge outer margins at both ends of the list and a small gap between items.
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    defaultLeftMargin = R.dimen.spacing_xlarge,
                    defaultRightMargin = R.dimen.spacing_xlarge,
                    itemMargin = R.dimen.spacing_small
                )
            )
        }

        // Same dimension as the list's defaultLeftMargin, so the button lines up with the list edge.
        val seeMoreMarginEnd = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)

        // setup see more button
        val seeMoreParam = (binding.seeMore.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Only the right margin is replaced; left, top and bottom keep the values already on
            // the view's params.
            setMargins(leftMargin, topMargin, seeMoreMarginEnd, bottomMargin)
        }
        // Assigning the params back through the setter makes the view lay out again with the
        // changed margin.
        binding.seeMore.layoutParams = seeMoreParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // Any other widget type, or null, leaves the adapter items, button state and listeners
        // from the previous bind in place.
        if (data !is ContentPageViewWidget.FilteredItemListHorizontal) {
            return
        }

        adapter.setItems(data.itemList)

        binding.seeMore.apply {
            // A null showSeeMore counts as false, so the button is gone unless the flag is true.
            visibleElseGone(data.showSeeMore ?: false)

            // The handler captures this data, so sortBy, filter and search conditions come from
            // the bind that set it, while position is read when the tap happens.
            onClick {
                eventTriggerListener.onEvent(
                    TrackingEvent.OpenFilteredItemList(
                        sortBy = data.sortBy,
                        filter = data.filter,
                        searchConditions = data.searchConditions,
                        filterTrackingParam = createFilterTrackingParam(
                            layoutId = data.trackingBundle.layoutId,
                            revisionId = data.trackingBundle.revisionId,
                            widgetOrder = data.widgetOrder,
                            shopCode = data.trackingBundle.shopCode,
                            shopId = data.trackingBundle.shopId
                        )
                    )
                )
            }
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ProductItem> {
            // If the item is not found in data.items, indexOf returns -1 and itemIndex becomes 0.
            override fun onItemClick(item: ProductItem) {
                // positions are 1-based
                val itemIndex = data.items.indexOf(item) + 1
                // One ItemClickEvent carries both bundles, built from the same itemIndex and shop
                // fields; for the first item both have targetPos [1].
                eventTriggerListener.onEvent(
                    TrackingEvent.ItemClickEvent(
                        itemId = item.item.itemId?.toLong(),
                        itemUrl = item.item.itemUrl,
                        widgetTrackingBundle = createItemNavigationParam(
                            shopCode = data.trackingBundle.shopCode,
                            shopId = data.trackingBundle.shopId,
                            itemIndex = itemIndex,
                            widgetOrder = data.widgetOrder
                        ),
                        clickTrackingBundle = createItemTrackingParam(
                            itemIndex = itemIndex,
                            shopCode = data.trackingBundle.shopCode,
                            shopId = data.trackingBundle.shopId,
                            layoutId = data.trackingBundle.layoutId,
                            revisionId = data.trackingBundle.revisionId,
                            widgetOrder = data.widgetOrder
                        )
                    )
                )
            }
        }
    }
}
