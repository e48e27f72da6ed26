/*
 * Builds the build-to-order section of an item page and reports its impression. bindView makes one
 * card per non-null bundle, and each card shows the parent item, a collapsed row of child
 * thumbnails and a running total. Tapping the row swaps in an expanded list of child items, each
 * with a checkbox. bundleItemIds is the state these parts share: bindView fills one id list per
 * bundle position before that bundle's card is built, the checkbox listeners add and remove ids,
 * and the add-to-cart button reads the list. Checkbox changes also recompute the total shown on
 * the card.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto

import android.content.Context
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.transition.Scene
import androidx.transition.TransitionManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemBtoSectionBinding
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderBinding
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderCollapsedItemBinding
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderCollapsedViewBinding
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderExpandedItemBinding
import jp.co.valvilio.android.databinding.ItemxDetailBuildToOrderExpandedViewBinding
import jp.co.valvilio.android.rat.BuildToOrderControllerTrackerParam
import jp.co.valvilio.ichiba.api.common.kotlin.stripHtmlTags
import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.CatalogImagesItem as ItemxCatalogImagesItem
import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.BundleItemsItem as ItemxBundleItemsItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundleinfo.BundleItemsItem
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.PriceUtils
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemActivity
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * View helper for the build-to-order section.
 */
