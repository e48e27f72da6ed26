/*
 * Shows a horizontal strip of a shop's featured items on the item screen and turns taps into
 * item-screen events. bindEvents sets up the list, its margins and its footer, and manages which
 * "see all" control is visible: the header button or the footer cell at the end of the list.
 * subscribe then collects item state keyed on the item response and selected prefecture, and
 * ShopStateCollector loads up to 12 items into the shared adapter and wires item, overflow and
 * see-all clicks. Both paths use the adapter and footer binding fields, so bindEvents must run
 * before any state is handled.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemData
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigatorParam
import jp.co.valvilio.ichiba.feature.item.section.shopmedama.recyclerview.ShopMedamaAdapterItem
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama.FeaturedListItem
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
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.FlowCollector

class ShopMedamaViewHelper(
    private val popupMenu: PopupMenu
) : TrackedItemView<SectionShopMedamaBinding>() {

    /**
     * Footer view appended to the list when it can scroll. It is inflated at the end of bindEvents
     * and read by both listeners and by handleState, so any read before bindEvents throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: SeeAllBinding2

    /**
     * One adapter instance serves the list, the scroll listener's item-count check and the state
     * collector, so replacing it would break the end-of-list check.
     */
    private val adapter = ShopMedamaAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEvents(
        binding: SectionShopMedamaBinding,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        val context = binding.root.context
        // Swaps the two "see all" controls as the user scrolls: only one of the header button and
        // the footer cell is visible at a time.
        val onScrollListener: OnScrollListener = object : OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Acts only when the list can move in at least one direction, so a list that fits
                // on screen keeps whatever visibility was last set.
                if (layoutManager is LinearLayoutManager &&
                    (recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1))
                ) {
                    val last = layoutManager.findLastCompletelyVisibleItemPosition()
                    // With itemCount 13, the footer shows only once position 12 is completely on
                    // screen; any partial view keeps the header button instead.
                    if (last == adapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.seeAllLayout.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.seeAllLayout.visibility = View.INVISIBLE
                    }
                }
            }
        }
        // The same horizontal margin is passed to the title, the button and the item decorator so
        // that all three line up with the rest of the item screen.
        val dimensionPixelSize = ItemUtil.getHorizontalMarginForItemScreen(context)
        binding.title.addDynamicMarginsByDimension(dimensionPixelSize, 1)
        binding.seeAllButton.addDynamicMarginsByDimension(dimensionPixelSize, 2)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        val itemDecorator = FlickMarginDecorator(context, R.dimen.spacing_small, R.dimen.spacing_small, R.dimen.match_constraint)
        itemDecorator.setDynamicLeftRightMargin(dimensionPixelSize)
        recyclerView.addItemDecoration(itemDecorator)
        recyclerView.addOnScrollListener(onScrollListener)
        recyclerView.listenScrollableChange(object : RecyclerView.OnScrollableChangeListener {

            @SuppressLint("NotifyDataSetChanged")
            override fun onScrollableChanged(isScrollable: Boolean) {
                // The header button is reset to visible on every change and is hidden below only
                // when the footer is already showing.
                binding.seeAllButton.visibility = View.VISIBLE
                if (isScrollable) {
                    // Removing the listener before adding it keeps a single registration across
                    // repeated scrollable changes; adding it twice would run onScrolled twice per
                    // scroll.
                    recyclerView.removeOnScrollListener(onScrollListener)
                    recyclerView.addOnScrollListener(onScrollListener)
                    adapter.setFooterView(adapterSeeAllBinding.root)
                    // Keeps the footer's visibility from an earlier scroll, so the header button
                    // is not shown next to a footer that is already visible.
                    if (adapterSeeAllBinding.seeAllLayout.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                    // Changing the footer alters the adapter's rows, so a full rebind is
                    // requested.
                    adapter.notifyDataSetChanged()
                } else {
                    // A list that cannot scroll drops the footer and the listener, leaving only
                    // the header button visible from the reset above.
                    recyclerView.removeOnScrollListener(onScrollListener)
                    adapter.setFooterView(null)
                }
            }
        })
        // Inflated against the list for its layout params but not attached, because the adapter
        // adds it as a footer; listener callbacks that reach this field before this line would
        // throw.
        adapterSeeAllBinding = SeeAllBinding2.inflate(LayoutInflater.from(context), binding.recyclerView, false)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: SectionShopMedamaBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Emissions are keyed on the item response and the selected prefecture; a new collector is
        // built for each collection and captures the current binding and listener.
        subscriptionProvider.collectState { flowOf ->
            flowOf.ifAnyChanged { state -> arrayOf(state.itemResponse, state.shipping.selectedPrefecture) }
                .collect(
                    ShopStateCollector(
                        binding = binding, shopMedamaViewHelper = this, eventTriggerListener = eventTriggerListener
                    )
                )
        }
    }

    /**
     * Pushes one ItemState into the shared adapter and rebinds every click handler with that
     * state's shop and prefecture values.
     */
    class ShopStateCollector(
        private val binding: SectionShopMedamaBinding,
        private val shopMedamaViewHelper: ShopMedamaViewHelper,
        private val eventTriggerListener: ItemAdapter.EventListener
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) {
            handleState(value)
        }

        suspend fun handleState(state: ItemState) {
            val shopState = state.shop
            val shopMedamaData = shopState.shopMedamaData
            Logger.d("ShopMedamaViewHelper => ${shopMedamaData?.featuredItemList?.size} items")
            val context = binding.root.context
            val shopId = shopState.shopId
            val shopCode = shopState.shopCode
            val shopName = shopState.shopName
            val shippingPref = state.shipping.selectedPrefecture
            // Null entries are dropped before the empty check, so a list made only of nulls is
            // treated as empty.
            val featuredItemList = shopMedamaData?.featuredItemList?.filterNotNull()
            // Returning early leaves the previous items and click handlers in place rather than
            // clearing them.
            if (shopMedamaData == null || featuredItemList == null || featuredItemList.isEmpty()) {
                return
            }
            val adapter = shopMedamaViewHelper.adapter
            adapter.flags = ShopMedamaAdapter.MedamaItemFlags(shopMedamaData.shouldShowItemName(), shopMedamaData.shouldShowItemPrice())
            // The strip shows at most 12 items: with 20 featured items only the first 12 appear,
            // while the see-all list below receives all 20.
            adapter.setItems(featuredItemList.take(12).map { ShopMedamaAdapterItem(it) })
            adapter.clickHandler = eventTriggerListener
            adapter.listener = object : ShopMedamaAdapter.OnItemActionListener {
                override fun onOverflowMenuClick(view: View, shopMedamaAdapterItem: ShopMedamaAdapterItem, position: Int) {
                    // showOverflowMenu does not read the postage argument, so Postage.Unknown has
                    // no effect on the menu.
                    shopMedamaViewHelper.showOverflowMenu(view, shopMedamaAdapterItem, shopName, Postage.Unknown, shopCode)
                }

                override fun onItemSelected(shopMedamaAdapterItem: ShopMedamaAdapterItem, position: Int) {
                    // Rows without a medamaItem ignore taps.
                    val item = shopMedamaAdapterItem.medamaItem ?: return
                    val itemShopLong = item.shopId?.toLong()
                    val itemIdLong = item.itemId?.toLong()
                    val itemUrl = item.itemUrl
                    val itemCode = item.itemCode
                    // Tracking positions are 1-based: a tap on adapter position 0 reports
                    // targetPosition 1.
                    val itemListPosition = position + 1
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenItem(
                            ItemNavigatorParam(
                                itemShopLong,
                                itemIdLong,
                                itemCode,
                                itemUrl = itemUrl,
                                prefecture = shippingPref,
                                transitionTrackingParam = transitionTrackingParam {
                                    targetElement = "shop:shop_medama.Open"
                                    targetPosition = intArrayOf(itemListPosition)
                                }
                            )
                        )
                    )
                }
            }
            // Both see-all entry points open the same list. They are rebound on each state so that
            // they capture the latest items, flags and prefecture.
            binding.seeAllButton.onClick {
                shopMedamaViewHelper.openMedamaList(context, eventTriggerListener, featuredItemList, shopId, shopCode, shopName, adapter.flags, shippingPref)
            }
            shopMedamaViewHelper.adapterSeeAllBinding.root.onClick {
                shopMedamaViewHelper.openMedamaList(context, eventTriggerListener, featuredItemList, shopId, shopCode, shopName, adapter.flags, shippingPref)
            }
        }
    }

    /**
     * Converts featured items into ItemData for the full list screen and dispatches an
     * OpenItemList event with page-view tracking.
     */
    private fun openMedamaList(
        context: Context,
        eventTriggerListener: ItemAdapter.EventListener,
        items: List<FeaturedListItem>,
        shopId: Int?,
        shopCode: String?,
        shopName: String?,
        flags: ShopMedamaAdapter.MedamaItemFlags?,
        prefectureInfo: PrefectureInfo?
    ) {
        val itemList: MutableList<ItemData> = ArrayList(items.size)
        for (item in items) {
            val itemId = item.itemId
            // The shop id comes from the shop state, not from the item, so every entry carries the
            // same shop.
            val itemShopLong = shopId?.toLong()
            val itemImageUrl = item.imageUrl
            val itemUrl = item.itemUrl
            val itemName = item.itemName
            // The displayed name and price follow the adapter flags, and null flags hide both; the
            // original name and price are always passed on unfiltered.
            val displayedItemName = if (flags != null && flags.displayItemFlag) itemName else null
            val itemPrice = item.itemPrice
            itemList.add(
                ItemData(
                    itemId,
                    shopId = itemShopLong,
                    shopCode = shopCode,
                    shopName = shopName,
                    imageUrl = itemImageUrl,
                    itemUrl = itemUrl,
                    itemNameBasedOnDisplayNameFlag = displayedItemName,
                    itemPriceBasedOnDisplayPriceFlag = if (flags != null && flags.displayPriceFlag) itemPrice else null,
                    hasPriceRange = item.hasPriceRange(),
                    originalItemName = itemName,
                    originalItemPrice = itemPrice
                )
            )
        }
        // The list reuses the strip's tracking target element, so opens from the strip and from
        // the list are tagged alike.
        eventTriggerListener.onEvent(
            ItemScreenEvent.OpenItemList(
                ItemListNavigatorParam(
                    title = context.getString(R.string.shop_medama_header),
                    items = itemList,
                    targetElement = "shop:shop_medama.Open",
                    pageViewTracking = trackingParam {
                        eventType = EventType.PageView
                        section = "shop"
                        page = "shop_medama"
                    },
                    prefecture = prefectureInfo
                )
            )
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showOverflowMenu(
        view: View,
        shopMedamaAdapterItem: ShopMedamaAdapterItem?,
        shopName: String?,
        postage: Postage?,
        shopCode: String?
    ) {
        // Nothing is shown when the row has no item.
        val item = shopMedamaAdapterItem?.medamaItem ?: return
        // The six menu entries are passed to the popup menu in this order.
        val menuItems = listOf(
            ViewItemsInShopPopupMenuItem::class.java,
            ViewRecommendItemPopupMenuItem::class.java,
            ViewItemReviewPopupMenuItem::class.java,
            BookmarkItemAddPopupMenuItem::class.java,
            ShareItemToRoomPopupMenuItem::class.java,
            ShareItemPopupMenuItem::class.java
        )
        // Shop and item ids come from the tapped item, while the shop code and shop name come from
        // the shop state captured in handleState.
        popupMenu.show(
            view, menuItems,
            PopupMenu.Metadata(
                PopupMenuItem.Metadata(shopId = item.shopId?.toLong(), shopCode = shopCode, itemId = item.itemId?.toLong()),
                BookmarkItemAddPopupMenuItem.Metadata(price = item.itemPrice),
                viewItemsInShopMetadata = ViewItemsInShopPopupMenuItem.Metadata(shopName = shopName),
                viewItemReviewMetadata = ViewItemReviewPopupMenuItem.Metadata(shopName = shopName),
                shareItemToRoomMetadata = ShareItemToRoomPopupMenuItem.Metadata(scid = "wi_ich_androidapp_itemrecommend_roomshare"),
                shareItemMetadata = ShareItemPopupMenuItem.Metadata(itemName = item.itemName, itemUrl = item.itemUrl)
            )
        )
    }
}
