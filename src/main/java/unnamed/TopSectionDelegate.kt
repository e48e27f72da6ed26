/*
 * Binds the featured-items section of a shop top page: a horizontal list of products fed from
 * TopItem.FeaturedItems. Clicks on those products become TopAction.ItemAction events that carry
 * two tracking bundles. onBindEventTrigger sets up the RecyclerView and the end view, and bindItem
 * then supplies the items and the click listener. Both methods work with the single adapter held
 * by the delegate.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopSectionDelegate : TrackingBindingItem<TopSectionBinding>() {
    /**
     * There is one adapter per delegate, and bindItem replaces its items and listener on every
     * bind.
     */
    private val adapter = ItemAdapter()

    /**
     * This is always FeaturedItemsSpec and serves as the target element of the top tracking
     * bundle.
     */
    val trackerTarget: ShopTopTracking.TrackingSpec
        get() = ShopTopTracking.TrackingSpec.FeaturedItemsSpec

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@TopSectionDelegate.adapter

            // These are dimension resource ids handed to the decorator. rightPadding below
            // differs, because it is resolved to pixels first.
            val horizontal = R.dimen.spacing_xlarge
            val top = R.dimen.spacing_small
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    horizontal,
                    horizontal,
                    top
                )
            )
        }

        // This value becomes the end view's right margin, while the other three margins are kept
        // as they were.
        val rightPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        with(binding.endView) {
            val param = layoutParams as ConstraintLayout.LayoutParams
            param.setMargins(
                param.leftMargin,
                param.topMargin,
                rightPadding,
                param.bottomMargin
            )
            // Reassigning layoutParams makes the view pick up the changed margin and lay itself
            // out again.
            layoutParams = param
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: TopSectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other TopItem leaves the adapter showing whatever it held before.
        if (data !is TopItem.FeaturedItems) {
            return
        }

        adapter.setItems(data.itemList)
        // The listener captures this data, so clicks are matched against the list from the latest
        // bind.
        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<ProductItem> {
            override fun onItemClick(item: ProductItem) {
                // Positions are 1-based. For example, the third item gives 3, and an item not
                // found in the list gives 0.
                val index = data.itemList.indexOf(item) + 1

                // Both bundles share the click index, the widget order and the inherited position.
                // The click bundle adds the shop and layout details taken from the item's
                // trackingBundle.
                eventTriggerListener.onEvent(
                    TopAction.ItemAction(
                        itemId = item.item.itemId?.toLong(),
                        topTrackingBundle = TopTrackingBundle(
                            targetElement = trackerTarget,
                            contentPos = position,
                            targetPos = listOf(index),
                            order = data.widgetOrder
                        ),
                        clickTrackingBundle = ClickTrackingBundle(
                            targetPos = listOf(index),
                            shopId = data.trackingBundle.shopId,
                            shopUrl = data.trackingBundle.shopCode,
                            widgetOrder = data.widgetOrder,
                            layoutId = data.trackingBundle.layoutId,
                            contentPos = position,
                            targetElement = ShopTopTracking.TrackingSpec.FeaturedItemsSpec
                        )
                    )
                )
            }
        })
    }
}
