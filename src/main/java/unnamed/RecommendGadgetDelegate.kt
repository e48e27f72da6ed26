/*
 * Drives the recommended-items section of the item screen: a horizontal list of recommended items
 * with a "see all" entry point and tracking. bindEvents sets up views, listeners and the footer
 * binding, and subscribe then feeds item state into RecommendationsCollector, which fills the
 * shared adapter and wires clicks. Item clicks go through RecommendItemClickListener, which builds
 * a click tracking param and emits an OpenItem event. "See all" opens the full recommendation
 * screen with every non-null item. ScrollableChangeListener and the scroll listener decide whether
 * the header button or the list footer shows "see all".
 */
package unnamed

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.RecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.recommendations.Recommendations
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
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView as LibRecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helpers reach this owner's adapter, footer binding and scroll listener, so bindEvents must run
 * before the scrollable-change callback, the scroll callback or subscribe's collector touches
 * them.
 */
class RecommendGadgetDelegate :
    TrackedItemView<RecommendationsSectionBinding>() {

    /**
     * Assigned at the end of bindEvents. Reading it earlier throws
     * UninitializedPropertyAccessException, so nothing may use it before bindEvents finishes.
     */
    private lateinit var adapterSeeAllBinding: SeeAllBinding2
    /**
     * Assigned in bindEvents and added or removed by ScrollableChangeListener.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * One adapter for the delegate's lifetime. The collector refills it, the click listener looks
     * up positions in it, and the scroll logic reads its count.
     */
    private val adapter = RecommendationAdapter()

    /**
     * Builds the click-transition param for one recommended item. targetPosition is one-based, so
     * adapter index 0 gives position 1.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTrackingParam(
        index: Int,
        rtg: String?,
        shopId: String?,
        itemId: String?
    ): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click

            customParameter {
                // A null rtg is passed on as null rather than wrapped in an array.
                putIfExists("rec_rtg", rtg?.let { gsonArrayOf(it) })
                // String templates print null as "null", so shopId "12" with a null itemId gives
                // "12/null".
                putIfExists("rec_cid", gsonArrayOf("$shopId/$itemId"))
            }
            targetPosition = intArrayOf(index + 1)
            targetElement = "recommend_item.Open"
        }
    }

    /**
     * The section is enabled unconditionally.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Sends one Appear event for the section with all non-null recommended items, not only the 15
     * shown. It then reports true.
     */
    override fun trackImpression(
        binding: RecommendationsSectionBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        val recommendations = state.itemResponse.itemRecommends
        // Null when there are no recommendations, so rec_id stays an empty array.
        val recommendItems = recommendations?.recommendItems?.filterNotNull()
        // One "shop/item" entry per item. For example, shop 5 with items 7 and 9 gives
        // ["5/7","5/9"].
        val rec_id = JsonArray().apply {
            recommendItems?.forEach {
                add("${it.shopId}/${it.itemId}")
            }
        }
        // Items without an rtg are skipped, so this array can be shorter than rec_id and its
        // entries need not line up by index.
        val rec_rtg = JsonArray().apply {
            recommendations?.recommendItems?.filterNotNull()?.forEach {
                it.rtg?.let { rtg ->
                    add(rtg)
                }
            }
        }
        sendTrackingAction(
            trackingParam {
                eventType = EventType.Appear
                acc = 101
                aid = 1
                page = ItemFragmentViewModel.pageName
                referrer = TrackingUtil.createReferrer("shop", "shop_item")
                section = "shop"
                targetElement = "item_recommendation_gadget.Appear"
                customParameter {
                    putIfExists("rec_rtg", rec_rtg)
                    putIfExists("rec_id", rec_id)
                    // rec_pid identifies the product page the section appears on, from the current
                    // shop and item ids.
                    putIfExists(
                        "rec_pid",
                        gsonArrayOf(
                            "${state.shop.shopId}/${
                                state.itemResponse.itemId
                            }"
                        )
                    )
                }
            }
        )
        // Reports the impression as handled.
        return true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: RecommendationsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Base binding runs before this section's own setup.
        super.bindEvents(binding, eventTriggerListener)
        // Once the last item is fully visible, the footer "see all" replaces the header button
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                    // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, which
                    // never equals a valid last index.
                    val lastVisible = findLastCompletelyVisibleItemPosition()
                    // This is the last adapter position. It includes the footer while one is set,
                    // so the swap happens only when the footer itself is fully visible.
                    val totalCount = adapter.itemCount - 1

                    if (lastVisible == totalCount) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.container.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.container.visibility = View.INVISIBLE
                    }
                }
            }
        }

        val context = binding.root.context

        // The same screen margin is applied to title, button and list so they stay aligned.
        val dynamicMargin = ItemUtil.getHorizontalMarginForItemScreen(context)
        binding.title.addDynamicMarginsByDimension(dynamicMargin, 1)
        binding.seeAllButton.addDynamicMarginsByDimension(dynamicMargin, 2)

        binding.recyclerView.run {
            this.addDynamicMarginsByDimension(dynamicMargin)
            // Horizontal, non-reversed layout. The scroll listener's cast to LinearLayoutManager
            // depends on this.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@RecommendGadgetDelegate.adapter
            addOnScrollListener(scrollListener)
            // Scrollability changes decide whether the footer and scroll listener are attached.
            listenScrollableChange(ScrollableChangeListener(binding, this@RecommendGadgetDelegate))
        }

        // attachToRoot is false: the list only supplies layout params, and
        // ScrollableChangeListener attaches the view as a footer later.
        adapterSeeAllBinding = SeeAllBinding2.inflate(
            LayoutInflater.from(context),
            binding.recyclerView,
            false
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: RecommendationsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Collection is keyed on the item response (which holds the recommendations) and the
        // prefecture info, the two parts of the state this section reads.
        subscriptionProvider.collectState { stateFlow ->
            stateFlow.ifAnyChanged { itemState ->
                arrayOf(
                    itemState.itemResponse,
                    itemState.shipping.selectedPrefecture
                )
            }
                .collect(
                    RecommendationsCollector(
                        binding = binding,
                        owner = this,
                        eventTriggerListener = eventTriggerListener
                    )
                )
        }
    }

    /**
     * Applies each distinct item state to the section's views and adapter.
     */
    private class RecommendationsCollector(
        private val binding: RecommendationsSectionBinding,
        private val owner: RecommendGadgetDelegate,
        private val eventTriggerListener: ItemAdapter.EventListener
    ) : FlowCollector<ItemState> {

        override suspend fun emit(value: ItemState) {
            // Any missing id or recommendation block returns early without touching the views, so
            // they keep whatever the previous emission set.
            val kaimawariId = value.shop.shopId ?: return
            val salesDocumentId = value.itemResponse.itemId ?: return
            // The prefecture may be null. It is passed through unchanged to item and see-all
            // navigation.
            val signature = value.shipping.selectedPrefecture

            val recommendations = value.itemResponse.itemRecommends ?: return
            val recommendItems = recommendations.recommendItems?.filterNotNull() ?: return

            Logger.d("RecommendationsViewHelper => ${recommendItems.size} items")

            val rec_rtg = JsonArray().apply {
                recommendItems.forEach {
                    it.rtg?.let { rtg ->
                        add(rtg)
                    }
                }
            }

            // Title comes from the recommendation block in the response.
            binding.title.text = recommendations.title

            // At most the first 15 non-null items are shown, for example 15 of 40. "See all" still
            // receives all 40.
            owner.adapter.setItems(recommendItems.take(15).map { RecommendAdapterItem(it) })
            // Replaced on every emission so clicks carry the current prefecture.
            owner.adapter.itemClickListener = 
                RecommendItemClickListener(
                    owner = owner,
                    eventListener = eventTriggerListener,
                    info = signature
                )
            

            // Footer and header buttons are re-bound on each emission to the same navigation with
            // the latest values. That way both entry points behave identically.
            owner.adapterSeeAllBinding.root.onClick {
                navigateToRecommendScreen(
                    recommendations,
                    kaimawariId,
                    salesDocumentId,
                    recommendItems,
                    signature,
                    eventTriggerListener
                )
            }
            binding.seeAllButton.onClick {
                navigateToRecommendScreen(
                    recommendations,
                    kaimawariId,
                    salesDocumentId,
                    recommendItems,
                    signature,
                    eventTriggerListener
                )
            }
        }

        companion object {
            /**
             * Emits OpenRecommendItem for the full list. The Int ids are widened to Long, and the
             * entry point is marked as the item-screen recommendation.
             */
            private fun navigateToRecommendScreen(
                recommendations: Recommendations,
                kaimawariId: Int,
                salesDocId: Int,
                recommendItems: List<RecommendItem>,
                signature: PrefectureInfo?,
                eventTriggerListener: ItemAdapter.EventListener
            ) {
                eventTriggerListener.onEvent(
                    ItemScreenEvent.OpenRecommendItem(
                        navParam = RecommendItemNavigatorParam.ItemScreen(
                            shopId = kaimawariId.toLong(),
                            itemId = salesDocId.toLong(),
                            items = recommendItems,
                            prefecture = signature,
                            entryPoint = RecommendEntryPoint.ItemRecommend,
                            title = recommendations.title
                        )
                    )
                )
            }
        }
    }

    /**
     * Turns a tap on one list item into an OpenItem event carrying tracking data.
     */
    private class RecommendItemClickListener(
        private val owner: RecommendGadgetDelegate,
        private val eventListener: ItemAdapter.EventListener,
        private val info: PrefectureInfo?
    ) :
        BaseAdapter.ItemClickListener<RecommendAdapterItem> {
        override fun onItemClick(item: RecommendAdapterItem) {
            // The position is looked up in the shared adapter at click time, so it reflects the
            // current item list.
            val trackingParam = owner.buildTrackingParam(
                index = owner.adapter.indexOf(item),
                rtg = item.item.rtg,
                shopId = item.item.shopId,
                itemId = item.item.itemId
            )
            eventListener.onEvent(
                ItemScreenEvent.OpenItem(
                    navParam = ItemNavigatorParam(
                        shopId = item.item.shopId?.toLong(),
                        itemId = item.item.itemId?.toLong(),
                        itemUrl = item.item.itemUrl,
                        shopName = item.item.shopName,
                        itemName = item.item.itemName,
                        prefecture = info,
                        entryPoint = ItemNavigator.EntryPoint.Recommend,
                        transitionTrackingParam = trackingParam
                    )
                )
            )
        }
    }

    /**
     * Switches the "see all" entry point between header and footer depending on whether the list
     * can scroll.
     */
    private class ScrollableChangeListener(
        private val binding: RecommendationsSectionBinding,
        private val owner: RecommendGadgetDelegate
    ) : LibRecyclerView.OnScrollableChangeListener {

        override fun onScrollableChanged(scrollable: Boolean) {
            // Reset first; the branches below hide it again only when the footer is already
            // showing.
            binding.seeAllButton.visibility = View.VISIBLE
            if (scrollable) {
                // Removing before adding keeps a single registration. A RecyclerView calls every
                // registered listener, so a repeated callback would otherwise stack duplicates.
                binding.recyclerView.removeOnScrollListener(owner.scrollListener)
                binding.recyclerView.addOnScrollListener(owner.scrollListener)
                owner.adapter.setFooterView(owner.adapterSeeAllBinding.root)
                // The footer may already be visible from an earlier scroll to the end, so the
                // header is hidden to avoid two "see all" buttons.
                if (owner.adapterSeeAllBinding.container.visibility == View.VISIBLE) {
                    binding.seeAllButton.visibility = View.INVISIBLE
                }
                // Rebinds the whole list so the newly set footer appears.
                owner.adapter.notifyDataSetChanged()
            } else {
                // When every item fits, no footer or scroll tracking is needed and the header
                // button is the only "see all" entry point.
                binding.recyclerView.removeOnScrollListener(owner.scrollListener)
                owner.adapter.setFooterView(null)
            }
        }
    }
}
