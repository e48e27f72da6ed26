/*
 * Shows a shop top page's item reviews as a vertical list with dividers and turns review taps into
 * tracked item actions. onBindEventTrigger wires the RecyclerView to the section's single
 * TopReviewAdapter. bindItem fills that adapter with the reviews from TopItem.ItemReviews and
 * installs a click handler that holds the same data, so the handler can build the action with
 * 1-based positions.
 */
package unnamed

import androidx.core.content.ContextCompat
import jp.co.valvilio.android.R
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopTopSection : TrackingBindingItem<WidgetContentPageItemReviewsBinding>() {

    /**
     * One adapter lives as long as the section; each bindItem replaces its items and its click
     * listener.
     */
    val adapter = TopReviewAdapter()

    @IgnoreTestReportGenerated("It is UI related")
    override fun onBindEventTrigger(
        binding: WidgetContentPageItemReviewsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The qualified reference is needed because, inside run, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ShopTopSection.adapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable can't be resolved, the decoration keeps its default divider.
                    ContextCompat.getDrawable(context, R.drawable.divider_gray)?.let {
                        setDrawable(it)
                    }
                }
            )
        }
    }

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindItem(
        binding: WidgetContentPageItemReviewsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Null, or any other TopItem subtype, returns early and leaves the adapter's previous
        // items in place.
        if (data !is TopItem.ItemReviews) return
        adapter.setItems(data.reviews)
        adapter.itemClickListener = ItemClickHandler(data, eventTriggerListener, this)
    }

    private class ItemClickHandler(
        private val data: TopItem.ItemReviews,
        private val eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        private val section: ShopTopSection
    ) : BaseAdapter.ItemClickListener<TopReviewAdapterItem> {

        /**
         * A review found third in the list gets position 3, while an item missing from
         * data.reviews gets 0 because indexOf returns -1.
         */
        override fun onItemClick(item: TopReviewAdapterItem) {
            // tracking positions are 1-based
            val posIndex = data.reviews.indexOf(item) + 1
            // Both bundles are given the same position, section.position and data.order, so they
            // describe the same tap.
            eventTriggerListener.onEvent(
                TopAction.ItemAction(
                    item.itemReview.itemId?.toLong(),
                    TopTrackingBundle(
                        targetElement = ShopTopTracking.TrackingSpec.ItemReviewSpec,
                        contentPos = section.position,
                        targetPos = listOf(posIndex),
                        order = data.order
                    ),
                    clickTrackingBundle = ClickTrackingBundle(
                        targetPos = listOf(posIndex),
                        shopId = data.topTrackingBundle.shopId,
                        shopUrl = data.topTrackingBundle.shopCode,
                        widgetOrder = data.order,
                        layoutId = data.topTrackingBundle.layoutId,
                        contentPos = section.position,
                        targetElement = ShopTopTracking.TrackingSpec.ItemReviewSpec
                    )
                )
            )
        }
    }
}
