/*
 * Shows a shop's pickup topics as a vertical list with a see-all button, and sends tracking for
 * them. trackImpression sends a single Appear event built from the shop fields and every topic's
 * content URL. bindEvents sets up the RecyclerView and the see-all button, and subscribe fills the
 * list from state changes. Both work on the one adapter field: bindEvents attaches it to the
 * RecyclerView, and subscribe replaces its items and click listener.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.ShopUtil
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map

/**
 * Displays the Pickup Topics widget.
 */
class PickupTopicsDelegate : TrackedItemView<PickupTopicsBinding>() {
    override fun isEnabled(): Boolean = true

    // Adapter
    private val adapter = PickupTopicsAdapter()

    /**
     * Always returns true, even when the state has no topics.
     */
    override fun trackImpression(
        binding: PickupTopicsBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        // Collects the content URLs in topic order. A null topic or URL is added as a JSON null
        // entry, and a missing topics list gives an empty array.
        val moreContents = JsonArray().apply {
            state.pickupTopic.topicsInfoData?.topics?.forEach { topic -> add(topic?.contentUrl) }
        }

        val shopUid = state.shop.shopId
        val shopUrl = state.shop.shopUrl
        // Derived from shopUrl, so the list URL and the shop URL in the event refer to the same
        // shop.
        val topicsListUrl = ShopUtil.getTopicsListUrl(shopUrl)

        sendTrackingAction(
            trackingParam {
                eventType = EventType.Appear
                acc = 101
                aid = 2
                section = "shop"
                page = ItemFragmentViewModel.pageName
                pageType = "shop_item"
                targetElement = TARGET_STRING_APPEAR
                putIfExists("shopurl", shopUrl)
                putIfExists("shopid", shopUid)
                customParameter {
                    putIfExists("topicsListUrl", topicsListUrl)
                    putIfExists("contentsUrl", moreContents)
                }
            }
        )
        return true
    }

    /** Bind the RecyclerView. */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(binding: PickupTopicsBinding, eventTriggerListener: ItemAdapter.EventListener) {
        // Lays the topics out vertically with large spacing between them. setHasFixedSize tells
        // the RecyclerView that changes to the items do not change its own size.
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_large, true))
            adapter = this@PickupTopicsDelegate.adapter
            setHasFixedSize(true)
        }
        // The see-all tap sends OpenTopics carrying only its target element; no shop or topic data
        // is attached.
        binding.seeAllButton.onClick {
            eventTriggerListener.onEvent(
                ItemScreenEvent.OpenTopics(
                    trackingParam { targetElement = TARGET_STRING }
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: PickupTopicsBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState {
            // Only update pickup topics if necessary.
            it.ifChanged { it.pickupTopic }
                .map { it.pickupTopic }
                .collect { pickupTopic ->
                    val topics =
                        pickupTopic.topicsInfoData?.topics?.filterNotNull() ?: return@collect
                    // Null topics are filtered out first. A missing topics list returns from this
                    // emission and keeps the previous items on screen.
                    adapter.setItems(topics.map {
                        TopicsItem(it)
                    })
                    // A new listener is set on every update. It reads the tapped item's own topic
                    // for the content URL and layout id, so it never depends on the old list.
                    adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TopicsItem> {
                        override fun onItemClick(item: TopicsItem) {
                            val topic = item.topics
                            eventTriggerListener.onEvent(
                                ItemScreenEvent.OpenContent(
                                    contentUrl = topic.contentUrl,
                                    layoutId = topic.layoutId,
                                    transitionParams = trackingParam {
                                        targetElement = TARGET_STRING_TAP
                                    }
                                )
                            )
                        }
                    }
                }
        }
    }
}

/**
 * Target element names for the see-all tap, a single topic tap, and the Appear event sent by
 * trackImpression.
 */
private const val TARGET_STRING = "PickupTopics_seeall.Tap"
private const val TARGET_STRING_TAP = "PickupTopics.Tap"
private const val TARGET_STRING_APPEAR = "PickupTopics.Appear"
