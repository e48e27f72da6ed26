/*
 * Shows a horizontally scrolling row of recommended ad items on the item screen, sends an appear
 * tracking event for them, and turns taps into navigation events. Item state reaches
 * bindRecommendAds through the collector set up in subscribe; that method refills the one shared
 * adapter and re-registers the click handlers. bindRecommendAds needs adapterSeeAllBinding, which
 * only bindEvents creates. A "see all" footer card and a header button trade visibility depending
 * on how far the row is scrolled, and both open the full recommendation screen.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.allshoprecommendationad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendationads.RecommendationAds
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Tracks the ads section through the TrackedItemView hooks: trackImpression for the appear event,
 * bindEvents for one-time view setup, subscribe for state-driven binding.
 */
class RecommendAdsFragmentHelper : TrackedItemView<ItemAllShopRecommendationsAdsSectionBinding>() {

    /**
     * Inflated at the end of bindEvents and read by the scroll listener, the scrollable-change
     * listener and bindRecommendAds; reading it before bindEvents runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterSeeAllBinding: SeeAllBinding2
    /**
     * Assigned in bindEvents and attached or detached as the row becomes scrollable or not.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * A single adapter kept for the helper's lifetime; every rebind replaces its items and click
     * listener rather than creating a new adapter.
     */
    private val adapter = AllShopRecommendationAdAdapter()

