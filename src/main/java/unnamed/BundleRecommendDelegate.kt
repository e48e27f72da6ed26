/*
 * Shows a bundle recommendation section on the item screen: recommended items that can be checked
 * alongside the main item, a running total price, a postage hint and an add-to-cart area.
 * subscribe wires five state collectors. The bundle selection collector inflates the view once
 * bundle data arrives, and the image and shipping collectors change the view only after that,
 * since they work through the nullable bundleBinding. Checkbox clicks and shipping updates share
 * selectedItemIds (only its first list is read), bundleData and the freeShipping view's visibility
 * to recompute the total, the postage label and the button text.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import java.math.BigInteger
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter.EventListener
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommendData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommendItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.extensions.toTrimmedString
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.FlowCollector

class BundleRecommendDelegate : TrackedItemView<BundleSectionBinding>() {

    /**
     * One adapter instance is kept for the delegate's lifetime, and its listener is reassigned
     * each time the bundle view is inflated.
     */
    private val adapter = BundleRecommendAdapter()
    /**
     * Null until the bundle view is inflated; until then the image and shipping collectors make no
     * changes to the view.
     */
    private var bundleBinding: BundleRecommendBinding? = null
    private var bundleData: BundleRecommendData? = null
    /**
     * The outer list gets one inner list per inflation, but only index 0 is read. That list starts
     * with every recommended item id, so all items begin selected, and checkbox clicks add or
     * remove ids.
     */
    private val selectedItemIds: MutableList<MutableList<Int>> = mutableListOf()
    /**
     * Last selected prefecture, kept so that opening a recommended item passes it on to
     * ItemNavigatorParam.
     */
    private var prefectureInfo: PrefectureInfo? = null
    private var eventListener: EventListener? = null

    override fun isEnabled() = true

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: BundleSectionBinding,
        eventTriggerListener: EventListener,
        dispatcher: EventDispatcher?
    ) {
        // The section root's context is handed to the shipping collector for string lookup and
        // price formatting.
        val context = binding.root.context

        subscriptionProvider.collectState { flow ->
            flow.ifChanged(ItemStateSelector).collect(ItemDisplayCollector(binding))
        }

        // ifAnyChanged with an array selector watches the item response and the bundle state
        // together; this collector is the one that builds the bundle view.
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged(BundleSelectionSelector).collect(BundleSelectionCollector(binding, eventTriggerListener))
        }

        subscriptionProvider.collectState { flow ->
            flow.ifChanged(PrefectureSelector).collect(PrefectureCollector())
        }

        subscriptionProvider.collectState { flow ->
            flow.ifChanged(ItemImageSelector).collect(ItemImageCollector())
        }

        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged(ShippingFeeSelector).collect(ShippingFeeCollector(context))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun inflateBundleView(
        context: Context, listener: EventListener?, itemTitle: String,
        bundleRecommendData: BundleRecommendData?,
        itemListener: EventListener
    ): View {
        // Inflated without a parent; the caller adds the returned root to the section container.
        bundleBinding = BundleRecommendBinding.inflate(LayoutInflater.from(context), null, false)
        eventListener = listener

        bundleBinding!!.title.text = itemTitle
        // Null entries are dropped before the items go to the adapter; with no item list, setItems
        // is not called.
        val bundleItem = bundleRecommendData?.item?.filterNotNull()

        bundleItem?.let {
            adapter.setItems(it)
        }

        adapter.listener = object : BundleRecommendAdapter.ItemActionListener {

            override fun onItemDetailClick(data: BundleRecommendItem, relativePosition: Int) {

                // Ids arrive as strings and are converted to Long for navigation.
                val shopId = data?.shopId?.toLong()
                val itemId = data?.itemId?.toLong()
                val itemUrl = data?.itemUrl
                val trackingParam =
                    buildTrackingParam(relativePosition, data?.rtg, data?.shopId, data?.itemId)
                val itemNavigatorParam = ItemNavigatorParam(
                    shopId = shopId, itemId = itemId, itemUrl = itemUrl,
                    entryPoint = ItemNavigator.EntryPoint.BundleRecommendation,
                    transitionTrackingParam = trackingParam, prefecture = prefectureInfo
                )
                itemListener.onEvent(ItemScreenEvent.OpenItem(itemNavigatorParam))
            }

            override fun onCheckboxClick(
                data: BundleRecommendItem,
                itemBinding: RecommendItemBinding,
                relativePosition: Int
            ) {

                // Read after the click, so true means the item has just been checked.
                val checkboxStatus: Boolean = itemBinding.checkBox.isChecked

                // The new total is derived from the currently displayed total text, the item's
                // price (0 when absent) and whether the item was checked or unchecked.
                val totalPrice = TransitionHelper.adjustPrice(
                    bundleBinding?.totalPrice?.text.toString(),
                    data.itemPrice?.toLong() ?: 0,
                    isAdd = checkboxStatus
                )

                bundleBinding?.totalPrice?.text =
                    PriceUtil.formatPrice(context, totalPrice, false).toTrimmedString()

                if (checkboxStatus) {
                    // A null item id is stored and removed as 0, matching how ids were first
                    // collected.
                    selectedItemIds.getOrNull(0)?.add(data.itemId?.toInt() ?: 0)
                } else {
                    selectedItemIds.getOrNull(0)?.remove(data.itemId?.toInt() ?: 0)
                }

                // The parent's free-shipping state is taken from the freeShipping view's
                // visibility, which ShippingFeeCollector sets.
                if (bundleBinding?.freeShipping != null && isShippingFreeTogether(
                        bundleBinding?.freeShipping?.visibility == View.VISIBLE
                    )
                ) {
                    bundleBinding?.totalPostage?.showTextElseGone(context.getString(R.string.free_shipping))
                } else {
                    bundleBinding?.totalPostage?.gone()
                }

                // Subtracting every selected child's price leaves the parent price. For example, a
                // total of 5000 with one selected child at 1500 gives 3500, so the values differ
                // and the with-child label is shown. With no child selected, both values match and
                // the parent-only label is used.
                val parentOnlyPrice = deductSelectedPrices(totalPrice)
                bundleBinding?.addToCartButton?.text =
                    if (totalPrice == parentOnlyPrice) {
                        context.getString(R.string.add_to_cart_only_parent)
                    } else {
                        context.getString(R.string.add_to_cart_with_child)
                    }

            }

        }
        // Sends the first selection list as a group bulk selection; nothing is sent when that list
        // does not exist.
        bundleBinding?.addToCartArea?.onClick {
            val itemIdList: List<Int>? = selectedItemIds.getOrNull(0)
            itemIdList?.let {
                listener?.onEvent(
                    ItemScreenEvent.BulkItemSelected(
                        BulkItemType.GroupBulkItem,
                        it, 0, true
                    )
                )
            }
        }
        bundleBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BundleRecommendDelegate.adapter
        }

        // Non-null here, because it was assigned at the start of this method.
        return bundleBinding!!.root
    }

    override fun trackImpression(
        binding: BundleSectionBinding, state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        val trackingParam = trackingParam {
            eventType = EventType.Appear
            acc = 101
            aid = 2
            targetElement = "bundle_item.Appear"
            section = "shop"
            page = ItemFragmentViewModel.pageName
            putIfExists("itemid", "${state.shop.shopId}/${state.itemResponse.itemId}")

            // rec_id lists every non-null recommended item as shopId/itemId, in list order.
            val itemArray = state.bundle.bundleRecommend?.item?.filterNotNull()
                ?.map { "${it.shopId}/${it.itemId}" }

            val recIdArray = JsonArray()
            itemArray?.forEach { recIdArray.add(it) }

            val recRtgArray = JsonArray()
            // rec_rtg only gets items whose rtg is present, so it can be shorter than rec_id, and
            // its entries need not line up with rec_id by index.
            state.bundle.bundleRecommend?.item?.filterNotNull()?.forEach {
                it.rtg?.let { rtg ->
                    recRtgArray.add(rtg)
                }
            }

            customParameter {
                putIfExists("rec_id", recIdArray)
                putIfExists("rec_rtg", recRtgArray)
                putIfExists("rec_pid", gsonArrayOf("${state.shop.shopId}/${state.itemResponse.itemId}"))
            }
        }
        sendTrackingAction(trackingParam)
        // The impression is always reported as sent.
        return true
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTrackingParam(childItemPosition: Int, trackingTag: String?, shopId: String?, itemId: String?) =
        transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            referrer
            targetElement = "BundlePreview_item.Open"
            // Pairs a fixed first index with the 1-based child position; a child at
            // relativePosition 0 gives [1, 1].
            targetPosition = intArrayOf(1, childItemPosition + 1)
            customParameter {
                putIfExists("rec_rtg", trackingTag?.let { gsonArrayOf(it) })
                // Both ids are interpolated as given, so a null id appears as the text null.
                putIfExists("rec_cid", gsonArrayOf("$shopId/$itemId"))
            }
        }

    /**
     * This method is to deduct the prices of the selected items from the given price
     * @param price: long
     * @return new total price: long
     */
    private fun deductSelectedPrices(price: Long): Long {
        var newPrice = price
        bundleData?.item?.forEach { item ->
            if (selectedItemIds[0].contains(item?.itemId?.toInt())) {
                newPrice -= item?.itemPrice?.toInt() ?: 0
            }
        }
        return newPrice
    }

    /**
     * This method is to get total price for bundles items
     * @param context
     * @param price: BigInteger
     * @return String
     */
    private fun formatTotalPrice(context: Context, price: BigInteger): String {
        // Sums the prices of the selected children and adds the parent price. For example, a
        // parent at 1200 with selected children at 800 and 500 gives 2500, which is then formatted
        // with the number_format resource.
        var initialValue: BigInteger = BigInteger.ZERO
        bundleData?.item?.filter {
            selectedItemIds[0].contains(it?.itemId?.toInt())
        }?.forEach {
            initialValue = initialValue.add(it?.itemPrice?.toBigDecimal()?.toBigInteger()
                ?: BigInteger.ZERO)
        }
        return String.format(context.getString(R.string.number_format), initialValue.add(price))
    }

    /**
     * This method is to check if postage is free together
     * @param isParentShippingFree: boolean
     * @return Boolean - true if postage is free together
     */
    private fun isShippingFreeTogether(isParentShippingFree: Boolean): Boolean {
        // Starts from the parent's state and ANDs in each selected child. A free parent with
        // selected children flagged 0 and 1 yields false, and unchecking the second yields true.
        // With no selected children, the parent's state is returned unchanged.
        var newShipping = isParentShippingFree
        bundleData?.item?.forEach { item ->
            if (selectedItemIds[0].contains(item?.itemId?.toInt())) {
                newShipping = newShipping && isPostageFree(item)
            }
        }
        return newShipping
    }

    private fun isPostageFree(item: BundleRecommendItem?): Boolean {
        // Only a postage flag of 0 counts as free; a missing item or a missing flag counts as not
        // free.
        return item?.postageFlg?.let { it == 0 } ?: false
    }

    /**
     * The selector objects pick the slice of ItemState that each collector watches.
     */
    private object ItemStateSelector : (ItemState) -> ItemDisplayState {
        override fun invoke(state: ItemState): ItemDisplayState = state.itemDisplay
    }

    /**
     * An array is used so that a change in either the item response or the bundle state triggers
     * the collector.
     */
    private object BundleSelectionSelector : (ItemState) -> Array<Parcelable> {
        override fun invoke(state: ItemState): Array<Parcelable> =
            arrayOf(state.itemResponse, state.bundle)
    }

    private object PrefectureSelector : (ItemState) -> PrefectureInfo? {
        override fun invoke(state: ItemState): PrefectureInfo? = state.shipping.selectedPrefecture
    }

    private object ItemImageSelector : (ItemState) -> ImagesState.ItemImage? {
        override fun invoke(state: ItemState): ImagesState.ItemImage? = state.images.cartImage
    }

    private object ShippingFeeSelector : (ItemState) -> Array<Any?> {
        override fun invoke(state: ItemState): Array<Any?> =
            arrayOf(state.price.standardDisplayType, state.shipping.standardShippingFeeType)
    }

    private inner class ItemDisplayCollector(
        private val sectionBinding: BundleSectionBinding
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) = handleState(value)

        suspend fun handleState(it: ItemState) {
            // A blocking item display (a subscription-only display) hides the section.
            if (it.itemDisplay.hasBlockingState()) {
                hide(sectionBinding)
            } else {
                show(sectionBinding)
            }
        }
    }

    private inner class BundleSelectionCollector(
        private val sectionBinding: BundleSectionBinding,
        private val eventListener: EventListener
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) = handleState(value)

        suspend fun handleState(it: ItemState) {
            with(sectionBinding) {
                // The bundle view is only added once
                if (bundleBinding?.root?.parent === this.container) {
                    return
                }

                // Without bundle data nothing is built, and a later emission that carries data can
                // still build the view.
                val data = it.bundle.bundleRecommend ?: return

                bundleData = data

                val itemIds = mutableListOf<Int>()
                // Every non-null item starts out selected; null ids become 0.
                bundleData?.item?.filterNotNull()?.forEach { element -> itemIds.add(element.itemId?.toInt() ?: 0) }
                selectedItemIds.add(itemIds)

                // The same listener receives both the add-to-cart events and the item-open events.
                val bundleView = inflateBundleView(
                    root.context,
                    eventListener,
                    it.itemResponse.itemName.orEmpty(),
                    bundleData, eventListener
                )
                this.container.addView(bundleView)
            }
        }
    }

    private inner class PrefectureCollector : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) = handlePrefecture(value)

        suspend fun handlePrefecture(it: ItemState) {
            prefectureInfo = it.shipping.selectedPrefecture
        }
    }

    private inner class ItemImageCollector : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) = updateImage(value)

        suspend fun updateImage(it: ItemState) {
            // Has no effect before inflation; a null cart image passes a null URL to the image
            // view.
            if (bundleBinding != null) {
                (bundleBinding?.productImage as NetworkImageView).setImageUrl(it.images.cartImage?.imageUrl)
            }
        }
    }

    private inner class ShippingFeeCollector(
        private val context: Context
    ) : FlowCollector<ItemState> {
        override suspend fun emit(value: ItemState) = updateShippingFee(value)

        suspend fun updateShippingFee(it: ItemState) {
            // -1 marks that no price is known. PriceValued gives its value as a single price.
            // PriceRange gives its minimum and counts as multiple prices only when the minimum is
            // known and a maximum is present. An empty filter gives -1. For example, a range of
            // 1200 to 3000 gives 1200 and true.
            val (updatedPrice, hasMultiplePrices) = when (val filter = it.price.standardDisplayType) {
                is DisplayType.PriceValued -> {
                    (filter.value?.toInt() ?: -1) to false
                }
                is DisplayType.PriceRange -> {
                    val minPrice = filter.minPrice?.toInt() ?: -1
                    minPrice to (minPrice != -1 && filter.maxPrice != null)
                }
                is DisplayType.EmptyPriceFilter -> {
                    -1 to false
                }
            }
            bundleBinding?.let { bindings ->
                if (updatedPrice != -1) {
                    // The price widget keeps its old value when no price is known.
                    bindings.price.update(updatedPrice, null, null, null, hasMultiplePrices)
                }
                bindings.totalPriceTilde.visibleElseGone(hasMultiplePrices)
                // With no known price, the total falls back to the sum of the selected children
                // alone.
                bindings.totalPrice.text = formatTotalPrice(
                    context,
                    if (updatedPrice != -1) BigInteger.valueOf(updatedPrice.toLong())
                    else BigInteger.ZERO
                )
            }

            // Only the Free shipping fee type counts as free shipping for the parent.
            val isFreeShipping = it.shipping.standardShippingFeeType is ShippingFeeType.Free

            bundleBinding?.let { bindings ->
                bindings.freeShipping.visibleElseGone(isFreeShipping)
                // The postage label shows the free-shipping text only when the parent and every
                // selected child ship free.
                if (isShippingFreeTogether(isFreeShipping)) {
                    bindings.totalPostage.showTextElseGone(context.getString(R.string.free_shipping))
                } else {
                    bindings.totalPostage.gone()
                }
            }
        }
    }
}
