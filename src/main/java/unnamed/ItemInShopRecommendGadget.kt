/*
 * Shows a horizontal strip of recommended items from the same shop on an item screen, sends appear
 * and click tracking for it, and turns taps into navigation events. bindEvents wires the
 * RecyclerView, margins, footer and scroll listener, and subscribe feeds later ItemState updates
 * into RecommendationsCollector, which fills the shared adapter and sets the click handlers. The
 * adapter and the footer binding are shared by both paths. The footer binding is lateinit, so
 * bindEvents has to run before the first state reaches the collector. While the strip scrolls, the
 * "see all" control moves between a fixed button and a footer at the end of the list.
 */
package unnamed

import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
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
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.FlowCollector

class ItemInShopRecommendGadget : TrackedItemView<InShopRecommendationsSectionBinding>() {
    override fun isEnabled() = true

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTrackingParam(items: List<RecommendItem>?, shopId: Int?, itemId: Int?): TrackingParam {
        val recIds = JsonArray().apply {
            items?.forEach { add("${it.shopId}/${it.itemId}") }
        }
        val rtgs = JsonArray().apply {
            items?.forEach { it.rtg?.let { rtg -> add(rtg) } }
        }

        return trackingParam {
            eventType = EventType.Appear
            acc = ACC
            aid = RECOMMEND_AID
            page = ItemFragmentViewModel.pageName
            referrer = TrackingUtil.createReferrer("shop", "shop_item")
            section = RECOMMEND_SECTION
            targetElement = "item_in_shop_recommendation_gadget.Appear"
            customParameter {
                putIfExists("rec_rtg", rtgs)
                putIfExists("rec_id", recIds)
                putIfExists("rec_pid", gsonArrayOf("$shopId/$itemId"))
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTransitionTrackingParam(
        pos: Int,
        rtg: String?,
        shopId: String?,
        itemId: String?,
    ): TrackingParam = transitionTrackingParam {
        eventType = EventType.PageView
        actionType = ActionType.Click
        targetPosition = intArrayOf(pos + 1)
        targetElement = "in_shop_recommend_item.Open"
        customParameter {
            putIfExists("rec_rtg", rtg?.let { gsonArrayOf(it) })
            putIfExists("rec_cid", gsonArrayOf("$shopId/$itemId"))
        }
    }

    /**
     * Sends one appear event built from the non-null recommendations in the current state. It
     * returns true whether or not any recommendations exist.
     */
    override fun trackImpression(
        binding: InShopRecommendationsSectionBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit,
    ): Boolean {
        val recommendItems = state.itemResponse.inShopRecommends?.recommendItems?.filterNotNull()

        sendTrackingAction(
            buildTrackingParam(
                recommendItems,
                state.shop.shopId,
                state.itemResponse.itemId
            )
        )

        return true
    }

    /**
     * Inflated at the end of bindEvents. The scroll listener, the scrollability callback and
     * handleState all read it, and any read before inflation throws.
     */
    private lateinit var adapterSeeAllBinding: SeeAllBinding

    /**
     * Created in bindEvents. The scrollability callback adds and removes it, so it is registered
     * only while the list can scroll.
     */
    private lateinit var scrollListener: OnScrollListener

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: InShopRecommendationsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
    ) {
        super.bindEvents(binding, eventTriggerListener)

        val context = binding.root.context
        scrollListener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    // When the last item is fully visible, show the footer's "see all" text and hide the button.
                    val isLastVisibleItem =
                        llm.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                    if (isLastVisibleItem) {
                        binding.seeAllButton.invisible()
                        adapterSeeAllBinding.textView.visible()
                    } else {
                        // Otherwise, show the "see all" button and hide the footer's text.
                        binding.seeAllButton.visible()
                        adapterSeeAllBinding.textView.invisible()
                    }
                }
            }
        }

        val dynamicMargin = ItemUtil.getHorizontalMarginForItemScreen(context)
        binding.title.addDynamicMarginsByDimension(dynamicMargin, 1)
        binding.seeAllButton.addDynamicMarginsByDimension(dynamicMargin, 2)

        binding.recyclerView.apply {
            addDynamicMarginsByDimension(dynamicMargin)
            // The list scrolls horizontally and is not reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ItemInShopRecommendGadget.adapter
            addOnScrollListener(scrollListener)
            // The button is made visible first in both branches. It stays visible when the list
            // fits on screen, because no footer exists then.
            listenScrollableChange { showAllButton ->
                binding.seeAllButton.apply { visible() }

                if (showAllButton) {
                    // Removing before adding keeps the listener from being registered twice when
                    // this callback fires more than once.
                    removeOnScrollListener(scrollListener)
                    addOnScrollListener(scrollListener)
                    this@ItemInShopRecommendGadget.adapter.setFooterView(adapterSeeAllBinding.root)
                    // If the footer text is already showing, the button is hidden so both controls
                    // never appear together.
                    adapterSeeAllBinding.textView.apply { isVisible.takeIf { it }?.let { binding.seeAllButton.invisible() } }
                    // A full refresh makes the newly attached footer show up as the last position.
                    this@ItemInShopRecommendGadget.adapter.notifyDataSetChanged()
                } else {
                    removeOnScrollListener(scrollListener)
                    this@ItemInShopRecommendGadget.adapter.setFooterView(null)
                }
            }
        }

