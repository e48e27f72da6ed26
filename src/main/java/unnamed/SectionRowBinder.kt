/*
 * Binds one shop-top section that shows a horizontally scrolling product row and an optional "see
 * more" button. onBindEventTrigger sets up the list layout, spacing and button margin once.
 * bindItem then feeds items from a FilteredItemListHorizontal and attaches click handlers. Each
 * click builds tracking bundles from the item's topTrackingBundle and order. It sends the result
 * to the EventTriggerListener as a TopAction. The single adapter field is shared by both methods,
 * so bindItem relies on onBindEventTrigger having attached it to the RecyclerView.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SectionRowBinder : TrackingBindingItem<TopSectionBinding>() {

    /**
     * One adapter per binder; bindItem swaps its items and click listener in place rather than
     * creating a new adapter.
     */
    private val adapter: ShopTopItemAdapter = ShopTopItemAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(binding: TopSectionBinding, eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        binding.root.context.let { context ->
            binding.recyclerView.apply {
                // Horizontal and not reversed, so products scroll left to right in list order.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@SectionRowBinder.adapter
                // Three spacing dimensions set the row's outer and inner margins.
                addItemDecoration(
                    FlickMarginDecorator(
                        context,
                        R.dimen.spacing_xlarge,
                        R.dimen.spacing_xlarge,
                        R.dimen.spacing_small
                    )
                )
            }
            // The dimension is converted to whole pixels because layout params take pixel values.
            val endMarginRes = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
            // Only the right margin is replaced; the existing left, top and bottom margins are
            // passed back unchanged.
            binding.seeMore.updateLayoutParams<ConstraintLayout.LayoutParams> {
                setMargins(leftMargin, topMargin, endMarginRes, bottomMargin)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?,
    ) {
        // Any other TopItem, or null, leaves the row and its listeners as they were.
        if (data is TopItem.FilteredItemListHorizontal) {

            adapter.setItems(data.items)
            binding.seeMore.let {
                // A null showSeeMore is treated as false, so the button is hidden (GONE) unless
                // the flag is explicitly true.
                it.visibleElseGone(data.showSeeMore ?: false)
                // The handler captures this data, and a later bind replaces it, so taps always use
                // the most recently bound section.
                it.onClick {
                    val bundle = FilteredItemNavigatorParam.FilterTrackingParam(
                        "shop",
                        "shoptop",
                        "FILTERED_ITEM_LIST_see_more.Tap",
                        layoutId = data.topTrackingBundle.layoutId,
                        contentsPos = position,
                        widgetOrder = data.order,
                        shopCode = data.topTrackingBundle.shopCode,
                        shopId = data.topTrackingBundle.shopId
                    )
                    // Sends the section's sort, filter and search conditions together with the
                    // tracking bundle, so the next screen can show the same filtered list.
                    eventTriggerListener.onEvent(TopAction.FilterAction(data.sortBy, data.filter, data.searchConditions, bundle))
                }
            }

            // The listener is reassigned on every bind, so clicks always resolve against the
            // current data.items.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<ProductItem> {
                override fun onItemClick(item: ProductItem) {
                    // indexOf is zero-based, so the first product gives 1; an item not in the list
                    // gives -1 + 1 = 0.
                    val itemIndex = data.items.indexOf(item) + 1 // Position+1
                    val bundle = TopTrackingBundle(
                        shopCode = data.topTrackingBundle.shopCode,
                        shopId = data.topTrackingBundle.shopId,
                        targetElement = ShopTopTracking.TrackingSpec.FilteredItemListSpec,
                        contentPos = position,
                        targetPos = listOf(itemIndex),
                        order = data.order
                    )
                    // The click bundle repeats the same position, shop and order values as the
                    // view bundle, in the shape the click event expects.
                    val clickBundle = ClickTrackingBundle(
                        targetPos = listOf(itemIndex),
                        shopId = data.topTrackingBundle.shopId,
                        shopUrl = data.topTrackingBundle.shopCode,
                        widgetOrder = data.order,
                        layoutId = data.topTrackingBundle.layoutId,
                        contentPos = position,
                        targetElement = ShopTopTracking.TrackingSpec.FilteredItemListSpec
                        )
                    // A null itemId passes through as a null Long.
                    eventTriggerListener.onEvent(TopAction.ItemAction(item.item.itemId?.toLong(), bundle, item.item.itemUrl, clickBundle))
                }
            }
        }
    }
}
