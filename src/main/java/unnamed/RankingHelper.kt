/*
 * Binds a horizontal shop ranking widget. onBindEventTrigger sets up the layout, margins, see-more
 * click and header padding, and bindItem then fills the period text and up to 15 ranking cells. A
 * trailing see-more cell is added only when there are more than 15 entries and the ranking tab is
 * available. Item clicks send an ItemAction carrying tracking data. The see-more cell and the
 * see-more icon both send TopBackAction. A scroll listener hides the icon once the list can't
 * scroll further right.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.shared.section.ranking.RankingViewType
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.ui.view.extensions.visibleElseInvisible
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.math.max

class RankingHelper : TrackingBindingItem<ShopRankingBinding>() {
    
    /**
     * The one adapter is attached in onBindEventTrigger and filled in bindItem, so both methods
     * act on the same instance.
     */
    private val adapter = RankingWidgetAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: ShopRankingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        binding.widgetRankingRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The qualified this is needed because inside run, a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@RankingHelper.adapter
            // These are dimension resource IDs, not pixel values.
            val marginXLarge = R.dimen.spacing_xlarge
            val marginSmall = R.dimen.spacing_small
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    marginXLarge,
                    marginXLarge,
                    marginSmall
                )
            )
        }
        binding.widgetRankingSeeMoreIcon.onClick {
            eventTriggerListener.onEvent(TopAction.TopBackAction)
        }
        // Each horizontal side gets the larger of spacing_xlarge and the screen-based margin, so
        // with 24px and 32px both sides become 32px. Vertical padding is 0.
        binding.widgetRankingHeader.setPadding(
            max(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                DeviceUtil.getHorizontalMarginByScreen(context)
            ), 0,
            max(
                context.resources.getDimensionPixelSize(R.dimen.spacing_xlarge),
                DeviceUtil.getHorizontalMarginByScreen(context)
            ), 0
        )


    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ShopRankingBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        topItem: TopItem?
    ) {
        when (topItem) {
            is TopItem.RankingFlick -> {
                val context: Context = binding.root.context
                topItem.shopRankingData.let { data ->
                    val rankingDate = data.rankingUpdateDate
                    val startDate = data.rankingValidityStartDate
                    val endDate = data.rankingValidityEndDate
                    // The period line shows only when all three dates are non-null and non-blank;
                    // if any one is missing, the whole line is hidden.
                    if (rankingDate.isNullOrBlank() ||
                        startDate.isNullOrBlank() ||
                        endDate.isNullOrBlank()
                    ) {
                        binding.widgetRankingPeriod.visibleElseGone(false)
                    } else {
                        binding.widgetRankingPeriod.showTextElseGone(
                            context.getString(
                                R.string.shop_ranking_period,
                                rankingDate,
                                startDate,
                                endDate
                            )
                        )
                    }
                    val rankingList: MutableList<RankingViewType>? =
                        data.shopRankingList?.filterNotNull()?.map {
                           RankingViewType.Item(it)
                        }?.toMutableList()
                    val maxRankingCount = 15
                    val totalTopCount = (rankingList ?: arrayListOf())
                    // True only above 15 entries: 16 entries gives true, 15 gives false.
                    val hasRankingItems = totalTopCount.size > maxRankingCount
                    val topRankingSet: MutableList<RankingViewType> =
                        totalTopCount.take(maxRankingCount).toMutableList()
                    val isSeeMoreVisible =
                        hasRankingItems && topItem.isRankingTabAvailable
                    // The icon uses the same flag as the see-more cell, so the two appear
                    // together.
                    binding.widgetRankingSeeMoreIcon.visibleElseGone(isSeeMoreVisible)
                    if (isSeeMoreVisible) {
                        topRankingSet.add(RankingViewType.SeeMore)
                        // Clearing first keeps rebinds from stacking listeners. It also removes
                        // any other scroll listener on this RecyclerView.
                        binding.widgetRankingRecyclerView.clearOnScrollListeners()
                        binding.widgetRankingRecyclerView.addOnScrollListener(RankingScrollListener(binding))
                    }
                    // When the see-more flag is set, the list given to the adapter has the SeeMore
                    // cell last.
                    adapter.setItems(topRankingSet)
                    // The listener is replaced on each bind, so clicks report the tracking data of
                    // the latest topItem.
                    adapter.itemClickListener = (
                        object :
                            BaseAdapter.ItemClickListener<RankingViewType> {
                            override fun onItemClick(item: RankingViewType) {
                                when (item) {
                                    is RankingViewType.Item -> {
                                        // Rank shown to the user is 1-based
                                        val position = adapter.indexOf(item) + 1
                                        // A null data entry sends no event.
                                        item.data?.let { rankingItem ->
                                            eventTriggerListener.onEvent(
                                                TopAction.ItemAction(
                                                    rankingItem.itemId,
                                                    TopTrackingBundle(
                                                        targetElement = ShopTopTracking.TrackingSpec.InShopRankingSpec,
                                                        contentPos = this@RankingHelper.position,
                                                        targetPos = listOf(position),
                                                        order = topItem.widgetOrder
                                                    ),
                                                    clickTrackingBundle = ClickTrackingBundle(
                                                        targetPos = listOf(position),
                                                        shopId = topItem.topTrackingBundle.shopId,
                                                        shopUrl = topItem.topTrackingBundle.shopCode,
                                                        widgetOrder = topItem.widgetOrder,
                                                        layoutId = topItem.topTrackingBundle.layoutId,
                                                        contentPos = this@RankingHelper.position,
                                                        targetElement = ShopTopTracking.TrackingSpec.InShopRankingSpec
                                                    )
                                                )
                                            )
                                        }
                                    }

                                    is RankingViewType.SeeMore -> {
                                        // The SeeMore cell sends the same action as the header's
                                        // see-more icon.
                                        eventTriggerListener.onEvent(
                                            TopAction.TopBackAction
                                        )
                                    }

                                    else -> {

                                    }
                                }

                            }
                        }
                    )
                }
            }

            else -> {

            }
        }
    }


    companion object

    /**
     * Holds the binding so it can toggle the see-more icon while the list scrolls.
     */
    internal class RankingScrollListener(private val binding: ShopRankingBinding) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollHorizontally(1) is false once the right end is reached, and the icon then
            // becomes invisible while keeping its space. Scrolling back left shows it again.
            binding.widgetRankingSeeMoreIcon.visibleElseInvisible(recyclerView.canScrollHorizontally(1))
        }
    }

}
