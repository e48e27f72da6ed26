/*
 * Shows a shop's featured items as a horizontal list on the item screen, capped at nine entries,
 * with a "see all" entry that opens a popup activity holding the full list. setupBinding must run
 * before bind, because it creates the scroll listener, sets the margins, attaches the adapter and
 * inflates the see-all footer that bind and the listener later use. bind reads the featured item
 * info from the holder, then fills the adapter and sets its flags. It routes item clicks to an
 * item detail intent sent through the event listener, and overflow clicks to the popup menu. When
 * the recycler reports that it can scroll, the footer and scroll listener are added; while
 * scrolling, the listener swaps the header see-all button for the footer text whenever the last
 * item is fully visible.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemMedamaItemSeeAllBinding
import jp.co.valvilio.android.databinding.ShopMedamaSectionBinding
import jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupActivity
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.AsurakuPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.asurakuinfo.deliveryarea.asurakuprefecture.toItemScreenAsurakuInfoPrefecture
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.FeaturedListItem
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.toItemScreenShopFeaturedItemList
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview.MedamaItemAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.recyclerview.MedamaItemFlags
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import kotlin.math.min

/**
 * When popupMenu is null, overflow clicks on items show nothing, because the menu calls in
 * showOverflowMenu go through safe calls.
 */
