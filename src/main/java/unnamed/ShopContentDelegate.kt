/*
 * Binds a content-page section that lists shop links in a vertical list with dividers, and reports
 * link taps as tracking events. Event-trigger binding sets up the recycler with the delegate's
 * single adapter. Data binding then fills that adapter with the links of a Link widget and
 * installs a click listener that builds the event. Both tracking bundles share the shop code, the
 * shop id, the hyperlink target and the tap position.
 */
package unnamed

import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class ShopContentDelegate : BaseWidgetBinder<SectionBinding>() {

    /**
     * There is one adapter per delegate, reused on every bind, so each later bindData call
     * replaces its items and its listener.
     */
    private val adapter = TopLinkAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: SectionBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        // Attaches the shared adapter, so the items that bindData sets later appear in this
        // recycler.
        with(binding.root) {
            val recycler = binding.recyclerView
            recycler.layoutManager = LinearLayoutManager(this.context)
            recycler.adapter = adapter
            recycler.addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    LinearLayout.VERTICAL
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(binding: SectionBinding, eventTriggerListener: ContentPageAdapter.ContentPageEventListener, data: ContentPageViewWidget?) {
        // A null widget, or any widget that is not a Link, leaves the adapter and its listener as
        // they were.
        if (data !is ContentPageViewWidget.Link) return

        adapter.setItems(data.links)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<LinkItem> {
            override fun onItemClick(item: LinkItem) {
                // The index is one-based, so the third link gives 3. Duplicate links resolve to
                // the first match, and an item missing from the list gives 0.
                val position = data.links.indexOf(item) + 1
                // A link without a URL sends no event.
                item.link.url?.let { url ->
                    val widgetTrackingBundle = data.widgetTrackingBundle
                    val shopCode = widgetTrackingBundle.shopCode
                    val shopId = widgetTrackingBundle.shopId
                    val widgetTrackingTarget = TrackingTargets.Hyperlink
                    val layoutPosition = listOf(position)
                    // The binder's position is the order in widgetTrackingBundle but the contentPos in
                    // clickTrackingBundle, where the order comes from data.widgetOrder.
                    val widgetPosition = this@ShopContentDelegate.position
                    // forceWebview is false. The click bundle also carries the widget order, the
                    // revision id and the layout id taken from the widget's data.
                    eventTriggerListener.onEvent(TrackingEvent.LinkClickEvent(
                        linkUrl = url,
                        forceWebview = false,
                        widgetTrackingBundle = WidgetTrackingBundle(
                            shopCode = shopCode,
                            shopId = shopId,
                            targetElement = widgetTrackingTarget,
                            order = widgetPosition,
                            targetPos = listOf(position)
                        ),
                        clickTrackingBundle = WidgetClickTrackingBundle(
                            targetPos = layoutPosition,
                            shopId = shopId,
                            shopUrl = shopCode,
                            widgetOrder = data.widgetOrder,
                            revisionId = widgetTrackingBundle.revisionId,
                            layoutId = widgetTrackingBundle.layoutId,
                            contentPos = widgetPosition,
                            targetElement = widgetTrackingTarget
                        )
                    ))

                }
            }
        }
    }
}