        // The lambdas above read the property itself rather than a captured value, so they see
        // this binding whenever they run after this line.
        adapterSeeAllBinding = SeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: InShopRecommendationsSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?,
    ) {
        // Each state goes through ifAnyChanged, keyed on the item response and the selected
        // prefecture, and then into a new RecommendationsCollector bound to this binding.
        subscriptionProvider.collectState {
            it.ifAnyChanged {
                arrayOf(
                    it.itemResponse,
                    it.shipping.selectedPrefecture
                )
            }.collect(
                RecommendationsCollector(binding, eventTriggerListener)
            )
        }
    }

    /**
     * One adapter instance is shared by the RecyclerView, the scroll listener and the collector.
     * It is created when the gadget is constructed, before any method runs.
     */
    private val adapter = RecommendItemAdapter()
    /**
     * Declared inner so it can reach the gadget's adapter, footer binding and tracking builders.
     */
    private inner class RecommendationsCollector(
        private val binding: InShopRecommendationsSectionBinding,
        private val eventTriggerListener: ItemAdapter.EventListener,
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            handleState(value)
        }

        // Returns early without touching the UI when the shop id, item id, recommendations or
        // their list is missing, so the previous content stays. An empty list does not return
        // early and clears the adapter.
        suspend fun handleState(state: ItemState) {
            // Null safety checks:
            val shopId = state.shop.shopId ?: return
            val itemId = state.itemResponse.itemId ?: return
            val prefectureInfo = state.shipping.selectedPrefecture
            val recommendation = state.itemResponse.inShopRecommends ?: return
            val items = recommendation.recommendItems
                ?.filterNotNull()
                ?: return
            Logger.d("InShopRecommendationsViewHelper => ${items.size} items")

            val rtgs = JsonArray().apply {
                items.forEach { it.rtg?.let { rtg -> add(rtg) } }
            }

            binding.title.text = recommendation.title
            // The strip shows at most 15 cards. With 20 recommendations, only the first 15 appear,
            // but "see all" passes all 20.
            adapter.setItems(items.take(15).map(::RecommendAdapterItem))
            // The listener is replaced on each state, so taps use the latest prefecture and
            // recommendations.
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RecommendAdapterItem> {
                override fun onItemClick(item: RecommendAdapterItem) {
                    // The tracked position is the card's index in the adapter, so it matches what
                    // is on screen.
                    val transitionTrackingParam = buildTransitionTrackingParam(
                        adapter.indexOf(item),
                        item.item.rtg,
                        item.item.shopId,
                        item.item.itemId
                    )
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenItem(
                            ItemNavigatorParam(
                                itemId = item.item.itemId?.toLong(),
                                shopId = item.item.shopId?.toLong(),
                                itemUrl = item.item.itemUrl,
                                shopName = item.item.shopName,
                                itemName = item.item.itemName,
                                prefecture = prefectureInfo,
                                entryPoint = ItemNavigator.EntryPoint.Recommend,
                                transitionTrackingParam = transitionTrackingParam
                            )
                        )
                    )
                }
            }

            // The footer and the fixed button open the same full list, so whichever one is visible
            // behaves the same.
            adapterSeeAllBinding.root.onClick {
                openRecommendations(
                    recommendation, shopId, itemId, items, prefectureInfo, eventTriggerListener
                )
            }
            binding.seeAllButton.onClick {
                openRecommendations(
                    recommendation, shopId, itemId, items, prefectureInfo, eventTriggerListener
                )
            }
        }

        // Adds nothing of its own and hands every argument to navigateToRecommendations unchanged.
        private fun openRecommendations(
            recommendation: Recommendations,
            shopId: Int,
            itemId: Int,
            items: List<RecommendItem>,
            prefectureInfo: PrefectureInfo?,
            eventListener: ItemAdapter.EventListener
        ) {
            navigateToRecommendations(
                recommendation, shopId, itemId, items, prefectureInfo, eventListener
            )
        }

        private fun navigateToRecommendations(
            recommendation: Recommendations,
            shopId: Int,
            itemId: Int,
            items: List<RecommendItem>,
            prefectureInfo: PrefectureInfo?,
            eventListener: ItemAdapter.EventListener
        ) {
            // Sends the shop and item ids of the current page, the full recommendation list and
            // the title, tagged with the in-shop recommendation entry point.
            eventListener.onEvent(
                ItemScreenEvent.OpenRecommendItem(
                    RecommendItemNavigatorParam.ItemScreen(
                        shopId = shopId.toLong(),
                        itemId = itemId.toLong(),
                        items = items,
                        prefecture = prefectureInfo,
                        entryPoint = RecommendEntryPoint.ItemInShopRecommend,
                        title = recommendation.title
                    )
                )
            )
        }
    }

    /**
     * These constants fill the acc, aid and section fields of the appear event.
     */
    companion object {
        private const val ACC = 101
        private const val RECOMMEND_AID = 1
        private const val RECOMMEND_SECTION = "shop"
    }
}
