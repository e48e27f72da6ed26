/*
 * Shows a shop's ranking as a horizontal list on the item screen, plus a caption with the
 * ranking's update date and validity period. bindEvents sets up the list, its margins and a
 * see-all footer inflated from SeeAllBinding2, and subscribe then feeds each relevant state change
 * through ShopRankingCollector. The collector fills the shared adapter with up to 15 items, sets
 * the period text and wires the see-all button, the footer and each item row to open the full
 * ranking, an item page or a popup menu. The helper's adapter and footer binding are shared state
 * between the two phases, so bindEvents must run before any state is collected.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.DisclaimerType
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.shopranking.recyclerview.ShopRankingAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.InShopRanking
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.framework.api.common.model.Postage
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewRecommendItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.flow.FlowCollector

class ShopRankingViewHelper(private val popupMenu: PopupMenu) :
    TrackedItemView<ItemShopRankingSectionBinding>() {
    companion object

    /**
     * Shared by the layout set up in bindEvents and by ShopRankingCollector, which replaces its
     * items and listeners on every emission.
     */
    private val adapter = ShopRankingAdapter()
    /**
     * Assigned in bindEvents; the scrollable-change callback removes and re-adds it as the list
     * gains or loses the ability to scroll.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Inflated at the end of bindEvents and used as the adapter footer; the scroll callbacks and
     * the collector read it, so neither may run before bindEvents has finished.
     */
    private lateinit var adapterSeeAllBinding: SeeAllBinding2

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: ItemShopRankingSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Taken from the section root and used for the layout manager and for inflating the
        // footer.
        val context = binding.root.context

        // Swap the header's see-all button for the footer one once the last item is fully shown
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // With 16 adapter items the header button hides only once position 15 is fully
                    // visible. On an empty adapter both sides are -1, because RecyclerView reports
                    // NO_POSITION (-1) when nothing is visible, so the footer branch runs.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.seeAllButton.isInvisible = true
                        adapterSeeAllBinding.seeAllView.isVisible = true
                    } else {
                        // The two see-all controls are toggled as a pair, so exactly one of them
                        // is shown after each scroll event.
                        binding.seeAllButton.isVisible = true
                        adapterSeeAllBinding.seeAllView.isInvisible = true
                    }
                }
            }
        }

        listOf(
            binding.title,
            binding.validPeriod
        ).forEach {
            it.addDynamicMarginsByDimension(ItemUtil.getHorizontalMarginForItemScreen(binding.root.context), 1)
        }
        // The see-all button uses the same screen margin as the title and period texts, only with
        // a different second argument.
        binding.seeAllButton.addDynamicMarginsByDimension(ItemUtil.getHorizontalMarginForItemScreen(binding.root.context), 2)

        binding.recyclerView.run {
            // The list is horizontal and not reversed, so the last adapter position is the
            // rightmost item that the scroll listener checks for.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@ShopRankingViewHelper.adapter

            val horizontalMargin = ItemUtil.getHorizontalMarginForItemScreen(binding.root.context)
            // Applies the screen's horizontal margin to the list through
            // setDynamicLeftRightMargin, overriding the dimension resources passed here.
            val flickMarginDecorator = FlickMarginDecorator(
                context,
                R.dimen.left_right_margins,
                R.dimen.left_right_margins,
                R.dimen.match_constraint
            ).apply {
                setDynamicLeftRightMargin(horizontalMargin)
            }
            addItemDecoration(flickMarginDecorator)
            addOnScrollListener(scrollListener)
            listenScrollableChange(object : OnScrollableChangeListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onScrollableChanged(scrollable: Boolean) {
                    // Each change of scrollability starts by showing the header button; the
                    // scrollable branch may hide it again.
                    binding.seeAllButton.isVisible = true
                    if (scrollable) {
                        // Removing before adding keeps the scroll listener registered only once,
                        // however often the list turns scrollable.
                        removeOnScrollListener(scrollListener)
                        addOnScrollListener(scrollListener)
                        // The footer see-all view exists only while the list can scroll; with
                        // nothing to scroll, the header button alone offers the action.
                        this@ShopRankingViewHelper.adapter.setFooterView(adapterSeeAllBinding.root)
                        // If the footer is already showing its see-all view, the header button is
                        // hidden so both are not visible at once.
                        if (adapterSeeAllBinding.seeAllView.isVisible) {
                            binding.seeAllButton.isInvisible = true
                        }
                        // Rebinds the whole list so the newly set footer is laid out.
                        this@ShopRankingViewHelper.adapter.notifyDataSetChanged()
                    } else {
                        removeOnScrollListener(scrollListener)
                        this@ShopRankingViewHelper.adapter.setFooterView(null)
                    }
                }
            })
        }

        adapterSeeAllBinding = SeeAllBinding2.inflate(
            LayoutInflater.from(context),
            binding.recyclerView,
            false
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemShopRankingSectionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Each collected state is reduced by ItemStateSelector before it reaches the collector, so
        // the list is rebuilt only when ifAnyChanged lets the shop or prefecture change through.
        subscriptionProvider.collectState { itemState ->
            itemState
                .ifAnyChanged(ItemStateSelector)
                .collect(
                    ShopRankingCollector(
                        binding,
                        this,
                        eventTriggerListener
                    )
                )
        }
    }

    /**
     * Builds the full ranking screen from every ranking item, not only the 15 shown in the row,
     * and sends it as an OpenItemList event.
     */
    private fun openRankingList(
        context: Context,
        eventTriggerListener: ItemAdapter.EventListener,
        rankingItems: List<ShopRankingListItem>,
        shopId: Int?,
        shopCode: String?,
        shopName: String?,
        skuDisclaimerEnabled: Boolean?,
        prefecture: PrefectureInfo?
    ) {
        val itemsList = rankingItems.map {
            // Shop fields come from the shop state rather than from each item, so every entry in
            // the list carries the same shop id, code and name.
            ItemData(
                id = it.itemId?.toInt(),
                shopId = shopId?.toLong(),
                shopCode = shopCode,
                shopName = shopName,
                imageUrl = it.itemImage128,
                itemUrl = it.link,
                rank = it.rank,
                showFreeShippingText = it.itemPostage == 0,
                rating = it.itemReviewAverage?.toFloat(),
                ratingCount = it.itemReviewCount,
                hasPriceRange = it.hasPriceRange(),
                originalItemName = it.name,
                originalItemPrice = it.itemPrice
            )
        }

        val itemListParams = ItemListNavigatorParam(
            title = context.getString(R.string.shop_ranking_header),
            items = itemsList,
            targetElement = "shop:shop_ranking.Open",
            pageViewTracking = trackingParam {
                eventType = EventType.PageView
                section = "shop"
                page = "shop_ranking"
            },
            disclaimerType = if (skuDisclaimerEnabled == true) {
                DisclaimerType.Ranking
            } else {
                DisclaimerType.None
            },
            prefecture = prefecture
        )
        eventTriggerListener.onEvent(ItemScreenEvent.OpenItemList(itemListParams))
    }

    /**
     * Opens the overflow menu for one ranking row; when the row or its ranking item is null,
     * nothing is shown.
     */
    private fun showItemPopupMenu(
        overflowMenu: View,
        shopRankingListItem: ShopRankingAdapterItem?,
        shopName: String?,
        postage: Postage?,
        shopCode: String?
    ) {
        shopRankingListItem?.rankingItem?.let { rankingItem ->
            popupMenu.show(
                overflowMenu,
                listOf(
                    ViewItemsInShopPopupMenuItem::class.java,
                    ViewRecommendItemPopupMenuItem::class.java,
                    ViewItemReviewPopupMenuItem::class.java,
                    BookmarkItemAddPopupMenuItem::class.java,
                    ShareItemToRoomPopupMenuItem::class.java,
                    ShareItemPopupMenuItem::class.java
                ),
                PopupMenu.Metadata(
                    commonMetadata = PopupMenuItem.Metadata(
                        shopId = rankingItem.shopId?.toLong(),
                        shopCode = shopCode,
                        itemId = rankingItem.itemId?.toLong()
                    ),
                    bookmarkItemAddMetadata = BookmarkItemAddPopupMenuItem.Metadata(
                        price = rankingItem.itemPrice
                    ),
                    shareItemMetadata = ShareItemPopupMenuItem.Metadata(
                        itemName = rankingItem.name,
                        itemUrl = rankingItem.link
                    ),
                    shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(
                        "wi_ich_androidapp_itemrecommend_roomshare"
                    ),
                    viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(
                        shopName = shopName
                    ),
                    viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(
                        shopName = shopName
                    )
                )
            )
        }
    }

    @VisibleForTesting
    fun formatMonthDay(context: Context, date: Date?): String {
        if (date == null) {
            return ""
        }
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.MONTH starts at 0, so 1 is added: a date on March 5 gives month 2 + 1 = 3 and
        // day 5.
        return String.format(
            context.getString(R.string.shop_ranking_date_format),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH)
        )
    }

    @VisibleForTesting
    fun parseDate(date: String): Date? {
        // Parses one date string of the ranking data with the shared simple day format.
        return DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT.parse(date)
    }

    @VisibleForTesting
    fun formatValidPeriod(context: Context, rankingData: InShopRanking): String {
        // Any of the three date strings missing gives an empty caption instead of a partial one.
        val updateDateStr = rankingData.updateDate ?: return ""
        val startDateStr = rankingData.validityStartDate ?: return ""
        val endDateStr = rankingData.validityEndDate ?: return ""
        return try {
            // Only the update date must parse; a start or end date that parses to null becomes an
            // empty part through formatMonthDay.
            val updateDate = parseDate(updateDateStr) ?: return ""
            val startDate = parseDate(startDateStr)
            val endDate = parseDate(endDateStr)
            String.format(
                context.getString(R.string.shop_ranking_valid_period),
                formatMonthDay(context, updateDate),
                formatWeekday(context, updateDate),
                formatMonthDay(context, startDate),
                formatMonthDay(context, endDate)
            )
        } catch (e: Exception) {
            ""
        }
    }

    @VisibleForTesting
    fun formatWeekday(context: Context, date: Date): String {
        val format = SimpleDateFormat(
            "EE",
            LocaleUtil.getAppLocale(context)
        )
        return format.format(date)
    }

    /**
     * Applies each selected item state to this helper's adapter and binding; it holds the helper
     * so it can reach its private adapter and methods.
     */
    private class ShopRankingCollector(
        private val binding: ItemShopRankingSectionBinding,
        private val helper: ShopRankingViewHelper,
        private val eventTriggerListener: ItemAdapter.EventListener
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            Logger.d("ShopRankingViewHelper => ${value.shop.rankingData?.shopRankingList?.size} items")
            val context = binding.root.context
            val shopState = value.shop
            val prefecture = value.shipping.selectedPrefecture
            // If ranking data is missing, or its list is null, empty or all nulls, the emission
            // returns early and the section keeps whatever it showed before.
            val rankingData = shopState.rankingData ?: return
            val allRankingList =
                rankingData.shopRankingList?.filterNotNull()?.ifEmpty { null } ?: return
            helper.adapter.run {
                setItems(
                    allRankingList
                        .take(15)
                        .map {
                            ShopRankingAdapterItem(it)
                        }
                )
                // Listeners are replaced on every emission so they capture this state's shop and
                // prefecture.
                rankingItemListener = eventTriggerListener
                overflowMenuListener = object : ShopRankingAdapter.OverflowMenuListener {
                    override fun onOverflowMenuClick(
                        overflowMenu: View,
                        shopRankingListItem: ShopRankingAdapterItem,
                        position: Int
                    ) {
                        helper.showItemPopupMenu(
                            overflowMenu = overflowMenu,
                            shopRankingListItem = shopRankingListItem,
                            shopName = shopState.shopName,
                            postage = Postage.Unknown,
                            shopCode = shopState.shopCode
                        )
                    }

                    override fun onRankingItemClick(
                        shopRankingListItem: ShopRankingAdapterItem,
                        position: Int
                    ) {
                        // A row without ranking data ignores the click.
                        shopRankingListItem.rankingItem?.let { rankingItem ->
                            eventTriggerListener.onEvent(
                                ItemScreenEvent.OpenItem(
                                    ItemNavigatorParam(
                                        shopId = rankingItem.shopId?.toLong(),
                                        itemId = rankingItem.itemId?.toLong(),
                                        itemUrl = rankingItem.mobileUrl,
                                        prefecture = prefecture,
                                        transitionTrackingParam = transitionTrackingParam {
                                            targetElement = "shop:shop_ranking.Open"
                                            // Tracking positions are 1-based: the first row, at
                                            // adapter position 0, is reported as 1.
                                            targetPosition = intArrayOf(position + 1)
                                        }
                                    )
                                )
                            )
                        }
                    }
                }
            }
            binding.run {
                // An empty string from formatValidPeriod leaves the caption blank.
                validPeriod.text = helper.formatValidPeriod(context, rankingData)
                // The header button and the footer open the same full list, built from this
                // emission's complete ranking list and config.
                seeAllButton.onClick {
                    helper.openRankingList(
                        context = context,
                        eventTriggerListener = eventTriggerListener,
                        rankingItems = allRankingList,
                        shopId = shopState.shopId,
                        shopCode = shopState.shopCode,
                        shopName = shopState.shopName,
                        skuDisclaimerEnabled = value.config?.isSkuShippingDisclaimerEnabled,
                        prefecture = prefecture
                    )
                }
            }
            // The footer binding belongs to the helper, so this click handler is replaced on each
            // emission as well.
            helper.adapterSeeAllBinding.root.onClick {
                helper.openRankingList(
                    context = context,
                    eventTriggerListener = eventTriggerListener,
                    rankingItems = allRankingList,
                    shopId = shopState.shopId,
                    shopCode = shopState.shopCode,
                    shopName = shopState.shopName,
                    skuDisclaimerEnabled = value.config?.isSkuShippingDisclaimerEnabled,
                    prefecture = prefecture
                )
            }
        }
    }

    /**
     * Selects the shop state and the chosen prefecture, the values ifAnyChanged is given for this
     * section's state.
     */
    private object ItemStateSelector : (ItemState) -> Array<Parcelable?> {
        override fun invoke(itemState: ItemState): Array<Parcelable?> {
            return arrayOf(itemState.shop, itemState.shipping.selectedPrefecture)
        }
    }
}
