/*
 * Binds a horizontally scrolling item section of a shop content page and reports item clicks as
 * tracking events. bindEventTriggers sets up the RecyclerView's horizontal layout, item spacing
 * and the shop button's right margin, and attaches the delegate's single adapter. bindData fills
 * that same adapter with the widget's items and installs a click listener. The listener turns each
 * tap into an ItemClickEvent that carries a widget tracking bundle and a click tracking bundle.
 * Items only appear once bindEventTriggers has attached the adapter, because the adapter is shared
 * state between the two methods.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

open class HorizontalShopListDelegate : BaseWidgetBinder<TopSectionBinding>() {

    /**
     * Open so that subclasses can report a different target, and its value fills targetElement in
     * both tracking bundles sent on click.
     */
    open val trackingSource: WidgetTracking.TrackingTargets get() = WidgetTracking.TrackingTargets.ItemList

    /**
     * There is one adapter per delegate, attached to the RecyclerView in bindEventTriggers and
     * refilled and given a new listener on each bindData.
     */
    private val adapter = ShopTopItemAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageEventListener
    ) {
        val context = binding.root.context
        binding.itemList.also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            it.adapter = adapter

            val margin = R.dimen.spacing_xlarge
            it.addItemDecoration(
                FlickMarginDecorator(
                    context,
                    margin,
                    margin,
                    R.dimen.spacing_small
                )
            )
        }

        val rightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge)
        binding.shopButton.apply {
            // The cast assumes shopButton sits in a ConstraintLayout and throws ClassCastException
            // otherwise. Only the right margin changes, and assigning layoutParams back makes the
            // view take the new margin.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin)
            layoutParams = params
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopSectionBinding,
        eventTriggerListener: ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {

        // A null widget, or any widget that is not an ItemWidget, leaves the adapter's items and
        // click listener as they were.
        if (data !is ContentPageViewWidget.ItemWidget) {
            return
        }

        adapter.setItems(data.itemList)

        // itemPosition is 1-based: the first item reports 1. An item not found in data.itemList gets
        // 0.
        adapter.itemClickListener = BaseAdapter.ItemClickListener { item ->
            val itemPosition = data.itemList.indexOf(item) + 1
            // Only RecommendedItemsHorizontal widgets send ritemid and rtg, where ritemid is
            // "shopId/itemId" (shop 12 with item 345 gives "12/345"). Other widgets send null for
            // both, and the ?.let calls below keep those fields null.
            val additionalData = when (data) {
                is ContentPageViewWidget.RecommendedItemsHorizontal -> {
                    val ritemid = "${data.shopId}/${item.item.itemId}"
                    val rtg = item.item.rtg
                    ritemid to rtg
                }
                else -> null to null
            }

            val (ritemid, rtg) = additionalData

            // Both bundles get the same targetPos, contentPos, order and targetElement, so the
            // widget tracker and the click tracker see matching positions for the same tap.
            eventTriggerListener.onEvent(
                TrackingEvent.ItemClickEvent(
                    itemId = item.item.itemId?.toLong(),
                    widgetTrackingBundle = WidgetTrackingBundle(
                        targetElement = trackingSource,
                        contentPos = position,
                        targetPos = listOf(itemPosition),
                        order = data.widgetOrder,
                        ritemid = ritemid?.let { gsonArrayOf(it) },
                        rtg = rtg?.let { gsonArrayOf(it) }
                    ),
                    clickTrackingBundle = WidgetClickTrackingBundle(
                        targetPos = listOf(itemPosition),
                        shopId = data.trackingBundle.shopId,
                        shopUrl = data.trackingBundle.shopCode,
                        widgetOrder = data.widgetOrder,
                        layoutId = data.trackingBundle.layoutId,
                        revisionId = data.trackingBundle.revisionId,
                        contentPos = position,
                        targetElement = trackingSource
                    )
                )
            )
        }
    }
}