    override fun isEnabled(): Boolean = true

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildRecommendTrackingParam(
        recommendItems: List<RecommendItem>?,
        shopId: Int?,
        itemId: Int?
    ): TrackingParam {
        // Builds the appear event. rec_id gets one "shop/item" entry per item, but rec_rtg skips
        // items without rtg. For example, items (10,5,rtg "a") and (11,6,no rtg) give rec_id
        // ["10/5","11/6"] and rec_rtg ["a"], so the two arrays need not match by index. A null
        // list gives two empty arrays.
        val targetElement: String = "item_recommendation_ads_gadget.Appear"
        val arrCvarRecId = JsonArray().apply {
            recommendItems?.forEach {
                add("${it.shopId}/${it.itemId}")
            }
        }

        val arrCvarRecToken = JsonArray().apply {
            recommendItems?.forEach {
                it.rtg?.let { recToken -> add(recToken) }
            }
        }
        return trackingParam {
            eventType = EventType.Appear
            acc = 101
            aid = 1
            page = ItemFragmentViewModel.pageName
            referrer = TrackingUtil.createReferrer("shop", "shop_item")
            section = "shop"
            this.targetElement = targetElement
            customParameter {
                putIfExists("rec_rtg", arrCvarRecToken)
                putIfExists("rec_id", arrCvarRecId)
                putIfExists("rec_pid", gsonArrayOf("$shopId/$itemId"))
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTransitionTrackingParam(
        itemPosition: Int,
        rtg: String?,
        shopId: String?,
        itemId: String?
    ): TrackingParam {
        // Click event for one card. targetPosition is one-based, so the card at adapter index 0 is
        // sent as 1. rec_rtg is passed as null when the item has no rtg.
        return transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            customParameter {
                putIfExists("rec_rtg", rtg?.let { gsonArrayOf(it) })
                putIfExists("rec_cid", gsonArrayOf("$shopId/$itemId"))
            }
            targetPosition = intArrayOf(itemPosition + 1)
            targetElement = "recommend_ads_item.Open"
        }
    }

    override fun trackImpression(
            binding: ItemAllShopRecommendationsAdsSectionBinding,
            state: ItemState,
            sendTrackingAction: (TrackingParam) -> Unit): Boolean {
        // Uses the full non-null ad list, not the 15-item slice shown by the adapter, so the
        // impression can list more items than are displayed. The method sends exactly one event
        // and returns true on every call.
        val recommendedNullableItems =
            state.itemResponse.itemRecommendAds?.recommendAdItems?.filterNotNull()

        val trackingParam = buildRecommendTrackingParam(
            recommendedNullableItems,
            state.shop.shopId,
            state.itemResponse.itemId
        )
        sendTrackingAction(trackingParam)
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ItemAllShopRecommendationsAdsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        super.bindEvents(binding, eventTriggerListener)

        val context = binding.root.context
        // Shows the footer's see-all view only while the last adapter position is completely
        // visible, and the header button otherwise. findLastCompletelyVisibleItemPosition returns
        // -1 when no item is fully visible, so an empty adapter (itemCount - 1 = -1) also takes
        // the first branch.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    when (linearLayoutManager.findLastCompletelyVisibleItemPosition()) {
                        adapter.itemCount - 1 -> {
                            binding.seeAllButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.seeAllView.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.seeAllButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.seeAllView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

        val sidePadding = ItemUtil.getHorizontalMarginForItemScreen(context)
        binding.title.addDynamicMarginsByDimension(sidePadding, 1)
        binding.seeAllButton.addDynamicMarginsByDimension(sidePadding, 2)
        binding.description.addDynamicMarginsByDimension(sidePadding, 1)

        // The layout is horizontal and non-reversed, so "last completely visible" in the scroll
        // listener means the rightmost fully shown card.
        with(binding.recyclerView) {
            addDynamicMarginsByDimension(sidePadding)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RecommendAdsFragmentHelper.adapter
            addOnScrollListener(scrollListener)
            // The header button is made visible first on every change, then hidden again below if
            // the footer's see-all view is already showing.
            listenScrollableChange(object : jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener {
                override fun onScrollableChanged(isScrollable: Boolean) {
                    binding.seeAllButton.visibility = View.VISIBLE
                    if (isScrollable) {
                        // Removing before adding keeps the listener registered once, even when the
                        // row reports scrollable several times in a row.
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        this@RecommendAdsFragmentHelper.adapter.setFooterView(adapterSeeAllBinding.root)
                        if (adapterSeeAllBinding.seeAllView.visibility == View.VISIBLE) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                        }
                        // Redraws the list so that the newly set footer appears.
                        this@RecommendAdsFragmentHelper.adapter.notifyDataSetChanged()
                    } else {
                        // With a row that fits without scrolling, the footer is dropped and the
                        // header button stays visible as the only see-all entry.
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        this@RecommendAdsFragmentHelper.adapter.setFooterView(null)
                    }
                }
            })
        }

        // Passing the RecyclerView as parent with attach set to false gives the footer the right
        // layout params while leaving its attachment to the adapter's footer mechanism.
        adapterSeeAllBinding = SeeAllBinding2.inflate(
            LayoutInflater.from(context),
            binding.recyclerView,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemAllShopRecommendationsAdsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // The selector hands itemResponse and the selected prefecture to ifAnyChanged. Both are
        // read by bindRecommendAds, and the prefecture is captured in the click handlers, so a
        // prefecture change must also reach a rebind for navigation to carry the new value.
        subscriptionProvider.collectState {
            it
                .ifAnyChanged { state -> arrayOf(state.itemResponse, state.shipping.selectedPrefecture) }
                .collect { state ->
                    bindRecommendAds(binding, state, eventTriggerListener)
                }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindRecommendAds(
        binding: ItemAllShopRecommendationsAdsSectionBinding,
        state: ItemState,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Any missing shop id, item id, ad block or ad list returns early, leaving the adapter's
        // previous items and handlers as they were. An empty list does not return, so it still
        // clears the adapter.
        val shopId = state.shop.shopId ?: return
        val itemId = state.itemResponse.itemId ?: return
        val selectedPrefecture = state.shipping.selectedPrefecture

        val recommendAds = state.itemResponse.itemRecommendAds ?: return
        val recommendedItems = recommendAds.recommendAdItems?.filterNotNull() ?: return

        Logger.d("RecommendationsViewHelper => ${recommendedItems.size} items")

        val recommendedNullableItems = recommendAds.recommendAdItems?.filterNotNull()
        val arrCvarRecToken = JsonArray().apply {
            recommendedNullableItems?.forEach {
                it.rtg?.let { recToken -> add(recToken) }
            }
        }

        binding.title.text = recommendAds.title
        binding.description.text = recommendAds.subTitle

        // Only the first 15 ads are shown. For example, with 20 ads the row has 15 cards, while
        // the see-all navigation below still receives all 20.
        adapter.setItems(
                recommendedItems.take(15).map {
                    RecommendAdAdapterItem(item = it)
                }
        )
        // Replaced on every bind. The listener reads the tapped item's position from the adapter
        // at click time and captures this bind's selectedPrefecture.
        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<RecommendAdAdapterItem> {
            override fun onItemClick(item: RecommendAdAdapterItem) {
                val trackingParam = buildTransitionTrackingParam(
                    adapter.indexOf(item),
                    item.item.rtg,
                    item.item.shopId, item.item.itemId
                )
                // The ad item itself travels with the navigation param alongside its ids, URL and
                // names.
                val param = ItemNavigatorParam(
                    shopId = item.item.shopId?.toLong(),
                    itemId = item.item.itemId?.toLong(),
                    itemUrl = item.item.itemUrl,
                    prefecture = selectedPrefecture,
                    entryPoint = ItemNavigator.EntryPoint.Recommend,
                    transitionTrackingParam = trackingParam,
                    shopName = item.item.shopName,
                    itemName = item.item.itemName,
                    adItem = item
                )
                eventTriggerListener.onEvent(ItemScreenEvent.OpenItem(param))
            }
        }

        // The footer and the header button open the same screen with the same arguments. Both
        // handlers are reassigned on each bind, so they use the latest state.
        adapterSeeAllBinding.root.onClick {
            navigateToRecommendScreen(
                recommendAds,
                shopId,
                itemId,
                recommendedItems,
                selectedPrefecture,
                eventTriggerListener
            )
        }
        binding.seeAllButton.onClick {
            navigateToRecommendScreen(
                recommendAds,
                shopId,
                itemId,
                recommendedItems,
                selectedPrefecture,
                eventTriggerListener
            )
        }
    }

    /**
     * Passes its arguments unchanged to launchRecommendScreen.
     */
    private fun navigateToRecommendScreen(
        recommendAds: RecommendationAds,
        shopId: Int,
        itemId: Int,
        recommendedItems: List<RecommendItem>,
        selectedPrefecture: PrefectureInfo?,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        launchRecommendScreen(
            recommendAds,
            shopId,
            itemId,
            recommendedItems,
            selectedPrefecture,
            eventTriggerListener
        )
    }

    private fun launchRecommendScreen(
        recommendAds: RecommendationAds,
        shopId: Int,
        itemId: Int,
        recommendedItems: List<RecommendItem>,
        selectedPrefecture: PrefectureInfo?,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Receives the untruncated item list and the ad block's title, tagged with the
        // ItemRecommendAds entry point.
        val params = RecommendItemNavigatorParam.ItemScreen(
            shopId.toLong(),
            itemId.toLong(),
            recommendedItems,
            selectedPrefecture,
            RecommendEntryPoint.ItemRecommendAds,
            recommendAds.title
        )
        // Navigation happens only through this event on the listener; the helper itself starts no
        // screen.
        eventTriggerListener.onEvent(ItemScreenEvent.OpenRecommendItem(params))
    }
}
