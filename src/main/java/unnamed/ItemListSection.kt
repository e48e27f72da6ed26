/*
 * Shows item reviews as a vertical RecyclerView inside a content-page widget and reports taps on
 * reviews as tracking events. bindEventTriggers sets up the layout manager, the section's single
 * TopReviewAdapter and a divider. bindData then fills that same adapter from an ItemReviews widget
 * and replaces its click listener with one built from the current data. bindData ignores widgets
 * of any other type.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Widget section showing a vertical list of items.
 */
class ItemListSection: BaseWidgetBinder<WidgetContentPageItemReviewsBinding>() {

    /**
     * Each section instance has one adapter. bindEventTriggers attaches it and bindData refills
     * it, so reviews appear only where this instance also set up the RecyclerView.
     */
    private val adapter = TopReviewAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: WidgetContentPageItemReviewsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        val context = binding.root.context
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Qualified with the section label because inside with(recyclerView) a bare adapter
            // would name the RecyclerView's own property.
            adapter = this@ItemListSection.adapter

            // If the layer drawable cannot be loaded, the divider keeps its default drawable. In
            // both cases it is added to the RecyclerView through this@with.
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.layer)?.let {
                    setDrawable(it)
                }
            }.apply {
                this@with.addItemDecoration(this)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: WidgetContentPageItemReviewsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        (data as? ContentPageViewWidget.ItemReviews)?.let { data ->
            adapter.setItems(data.reviews)
            // A new listener is set on every bind and captures this data, so positions and
            // tracking fields match the reviews just shown.
            adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<TopReviewAdapterItem> {
                override fun onItemClick(item: TopReviewAdapterItem) {
                    // One-based position: the third review (index 2) reports 3. An item not in the
                    // list gives indexOf -1, so 0.
                    val itemPosition = data.reviews.indexOf(item) + 1
                    eventTriggerListener.onEvent(
                        TrackingEvent.ItemClickEvent(
                            itemId = item.itemReview.itemId?.toLong(),
                            widgetTrackingBundle = WidgetTrackingBundle(
                                targetElement = WidgetTracking.TrackingTargets.ItemReview,
                                contentPos = position,
                                targetPos = listOf(itemPosition),
                                order = data.widgetOrder
                            ),
                            clickTrackingBundle = WidgetClickTrackingBundle(
                                targetPos = listOf(itemPosition),
                                shopId = data.widgetTrackingBundle.shopId,
                                shopUrl = data.widgetTrackingBundle.shopCode,
                                widgetOrder = data.widgetOrder,
                                layoutId = data.widgetTrackingBundle.layoutId,
                                revisionId = data.widgetTrackingBundle.revisionId,
                                contentPos = position,
                                targetElement = WidgetTracking.TrackingTargets.ItemReview
                            )
                        )
                    )
                }
            })
        }
    }
}
