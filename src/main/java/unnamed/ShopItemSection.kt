/*
 * Renders a section of links as a vertical list with gray dividers and reports taps on links as
 * tracked link actions. onBindEventTrigger attaches the section's single TopLinkAdapter and the
 * layout to the RecyclerView. bindItem fills that adapter from a TopItem.Link and installs the
 * click listener. Each tap on a link with a URL sends one TopAction.LinkAction carrying two
 * tracking bundles that share position and the link's 1-based index.
 */
package unnamed

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import androidx.core.content.ContextCompat
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter

class ShopItemSection : TrackingBindingItem<SectionBinding>() {

    /**
     * One adapter per section instance is reused across binds, so each setItems call replaces its
     * content.
     */
    private val adapter = TopLinkAdapter()

    override fun onBindEventTrigger(
        binding: SectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        binding.root.context.let { context ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ShopItemSection.adapter
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        // If the drawable cannot be resolved, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(context, R.drawable.bg_divider_gray)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: SectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Other TopItem kinds are ignored and leave the adapter's current items and listener in
        // place.
        if (data !is TopItem.Link) return
        adapter.setItems(data.links)
        // The listener is replaced on every bind so it captures the current data. The index is the
        // item's place in data.links plus one: the third link gives 3, and an item indexOf cannot
        // find gives 0.
        adapter.itemClickListener = BaseAdapter.ItemClickListener { item ->
            val index = data.links.indexOf(item) + 1
            // Links without a URL send no event.
            item.link.url?.let { url ->
                eventTriggerListener.onEvent(
                    TopAction.LinkAction(
                        url,
                        false,
                        ShopTopTracking.TrackingSpec.HyperlinkSpec.let { trackingSpec ->
                            TopTrackingBundle(
                                data.topTrackingBundle.shopCode,
                                data.topTrackingBundle.shopId,
                                trackingSpec,
                                position,
                                listOf(index)
                            )
                        },
                        ShopTopTracking.TrackingSpec.HyperlinkSpec.let {
                            // This bundle repeats the same position, target list and shop id as
                            // the TopTrackingBundle, and also carries widgetOrder and layoutId.
                            ClickTrackingBundle(
                                widgetOrder = data.widgetOrder,
                                contentPos = position,
                                targetPos = listOf(index),
                                targetElement = it,
                                shopId = data.topTrackingBundle.shopId,
                                shopUrl = data.topTrackingBundle.shopCode,
                                layoutId = data.topTrackingBundle.layoutId
                            )
                        }

                    )
                )
            }
        }
    }
}
