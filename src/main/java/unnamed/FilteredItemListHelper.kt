package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * The shop top's filtered item list in its vertical form (ShopTopAdapter's
 * FilteredItemListVerticalViewHolder; written from its callers): the items in a grid, as the
 * vertical item list shows them, with the see-more button of the horizontal form (SectionRowBinder)
 * that opens the filtered items page.
 */
class FilteredItemListHelper : TrackingBindingItem<TopSectionBinding>() {

    private val adapter = SearchItemAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(binding: TopSectionBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.shop_item_list_span_count_grid_view))
            adapter = this@FilteredItemListHelper.adapter
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_small, true))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        if (data !is TopItem.FilteredItemListVertical) return

        adapter.setItems(data.itemList)
        binding.seeMore.visibleElseGone(data.showSeeMore ?: false)
        binding.seeMore.onClick {
            val bundle = FilteredItemNavigatorParam.FilterTrackingParam(
                "shop",
                "shoptop",
                "FILTERED_ITEM_LIST_see_more.Tap",
                layoutId = data.trackingBundle.layoutId,
                contentsPos = position,
                widgetOrder = data.order,
                shopCode = data.trackingBundle.shopCode,
                shopId = data.trackingBundle.shopId
            )
            eventTriggerListener.onEvent(TopAction.FilterAction(data.sortBy, data.filter, data.searchConditions, bundle))
        }

        adapter.itemClickListener = BaseAdapter.ItemClickListener<ProductItem> { item ->
            val spanCount = binding.root.context.resources.getInteger(R.integer.shop_item_list_span_count_grid_view)
            // 1-based position, column and row in the grid
            val index = data.itemList.indexOf(item)
            val targetPos = listOf(index + 1, index % spanCount + 1, index / spanCount + 1)
            val spec = ShopTopTracking.TrackingSpec.FilteredItemListSpec
            val bundle = TopTrackingBundle(
                shopCode = data.trackingBundle.shopCode,
                shopId = data.trackingBundle.shopId,
                targetElement = spec,
                contentPos = position,
                targetPos = targetPos,
                order = data.order
            )
            val clickBundle = ClickTrackingBundle(
                targetPos = targetPos,
                shopId = data.trackingBundle.shopId,
                shopUrl = data.trackingBundle.shopCode,
                widgetOrder = data.order,
                layoutId = data.trackingBundle.layoutId,
                contentPos = position,
                targetElement = spec
            )
            eventTriggerListener.onEvent(TopAction.ItemAction(item.item.itemId?.toLong(), bundle, item.item.itemUrl, clickBundle))
        }
    }
}
