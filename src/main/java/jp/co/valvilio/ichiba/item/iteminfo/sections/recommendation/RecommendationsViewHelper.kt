/*
 * Shows the recommended-items section of an item detail screen as a horizontal list of at most 15
 * items, with a way to open the full list. onBeforeBind sets margins, padding and the layout
 * manager, attaches the adapter and inflates the footer view. bindView must run after it because
 * it uses that footer binding and the scroll listener. bindView rebuilds the id list that
 * onImpression reports, stores the tracking tag and wires item clicks to open item detail with
 * transition tracking. The scroll listener and the scrollable-change callback switch visibility
 * between the header see-all button and the footer text.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.recommendation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemRecommedationsSectionBinding
import jp.co.valvilio.android.databinding.ItemRecommendItemSeeAllBinding
import jp.co.valvilio.ichiba.bff.itemx.features.recommendations.Recommendations
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.recommendation.recyclerview.RecommendationsItemAdapter
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemActivity
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemInfo
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.viewmodels.item.models.ItemDetailAppearTrackerParam
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import kotlin.math.min

class RecommendationsViewHelper :
    BaseViewHelper<ItemRecommedationsSectionBinding>() {
    /**
     * Assigned once in the init block and reused on every bind, so each bind replaces its items
     * and click listener.
     */
    private val adapter: RecommendationsItemAdapter
    /**
     * Set in onBeforeBind; the scroll listener and bindView read it, so using them before
     * onBeforeBind throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemRecommendItemSeeAllBinding
    /**
     * Holds "itemId/shopId" strings from the latest bindView, sent as the ritemid element of the
     * impression event.
     */
    private var itemIds: JsonArray = JsonArray()

    /**
     * Returns false without sending anything when there is no tracker, and true once the appear
     * event is tracked.
     */
    override fun onImpression(binding: ItemRecommedationsSectionBinding, ratTracker: RatTracker?): Boolean {
        if (ratTracker == null) return false
        val param = ItemDetailAppearTrackerParam()
        param.pageName = ItemDetailMainFragmentViewModel.itemPageType
        param.setReferrerBySectionAndPage("shop", "shop_item")
        param.setTargetElement("item_recommendation_gadget.Appear")
        // trackingTag is still null here if bindView has not yet found recommendations.
        param.putCustomString("rtg", trackingTag)
        param.setCustomElement("ritemid", itemIds)
        ratTracker.track(param)
        return true
    }

    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun onBeforeBind(binding: ItemRecommedationsSectionBinding) {
        super.onBeforeBind(binding)

        binding.root.context.apply context@{
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let { lm ->
                        val lastItemIndex = lm.findLastCompletelyVisibleItemPosition()
                        // When the last fully visible position is the adapter's last one (for
                        // example position 14 with an itemCount of 15), the header button is
                        // hidden and the footer text is shown instead.
                        if (lastItemIndex == adapter.itemCount - 1) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.textView.visibility = View.VISIBLE
                        } else {
                            binding.seeAllButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // The tablet padding is raised to at least spacing_medium, so a phone that gets 0
            // still gets the medium spacing.
            val minPadding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            var horizontalPadding =
                SystemUiUtils.getTabletHorizontalPadding(this)
            if (horizontalPadding <= minPadding) {
                horizontalPadding = minPadding
            }

            var layoutParams = (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The title is indented by the list padding plus the minimum spacing, so it sits
                // further in than the list edge.
                marginStart = minPadding + horizontalPadding
            }
            binding.title.layoutParams = layoutParams

            layoutParams = (binding.seeAllButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = horizontalPadding
            }
            binding.seeAllButton.layoutParams = layoutParams
            // The same padding on both sides of the list lines up its first and last items with
            // the title and the button.
            binding.recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)

            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnScrollListener(scrollListener)

            // Inflated without attaching to the list, so the adapter can add it as a footer only
            // when the list can scroll.
            adapterSeeAllBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.item_recommend_item_see_all, binding.recyclerView, false
            )
        }
    }

    /**
     * Fixed section ids used to build the referrer and open section of every item-click transition
     * event.
     */
    val ratFullSectionTrackable: RatFullSectionTrackable = object : RatFullSectionTrackable {

        override val fullSectionId: String get() {
            return "recommend_item"
        }

        override val fullSectionName: String get() {
            return ""
        }

        override val sectionId: String get() {
            return "shop_item"
        }

        override val sectionName: String get() {
            return "shop"
        }
    }

    /**
     * Positions are reported 1-based: a click on adapter position 0 is sent as target position 1.
     */
    fun createTransitionParam(listener: RatFullSectionTrackable, pos: Int): TransitionTrackerParam {
        val param = TransitionTrackerParam()
        param.setReferrer(RatFormatter.joinSscAndPgn(listener.sectionName, listener.sectionId))
        param.openSection(listener, null)
        param.setTargetPositions(pos + 1)
        param.eventType = "pv"
        param.setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)

        return param
    }

    private fun openRecommendationList(context: Context, recommendations: Recommendations, data: ItemDetailInfoHolder) {
        // Nothing is launched when the recommendations carry no item list; null entries are
        // dropped before the list screen gets them.
        val recommendItems = recommendations.recommendItems ?: return
        context.apply {
            val info = data.itemInfoData
            val shopInfo = data.shopInfoData
            startActivity(
                ItemScreenRecommendItemActivity.createIntent(
                    this, ItemScreenRecommendItemInfo(
                        shopInfo?.shopId?.toLong(),
                        info?.itemId?.toLong(),
                        recommendations.trackingTag,
                        recommendItems.filterNotNull()
                    )
                )
            )
        }
    }

    private var trackingTag: String? = null

    init {
        adapter = RecommendationsItemAdapter()
    }

    override fun bindView(
        binding: ItemRecommedationsSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        binding.root.context.apply context@{
            // Cleared on each bind so ids from an earlier bind are not reported again in the next
            // impression.
            itemIds = JsonArray()
            data?.recommendations?.recommendItems?.let { items ->
                for (item in items.filterNotNull()) {
                    itemIds.add("${item.itemId}/${item.shopId}")
                }
            }

            // With no recommendations this leaves the whole block, so the adapter and click
            // listeners from any earlier bind stay as they were.
            val recommendationsInfo =
                data?.recommendations ?: return@context

            recommendationsInfo.recommendItems?.filterNotNull()?.let { recommendItem ->
                trackingTag = recommendationsInfo.trackingTag
                // The list is cut to 15 items (20 in gives 15, 4 in gives 4) and copied so the
                // adapter does not hold a view into the source list.
                adapter.setItems(ArrayList(recommendItem.subList(0, min(recommendItem.size, 15))))
                binding.title.text = resources.getString(R.string.item_recommend_item_title)
                // The tag is read from data when the click happens, and is only added to the
                // transition event when it is not null.
                adapter.onItemClickListener = { item, position ->
                    // Each row item passes the corresponding recommendation items tracking tag
                    val trackingTag = data.recommendations?.trackingTag
                    val param = createTransitionParam(ratFullSectionTrackable, position);
                    if (trackingTag != null) {
                        param.putCustomString("rtg", trackingTag)
                    }
                    val builder = ItemDetailBuilder()
                        .setShopId(item.shopId?.toLong())
                        .setItemId(item.itemId?.toLong())
                        .setItemUrl(item.itemUrl)
                        .setTrackingParam(param)
                        .setSearchFrom(3)
                        .setShopName(item.shopName)
                        .setItemName(item.itemName)
                        .apply {
                            // A prefecture is passed to item detail only when the member info has
                            // one.
                            data.memberInfoData?.prefectureInfo?.let {
                                setPrefecture(
                                    ItemScreenAsurakuInfoPrefecture(
                                        it.code ?: 13,
                                        it.name
                                    )
                                )
                            }
                        }
                    listener?.onEvent(
                        ItemInfoEvent.OpenItemDetailActivity(
                            builder.buildIntent(this)
                        )
                    )
                }
                // The footer and the header button both open the full recommendation list with the
                // same data.
                adapterSeeAllBinding.root.setOnClickListener { openRecommendationList(this, recommendationsInfo, data) }
                binding.seeAllButton.setOnClickListener { openRecommendationList(this, recommendationsInfo, data) }

                binding.recyclerView.listenScrollableChange(object :
                    OnScrollableChangeListener {
                    // Each change first shows the header button, then the steps below decide
                    // whether the footer replaces it.
                    override fun onScrollableChanged(scrollable: Boolean) {
                        // Reset the current view
                        binding.seeAllButton.visibility = View.VISIBLE
                        if (scrollable) {
                            // Removing before adding keeps repeated scrollable callbacks from
                            // registering the same listener more than once.
                            binding.recyclerView.removeOnScrollListener(scrollListener)
                            binding.recyclerView.addOnScrollListener(scrollListener)
                            adapter.setFooter(adapterSeeAllBinding.root)
                            // If the footer text is already visible, the header button is hidden
                            // again, so the two are not shown together.
                            if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                                binding.seeAllButton.visibility = View.INVISIBLE
                            }
                        } else {
                            binding.recyclerView.removeOnScrollListener(scrollListener)
                            // When all items fit without scrolling, scroll tracking stops and the
                            // footer is dropped, so only the header button offers the full list.
                            adapter.setFooter(null)
                        }
                    }
                })
            }
        }
    }

    companion object
}