class BtoViewHelper :
    BaseViewHelper<ItemBtoSectionBinding>() {

    /**
     * Set by bindView and read by onImpression, so an impression before any successful bind finds
     * null and reports nothing.
     */
    var bundleInfoData: BundleInfoData? = null

    // checked child item ids of each bundle, by bundle position
    val bundleItemIds = mutableListOf<MutableList<Int>>()

    /**
     * Returns true only when both the bundle data and a tracker are present. The return inside run
     * leaves onImpression itself, because let and run are inline.
     */
    override fun onImpression(binding: ItemBtoSectionBinding, ratTracker: RatTracker?): Boolean {
        bundleInfoData?.let { data ->
            ratTracker?.run {
                val trackerParam = BuildToOrderControllerTrackerParam().apply {
                    // The item is identified as "shopId/itemId" from the bundle data, not from the
                    // child items.
                    setItemIds("${data.shopId}/${data.itemId}")

                    // Lists every non-null child of every non-null bundle, whether or not it is
                    // checked or expanded.
                    val displayedItems = mutableListOf<ItemxBundleItemsItem>()
                    data.bundle?.let { bundles ->
                        bundles.forEach { bundle ->
                            if (bundle == null) return@forEach
                            // A bundle with a null child list is skipped, and the remaining
                            // bundles are still reported.
                            val children = bundle.bundleItems ?: return@forEach
                            children.forEach {
                                // Each child is converted to the itemx model that the tracker
                                // parameter takes.
                                it?.let { child -> displayedItems.add(child.asItemx()) }
                            }
                        }
                    }
                    setDisplayedItems(displayedItems)

                    pageName = "normal_item"
                }
                this.track(trackerParam)

                // Reached only when data and tracker are both non-null; every other case falls
                // through to false.
                return true
            }
        }
        return false
    }

    /**
     * Adds one bundle card to sectionContainer for each non-null bundle. Each bundle's child id
     * list is appended to bundleItemIds before its card is created.
     */
    override fun bindView(
        binding: ItemBtoSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val sectionView = binding.sectionContainer
        // A view with id container already inside the section means the cards were added by an
        // earlier bind, so the section is not built twice.
        if (sectionView.findViewById<View?>(R.id.container) != null) {
            // already added to section
            return
        }

        // When the holder or its bundle data is null, the method returns before the assignment, so
        // the field keeps any earlier value.
        bundleInfoData = data?.bundleInfoData ?: return
        val bundle = bundleInfoData?.bundle ?: return

        // parent item's price
        val parentPrice = data.itemInfoData?.priceWithFallback?.toLong() ?: 0L

        // Inside this block, data is the BundleInfoData and no longer the ItemDetailInfoHolder
        // parameter.
        bundleInfoData?.let { data ->
            bundle.filterNotNull().forEachIndexed { index, bundleItem ->
                // populate list containing child item ids
                val childItemIds = mutableListOf<Int>()

                // shipping is free only when every child item includes postage
                var includedPostage = data.includedPostage

                // Each non-null child adds its id, or 0 when the id is missing. The free-shipping
                // flag ends true only if the bundle flag is true and every child's includedPostage
                // is exactly true. For example, bundle flag true with children true and null gives
                // false.
                bundleItem.bundleItems?.filterNotNull()?.forEach { childItem ->
                    // add reference to bundle item id
                    childItemIds.add(childItem.itemId ?: 0)
                    if (childItem.includedPostage != true) {
                        includedPostage = false
                    }
                }
                // Appended before createBundleView runs, because the button label there looks up
                // this list by index. The index counts non-null bundles only, which matches the
                // order in which lists are appended.
                this.bundleItemIds.add(childItemIds)

                // parentPrice is 0 when the item has no price, so the card then totals the
                // children only.
                val bundleView = createBundleView(binding.root.context, data, bundleItem, index, listener, includedPostage, parentPrice)
                binding.sectionContainer.addView(bundleView)
            }
        }
    }

    /**
     * Inflates one bundle card. It fills the parent image, name, price and shipping icon, adds the
     * collapsed child row, sets the starting total and wires the add-to-cart button to this
     * bundle's entry in bundleItemIds.
     */
    fun createBundleView(
        context: Context,
        bundleInfoData: BundleInfoData,
        bundleItem: BundleItem,
        bundlePosition: Int,
        listener: ItemInfoAdapter.EventTriggerListener?,
        shouldShowShippingFreeIcon: Boolean,
        parentPrice: Long
    ): View {
        val inflater = LayoutInflater.from(context)
        val buildToOrderBinding = DataBindingUtil.inflate<ItemxDetailBuildToOrderBinding>(inflater, R.layout.itemx_detail_build_to_order, null, false)

        // parent image
        bundleInfoData.catalogImages?.mapNotNull { it?.imageUrl }?.getOrNull(0)?.let {
            // Uses the first non-null catalog image URL. When none exists, the elvis branch sets a
            // fixed fallback URL instead.
            buildToOrderBinding.parentImage.setImageUrl(it)
        } ?: buildToOrderBinding.parentImage.setImageUrl("http://")

        // parent name
        buildToOrderBinding.parentName.text = bundleInfoData.itemName?.stripHtmlTags()

        // parent price
        buildToOrderBinding.parentPrice.text = PriceUtils.formatLongPrice(
            context,
            parentPrice
        )

        // parent shipping free
        buildToOrderBinding.freeShipping.setVisibleOrGone(shouldShowShippingFreeIcon)

        // collapsed view
        var totalBundlePrices: Long = parentPrice
        // The starting total is the parent price plus every child's taxIncludedPrice, with a null
        // price counted as 0. For example, parent 1000 and children 500 and 300 give 1800. This
        // matches every checkbox starting checked. With no child list, the total is the parent
        // price and no collapsed row is added.
        bundleItem.bundleItems?.filterNotNull()?.let { childItems ->
            childItems.forEach { totalBundlePrices += it?.taxIncludedPrice ?: 0 }
            buildToOrderBinding.collapseExpandArea
                .addView(
                    createCollapsedView(
                        context,
                        buildToOrderBinding,
                        buildToOrderBinding.collapseExpandArea,
                        childItems,
                        shouldShowShippingFreeIcon,
                        bundlePosition
                    )
                )
        }

        // This text is later read back and rewritten by the checkbox listener, so the total lives
        // only in this view.
        buildToOrderBinding.totalPrice.text = PriceUtils.formatLongPrice(
            context,
            totalBundlePrices
        )

        // When the bundle is not shipping-free, the shipping label under the total is blanked.
        if (!shouldShowShippingFreeIcon) {
            buildToOrderBinding.totalPriceShipping.text = ""
        }

        // Uses the parent-only label when the position has no list or an empty list, such as a
        // bundle whose children are all null. Otherwise the label mentions the child items.
        buildToOrderBinding.addToCart.text = context.getString(
            if (bundleItemIds.getOrNull(bundlePosition)?.isEmpty() != false)
                R.string.add_to_cart_only_parent
            else
                R.string.add_to_cart_with_child
        )
        // On tap, the event carries this position's id list as the checkboxes have changed it,
        // plus whether the expanded view has been shown.
        buildToOrderBinding.addToCart.setOnClickListener { view ->
            val set = bundleItemIds.getOrNull(bundlePosition)
            // No event is sent when bundleItemIds has no entry for this position.
            set?.let { itemIds ->
                listener?.onEvent(
                    ItemInfoEvent.AddBulkItemsToCart(
                        BulkItemType.BuildToOrder,
                        itemIds,
                        bundlePosition,
                        hasExpandedContainer(buildToOrderBinding)
                    )
                )
            }
        }

        return buildToOrderBinding.root
    }

    /**
     * Looks up the expanded layout's container id inside collapseExpandArea. This reports whether
     * the scene change from the collapsed row has taken place for this card.
     */
    fun hasExpandedContainer(binding: ItemxDetailBuildToOrderBinding): Boolean {
        return binding.collapseExpandArea.findViewById<View>(R.id.expand_view_container_container) != null
    }

    /**
     * Builds the row of child thumbnails joined by plus signs. It also prepares the expanded view
     * in advance and installs a click that swaps that view into collapseExpandArea.
     */
    fun createCollapsedView(
        context: Context,
        buildToOrderBinding: ItemxDetailBuildToOrderBinding,
        collapseExpandArea: LinearLayout,
        bundleItems: List<BundleItemsItem>,
        shouldShowShippingFreeIcon: Boolean,
        bundlePosition: Int
    ): View {
        val inflater = LayoutInflater.from(context)
        val collapsedView = DataBindingUtil.inflate<ItemxDetailBuildToOrderCollapsedViewBinding>(inflater, R.layout.itemx_detail_build_to_order_collapsed_view, null, false)

        // The image size is the screen width divided by the layout's weightSum, computed before
        // weightSum may be raised below. For example, 1080 px with weightSum 4 gives 270 px, even
        // when five children raise weightSum to 5.
        collapsedView.bundles.let { linearLayout ->
            val width = context.resources.displayMetrics.widthPixels / linearLayout.weightSum.toInt()

            // These id lists are filled by createCollapsedItemView and passed to the image
            // transition when the row is tapped.
            val imageViewIdList = arrayListOf<Int>()
            val bundleViewIdList = arrayListOf<Int>()

            // set weight to be dynamic depending on children items
            if (bundleItems.size.toFloat() > linearLayout.weightSum) {
                // Each child is added with weight 1, so raising weightSum to the child count keeps
                // every child inside the row. weightSum is never lowered, so a short list leaves
                // spare room.
                linearLayout.weightSum = bundleItems.size.toFloat()
            }

            // The plus signs use wrap_content without weight, so only children share the weighted
            // width.
            bundleItems.forEachIndexed { index, child ->
                linearLayout.addView(
                    createCollapsedItemView(context, child, width, imageViewIdList, bundleViewIdList),
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                )

                // Adds a separator only between children: n children get n - 1 plus signs.
                if (index < bundleItems.size - 1) {
                    val plusTextView = TextView(context).apply {
                        setTextColor(context.resources.getColor(R.color.tundora))
                        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to
                        // avoid scaling it a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_small))

                        val span = SpannableString("+")
                        // The plus sign is styled through StringUtils.applyFont with the regular
                        // custom font.
                        text = StringUtils.applyFont(
                            context,
                            span,
                            "+",
                            CustomFontType.REGULAR
                        )
                    }

                    val margins = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Horizontal margins only, so the plus sign sits between the thumbnails
                    // without changing the row height.
                    params.setMargins(margins, 0, margins, 0)
                    linearLayout.addView(plusTextView, params)
                }
            }

            // The expanded view is created now but attached only when the row is tapped. Its
            // checkbox listeners therefore exist from the start.
            val expandedView = createExpandedView(
                context,
                buildToOrderBinding,
                bundleItems,
                shouldShowShippingFreeIcon,
                bundlePosition
            )

            // The listener captures this row's views and id lists, so each bundle card expands
            // only its own area.
            collapsedView.root.setOnClickListener { view ->
                onCollapsedViewClick(
                    collapseExpandArea,
                    expandedView,
                    collapsedView,
                    imageViewIdList,
                    bundleViewIdList,
                    buildToOrderBinding,
                    view
                )
            }
        }

        return collapsedView.root
    }

    /**
     * Inflates one child thumbnail and records its image and container ids in the lists passed in,
     * for the collapse-to-expand transition.
     */
    fun createCollapsedItemView(
        context: Context,
        bundleItemsItem: BundleItemsItem?,
        maxImageSize: Int,
        imageViewIdList: ArrayList<Int>,
        containerViewIdList: ArrayList<Int>
    ): View {
        val inflater = LayoutInflater.from(context)
        val collapsedItemBinding =
            DataBindingUtil.inflate<ItemxDetailBuildToOrderCollapsedItemBinding>(inflater, R.layout.itemx_detail_build_to_order_collapsed_item, null, false)

        // first image only
        val firstBundleUrl = bundleItemsItem?.catalogImages?.mapNotNull { it?.imageUrl }?.getOrNull(0) ?: ""
        // Passes an empty URL when the child has no image, together with the no-image drawable, to
        // BundleUtil.loadImage at the given maximum size.
        BundleUtil.loadImage(context, collapsedItemBinding.image, firstBundleUrl, R.drawable.ic_noimage, maxImageSize)

        // The list order follows the order of the children, because the caller adds items in that
        // order.
        imageViewIdList.add(collapsedItemBinding.image.id)
        containerViewIdList.add(collapsedItemBinding.itemImageContainer.id)

        return collapsedItemBinding.root
    }

    /**
     * Builds the list of expanded child rows. Each row gets its index within the bundle, which is
     * used for the child-page tracking position.
     */
    fun createExpandedView(
        context: Context,
        buildToOrderBinding: ItemxDetailBuildToOrderBinding,
        bundleItems: List<BundleItemsItem>,
        shouldShowShippingFreeIcon: Boolean,
        bundlePosition: Int
    ): View {
        val inflater = LayoutInflater.from(context)
        val dataBinding = DataBindingUtil.inflate<ItemxDetailBuildToOrderExpandedViewBinding>(inflater, R.layout.itemx_detail_build_to_order_expanded_view, null, false)

        // Iterates over a copy of bundleItems, so the index is the child's position in the
        // filtered list.
        bundleItems.toList().forEachIndexed { index, bundleItem ->
            dataBinding.expandViewContainer.addView(
                createExpandedItemView(context, buildToOrderBinding, bundleItem, shouldShowShippingFreeIcon, bundlePosition, index)
            )
        }

        return dataBinding.root
    }

    /**
     * Builds one checkable child row. Its checkbox keeps the card total, this position's id list
     * and the button label in step. Tapping the row toggles the checkbox, and tapping the
     * separator opens the child item page.
     */
    fun createExpandedItemView(
        context: Context,
        buildToOrderBinding: ItemxDetailBuildToOrderBinding,
        bundleItemsItem: BundleItemsItem,
        shouldShowShippingFreeIcon: Boolean,
        bundlePosition: Int,
        childItemPosition: Int
    ): View {
        val inflater = LayoutInflater.from(context)
        val dataBinding = DataBindingUtil.inflate<ItemxDetailBuildToOrderExpandedItemBinding>(inflater, R.layout.itemx_detail_build_to_order_expanded_item, null, false)
        // Expanded images use a fixed dimension instead of the screen-based size of the collapsed
        // row.
        val expandViewImageWH =
            context.resources.getDimensionPixelSize(R.dimen.item_detail_build_to_order_expanded_item_image_size)

        val imageUrl = bundleItemsItem.catalogImages?.mapNotNull { it?.imageUrl }?.getOrNull(0) ?: ""
        BundleUtil.loadImage(context, dataBinding.expandViewItemImage, imageUrl, R.drawable.ic_noimage, expandViewImageWH)

        dataBinding.expandViewItemName.text = bundleItemsItem.itemName?.stripHtmlTags()
        // Shows the child price through the number_format string resource.
        dataBinding.expandViewItemPrice.text = String.format(context.resources.getString(R.string.number_format), bundleItemsItem.taxIncludedPrice)

        dataBinding.freeShipping.setVisibleOrGone(shouldShowShippingFreeIcon)
        // Set before the listener is attached, so it does not fire for the initial state. This
        // matches the ids and total that already count every child.
        dataBinding.expandViewCheckbox.isChecked = true
        dataBinding.expandViewItemContainer.setBackgroundResource(R.drawable.sh_rounded_blue_border_white_background)
        // Each change updates three things together: the row border, the total text and this
        // position's id list.
        dataBinding.expandViewCheckbox.setOnCheckedChangeListener { _, isChecked ->
            dataBinding.expandViewItemContainer.setBackgroundResource(
                if (isChecked)
                    R.drawable.sh_rounded_blue_border_white_background
                else
                    R.drawable.sh_rounded_lightgray_border_white_background
            )

            // The new total comes from the text currently shown. The text, the child price (0 when
            // null) and the checked flag are passed to BundleUtil.addClamped, and the result is
            // formatted back into the view.
            val currentPrice = buildToOrderBinding.totalPrice.text.toString()
            buildToOrderBinding.totalPrice.text =
                PriceUtils.formatLongPrice(
                    context,
                    BundleUtil.addClamped(currentPrice, bundleItemsItem.taxIncludedPrice?.toLong() ?: 0L,  isChecked)
                )

            if (isChecked) {
                // A checked child appends its id, or 0 when missing, to the end of the list, so
                // re-checking can change the order of the ids.
                bundleItemIds.getOrNull(bundlePosition)?.add(bundleItemsItem.itemId ?: 0)
            } else {
                // An unchecked child removes the first matching id value. Because remove takes an
                // element here, not an index, two children with the same id share one entry each
                // time.
                bundleItemIds.getOrNull(bundlePosition)?.remove(bundleItemsItem.itemId ?: 0)
            }

            // Same label rule as at bind time; for example, unchecking the last checked child
            // switches to the parent-only label.
            buildToOrderBinding.addToCart.text = context.getString(
                if (bundleItemIds.getOrNull(bundlePosition)?.isEmpty() != false)
                    R.string.add_to_cart_only_parent
                else
                    R.string.add_to_cart_with_child
            )
        }

        // Toggling the checkbox fires the listener above, so a tap on the row updates the total
        // and the ids in the same way.
        dataBinding.expandViewItemContainer.setOnClickListener { view ->
            dataBinding.expandViewCheckbox.isChecked = !dataBinding.expandViewCheckbox.isChecked
        }

        // The separator opens the child item page for this child, with a transition tracker that
        // names the item page as referrer.
        dataBinding.expandViewGraySeparator.setOnClickListener { view ->
            val trackable = object: RatFullSectionTrackable {
                // The full section and the section both use "shop" as their id and the current
                // item page type as their name.
                override val fullSectionId: String get() {
                    return "shop"
                }

                override val fullSectionName: String get() {
                    return ItemDetailMainFragmentViewModel.itemPageType
                }

                override val sectionId: String get() {
                    return "shop"
                }

                override val sectionName: String get() {
                    return ItemDetailMainFragmentViewModel.itemPageType
                }
            }
            context.startActivity(
                ItemBtoChildItemActivity.createIntent(
                    context,
                    bundleItemsItem.asItemx(),
                    bundleItemsItem.isSearchHidden ?: false,
                    TransitionTrackerParam().apply {
                        setReferrerBySectionAndPage(trackable.sectionId, trackable.sectionName)
                        // The transition is recorded as a page view event.
                        eventType = "pv"
                        openSection(trackable, TransitionTrackerParam.TargetElementType.BTO_CHILD_ITEM_PAGE)
                        // Positions are sent 1-based; for example, the first child of the first
                        // bundle is sent as (1, 1).
                        setTargetPositions(bundlePosition +1, childItemPosition +1)
                    }
                )
            )
        }

        return dataBinding.root
    }

    companion object {
        /**
         * Replaces the content of collapseExpandArea with expandedView through a Scene. The
         * animation comes from BundleUtil.createImageTransition, which uses the collapsed row and
         * its recorded ids. The expand hint is then hidden.
         */
        private fun onCollapsedViewClick(
            collapseExpandArea: LinearLayout,
            expandedView: View,
            collapsedView: ItemxDetailBuildToOrderCollapsedViewBinding,
            imageViewIdList: ArrayList<Int>,
            bundleViewIdList: ArrayList<Int>,
            buildToOrderBinding: ItemxDetailBuildToOrderBinding,
            view: View
        ) {
            // expandedView was built in advance by createExpandedView, so the scene shows rows
            // whose checkboxes are already wired.
            val externalScene = Scene(collapseExpandArea, expandedView)
            TransitionManager.go(
                externalScene,
                BundleUtil.createImageTransition(
                    collapsedView.root,
                    imageViewIdList,
                    bundleViewIdList
                )
            )
            buildToOrderBinding.expandHint.visibility = View.GONE
        }
    }

    /**
     * The child item page and the BTO tracker take the bundle item as the itemx model; this copies
     * the BFF's bundle item into it field by field.
     */
    private fun BundleItemsItem.asItemx(): ItemxBundleItemsItem = ItemxBundleItemsItem(
        smartItemCaption = smartItemCaption,
        itemId = itemId,
        itemName = itemName,
        catalogImages = catalogImages?.map { image -> image?.let { ItemxCatalogImagesItem(it.imageUrl) } },
        taxIncludedPrice = taxIncludedPrice,
        isSearchHidden = isSearchHidden,
        includedPostage = includedPostage,
        shopId = shopId,
        itemUrl = itemUrl
    )
}
