/*
 * Lays out one section of the shop top tab as a vertical list of large images. onBindEventTrigger
 * sets up the RecyclerView's layout, adapter and spacing, and bindItem then fills the shared
 * adapter from an ImageLargeVertical item and attaches a click handler. A click on an image that
 * has a link builds two tracking bundles and sends a LinkAction through the event listener.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopTabSection : TrackingBindingItem<CarouselBinding>() {
    /**
     * One adapter instance serves every binding; bindItem swaps its items and click listener on
     * each call.
     */
    private val adapter = LargeImageAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        binding.recyclerView.apply {
            val context = binding.root.context

            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )

            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@TopTabSection.adapter

            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    true
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: CarouselBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // For null or any other TopItem type, the adapter keeps whatever items and listener it
        // already had.
        if (data !is TopItem.ImageLargeVertical) return
        this.adapter.setItems(data.images)
        // The handler is rebuilt on each bind so that clicks use the latest item and listener.
        this.adapter.itemClickListener = (
            ItemClickHandler(
                data,
                eventTriggerListener,
                this@TopTabSection
            )
        )
    }

    internal class ItemClickHandler(
        private val topItem: TopItem,
        private val eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        private val tabSection: TopTabSection
    ) : BaseAdapter.ItemClickListener<BannerItem> {
        override fun onItemClick(item: BannerItem) {
            // The cast holds only because bindItem creates this handler for ImageLargeVertical
            // items; any other TopItem would throw ClassCastException.
            val section = topItem as TopItem.ImageLargeVertical
            // The position is 1-based, so the third image gives 3; an item that isn't in the list
            // gives 0, since indexOf returns -1.
            val index = section.images.indexOf(item) + 1
            val actionLink = item.image.linkUrl
            // Images without a link URL send no event and no tracking.
            if (actionLink != null) {
                val spec = ShopTopTracking.TrackingSpec.LargeImageSpec
                val tracking = TopTrackingBundle(
                    shopCode = section.topTrackingBundle.shopCode,
                    shopId = section.topTrackingBundle.shopId,
                    targetElement = spec,
                    contentPos = tabSection.position,
                    targetPos = listOf(index)
                )
                val navTracking = ClickTrackingBundle(
                    targetPos = listOf(index),
                    shopId = section.topTrackingBundle.shopId,
                    shopUrl = section.topTrackingBundle.shopCode,
                    widgetOrder = section.widgetOrder,
                    layoutId = section.topTrackingBundle.layoutId,
                    contentPos = tabSection.position,
                    targetElement = spec,
                )
                this.eventTriggerListener.onEvent(
                    event = TopAction.LinkAction(
                        actionLink,
                        false,
                        topTrackingBundle = tracking,
                        clickTrackingBundle = navTracking
                    )
                )
            }
        }
    }
}