class MedamaViewHelper(
    private val popupMenu: CommonPopupMenu?
) : BaseViewHelper<ShopMedamaSectionBinding>() {

    /**
     * One adapter lives as long as this helper; each bind replaces its items, flags and click
     * listener instead of creating a new adapter.
     */
    private val adapter = MedamaItemAdapter()

    /**
     * Both lateinit fields are assigned only in setupBinding, so reading them before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemMedamaItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Fixed section identifiers passed to RatUtils on item clicks, both to build the tracking
     * param and to open the section.
     */
    private val ratTrackingInfo = object : RatFullSectionTrackable {
        override val fullSectionId: String get() {
            return "shop"
        }

        override val fullSectionName: String get() {
            return "shop_medama"
        }

        override val sectionId: String get() {
            return "shop_top"
        }

        override val sectionName: String get() {
            return "shop"
        }
    }

    override fun setupBinding(binding: ShopMedamaSectionBinding) {
        super.setupBinding(binding)
        val context = binding.root.context

        // The listener is created before the footer binding is inflated at the end of this method;
        // an onScrolled call arriving before that inflation would throw.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Compares the last fully visible position with the adapter's last position;
                    // with 10 positions, position 9 being fully visible hides the header button
                    // and shows the footer text.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        // if last item is completely visible
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }

        // Adjust components' margins
        val padding = context.resources
            .getDimensionPixelSize(R.dimen.spacing_medium)
        val horizontalPadding = SystemUiUtils.getTabletHorizontalPadding(binding.root.context)
        // Uses the larger of spacing_medium and the tablet padding; for example, 16px and 40px
        // give 40px.
        val margin = if (horizontalPadding > padding) horizontalPadding else padding

        // Title start margin is spacing_large plus the side margin. The cast needs the title's
        // parent to be a ConstraintLayout, or it throws ClassCastException.
        binding.title.layoutParams = binding.title.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.marginStart = context.resources
                    .getDimensionPixelSize(R.dimen.spacing_large) +
                        margin
                return@let layoutParams
            }
        }

        // The end margin equals the recycler's side padding, so the button lines up with the list
        // edge.
        binding.seeAllButton.layoutParams = binding.seeAllButton.layoutParams.let {
            (it as ConstraintLayout.LayoutParams).let { layoutParams ->
                layoutParams.marginEnd = margin
                return@let layoutParams
            }
        }

        binding.recyclerView.apply {
            // The same side padding as the title and button keeps the first and last cards aligned
            // with them.
            this.setPadding(margin, 0, margin, 0)
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = this@MedamaViewHelper.adapter
            this.addOnScrollListener(scrollListener)
        }

        // The parent is given only for layout params; attachToParent is false, so the view is
        // shown only when bind sets it as the adapter footer.
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_medama_item_see_all,
            binding.recyclerView,
            false
        )
    }

    override fun bind(
        binding: ShopMedamaSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        // Returns before touching the adapter when any link in the chain is null, so the items
        // from an earlier bind stay on screen.
        val featuredItemInfo = holder?.shopInfoData?.featuredItemInfo ?: return
        val context = binding.root.context

        // Call adapter.setFlags
        adapter.flags = (
            MedamaItemFlags(
                featuredItemInfo.shouldShowItemName(),
                featuredItemInfo.shouldShowItemPrice()
            )
        )

        val featuredItems = featuredItemInfo.featuredItemList?.toList()
        // subList of a copied list; 12 items give indices 0 to 8, while 4 items give all 4.
        // ArrayList then copies the view before it reaches the adapter.
        val firstNine = featuredItems?.subList(0, min(featuredItems.size, 9))

        // A null featured list leaves the adapter's previous items in place rather than clearing
        // them.
        if (firstNine != null) {
            adapter.setItems(ArrayList(firstNine))
        }
        // The listener is replaced on every bind and captures this bind's holder and event
        // listener.
        adapter.listener = (object : MedamaItemAdapter.ClickListener {
            override fun onOverflowMenuClick(
                overflowMenu: View,
                featuredListItem: FeaturedListItem,
                position: Int
            ) {
                // holder is non-null here through the early return above, so only its inner data
                // can be null.
                showOverflowMenu(
                    overflowMenu,
                    featuredListItem,
                    holder.itemInfoData,
                    holder.shopInfoData?.shopUrl,
                    holder.shippingInfoData?.postage
                )
            }

            override fun onItemClick(featuredListItem: FeaturedListItem, position: Int) {

                // The clicked position goes into the tracking param, so each card is tracked by
                // its index.
                val param = RatUtils.createTrackablePageViewParam(
                    context,
                    ratTrackingInfo,
                    position
                )
                param.openSection(ratTrackingInfo, null)

                // If the member's prefecture code is null, 13 is used as the code and the name is
                // passed unchanged; with no prefecture at all, the builder gets none.
                val prefecture = holder.memberInfoData?.prefectureInfo
                val builder = ItemDetailBuilder()
                    .setShopId(featuredListItem.shopId?.toLong())
                    .setItemId(featuredListItem.itemId?.toLong())
                    .setItemUrl(featuredListItem.itemUrl)
                    .setItemCode(featuredListItem.itemCode)
                    .setSearchFrom(23)
                    .setTrackingParam(param)
                    .setShopName(featuredListItem.shopName)
                    .setItemName(featuredListItem.itemName)
                if (prefecture != null) {
                    val p = ItemScreenAsurakuInfoPrefecture(
                        prefecture.code ?: 13,
                        prefecture.name
                    )
                    builder.setPrefecture(p)
                }
                // The intent is only emitted as an event; with a null listener, nothing opens.
                listener?.onEvent(ItemInfoEvent.OpenItemDetailActivity(builder.buildIntent(context)))
            }
        })
        // Both see-all targets pass the full featured list, not the nine-item slice, together with
        // the member's prefecture, which may be null.
        adapterSeeAllBinding.root.setOnClickListener {
            featuredItemInfo.featuredItemList?.let {
                openFeaturedPopup(
                    context = context,
                    list = it.toList(),
                    prefectureInfo = holder.memberInfoData?.prefectureInfo
                )
            }
        }
        binding.seeAllButton.setOnClickListener {
            featuredItemInfo.featuredItemList?.let {
                openFeaturedPopup(
                    context = context,
                    list = it.toList(),
                    prefectureInfo = holder.memberInfoData?.prefectureInfo
                )
            }
        }

        // The widget reports whether the list can scroll; the header button is reset to visible
        // before either case is applied.
        binding.recyclerView.setOnScrollableChangeListener(object :
            OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                // default
                binding.seeAllButton.visibility = View.VISIBLE
                if (scrollable) {
                    // Removing before adding keeps a single registration when this callback fires
                    // several times.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooter(adapterSeeAllBinding.root)
                    // If the footer text is already showing, the header button stays hidden so the
                    // two see-all targets never appear together here.
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                } else {
                    // A list that fits on screen gets no footer and no scroll toggling, leaving
                    // only the header button.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        })
    }

    /**
     * Starts the popup activity directly from the context instead of going through the event
     * listener used for item detail.
     */
    private fun openFeaturedPopup(
        context: Context,
        list: List<FeaturedListItem>,
        prefectureInfo: AsurakuPrefecture?
    ) {
        // When the member has no prefecture, the popup uses PrefectureProvider.tokyo.
        context.startActivity(
            ShopFeaturedItemPopupActivity.createIntent(
                context,
                list.toItemScreenShopFeaturedItemList(),
                prefectureInfo?.toItemScreenAsurakuInfoPrefecture()
                    ?: PrefectureProvider.tokyo.let {
                        ItemScreenAsurakuInfoPrefecture(
                            it.prefectureCode,
                            it.prefectureName
                        )
                    }
            )
        )
    }

    /**
     * Builds six menu items in a fixed order: shop items, related items, review, bookmark, post to
     * room and share.
     */
    private fun showOverflowMenu(
        overflowMenu: View,
        featuredListItem: FeaturedListItem,
        itemInfo: ItemInfoData?,
        shopUrl: String?,
        postage: Postage?
    ) {
        // The same category id feeds two items: as an Int for the review item, and as a
        // one-element list for the bookmark item, which becomes an empty list when the id is null
        // or empty.
        val genreId = itemInfo?.rCategoryId
        // show runs only when both popupMenu and the result of setMenuItems are non-null, and it
        // receives the shop and item ids as Longs, which are null when the item's ids are null.
        popupMenu?.setMenuItems(
            listOf(
                MenuItemItemsInShop(featuredListItem.shopName, null),
                MenuItemRelatedItems,
                MenuItemReviewItem(
                    featuredListItem.itemName,
                    featuredListItem.imageUrl,
                    featuredListItem.itemPrice,
                    postage,
                    genreId?.toInt(),
                    featuredListItem.shopName,
                    shopUrl
                ),
                MenuItemBookmarkItemAdd(
                    featuredListItem.itemPrice,
                    if (genreId.isNullOrEmpty()) listOf() else listOf(genreId),
                    itemInfo?.tags?.map { it.toString() } ?: listOf()
                ),
                MenuItemPostToRoom("wi_ich_androidapp_shop_medama_roomshare"),
                MenuItemShareItem(
                    featuredListItem.itemName,
                    featuredListItem.itemUrl
                )
            )
        )?.show(
            overflowMenu,
            featuredListItem.shopId?.toLong(),
            featuredListItem.shopCode,
            featuredListItem.itemId?.toLong()
        )
    }

    companion object
}
