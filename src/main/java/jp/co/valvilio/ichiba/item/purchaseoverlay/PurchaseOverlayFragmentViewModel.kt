/*
 * Holds the state for a purchase overlay: restoreState reads an item holder, a store, a transition
 * tracker param and a cart source type from a Bundle, and publishes the holder with its visible
 * sections through infoLiveData. Most other methods read that LiveData value, so until
 * restoreState runs they return false, a bare tracker param or nothing. isPurchasable combines the
 * store's required-visited check with a quantity check for SKU inventory items. For tracking,
 * prepareClickTracker builds a click param that onDialogResult later adjusts by result code, and
 * trackPageView sends a page view.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerActionType
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerTargetType
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.isSkuInventory
import jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview.PurchaseOverlayViewType
import jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview.SectionVisibility
import jp.co.valvilio.ichiba.item.store.ItemDetailState
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.allRequiredVisited
import jp.co.valvilio.ichiba.item.store.applyState
import jp.co.valvilio.ichiba.item.store.hasQuantity

class PurchaseOverlayFragmentViewModel @Inject constructor(
    application: Application,
    val ratTracker: RatTracker
) : CoreViewModel(application) {

    companion object {}

    /**
     * Emits the holder and its filtered sections together, so observers get both in one update.
     */
    private val _infoLiveData = MutableLiveData<Pair<ItemDetailInfoHolder?, List<PurchaseOverlayViewType>>>()

    val infoLiveData: LiveData<Pair<ItemDetailInfoHolder?, List<PurchaseOverlayViewType>>>
        get() = _infoLiveData

    /**
     * Stays null until restoreState sets it, and updateStore does nothing while it is null.
     */
    var detailStore: ItemDetailStore? = null
    var cartSourceType: CartSourceType? = null
    var transitionTrackerParam: TransitionTrackerParam? = null
    var clickTrackerParam: ItemClickTrackerParam? = null

    /**
     * filterVisibleSections keeps this order, so the overlay lists visible sections in this
     * sequence.
     */
    private val sectionTypes: List<PurchaseOverlayViewType> = arrayListOf(
        PurchaseOverlayViewType.PurchaseOverlayTopSection,
        PurchaseOverlayViewType.PointsSection,
        PurchaseOverlayViewType.InventorySection,
        PurchaseOverlayViewType.UnitCountSection
    )

    @VisibleForTesting
    fun buildPageViewParam(): PageViewTrackerParam {
        // Starts from the transition param when one is set, then overwrites its event type and
        // page name.
        val pageViewParam = transitionTrackerParam?.let { RatUtils.toPageViewParam(it) } ?: PageViewTrackerParam()
        pageViewParam.eventType = "pv"
        pageViewParam.pageName = "cart_addpopup"
        pageViewParam.putParam("rancode", "")
        // With no info or no shop data, the param is returned without the shop fields.
        val info = infoLiveData.value ?: return pageViewParam
        val shopInfo = info.first?.shopInfoData ?: return pageViewParam
        pageViewParam.putParam("shopurl", shopInfo.shopUrl)
        pageViewParam.putParam("sgenre", shopInfo.shopId)
        return pageViewParam
    }

    fun trackPageView() {
        ratTracker.track(buildPageViewParam())

        // Set RAT variables.
        val sscPgn = RatFormatter.joinSscAndPgn(
            "",
            "cart_addpopup"
        )
        // Stored only after the page view has been tracked.
        RatConstants.value = sscPgn
    }

    fun getItemDetailInfoHolder(): ItemDetailInfoHolder? = infoLiveData.value?.first

    fun filterVisibleSections(holder: ItemDetailInfoHolder?): List<PurchaseOverlayViewType> =
        sectionTypes.filter { it.defaultVisibility(holder) is SectionVisibility.Show }

    fun prepareClickTracker() {
        clickTrackerParam = ItemClickTrackerParam().apply {
            eventType = "click"
            actionType = RatClickTrackerActionType.CLICK
            setReferrerBySectionAndPage("", "cart_addpopup")
            setTargetPositions(1, 1)

            // Without info the tracker is not stored at all
            val infoHolder = infoLiveData.value ?: return
            val itemInfo = infoHolder.first?.itemInfoData
            val shopInfo = infoHolder.first?.shopInfoData

            if (itemInfo != null) {
                itemInfo.standardPrice?.let { setPrice(it.toDouble()) }
                // Null tags are dropped before the conversion to an IntArray.
                itemInfo.tags?.let { setItemTags(it.filterNotNull().toIntArray()) }
                itemInfo.rCategoryId?.let { setIgenre(it.toString()) }
                // If shopInfo is null, Kotlin's toString on the null receiver makes the shop part
                // the text "null".
                setItemId(shopInfo?.shopId.toString(), itemInfo.itemId.toString())
            }
            // Set even when itemInfo is null, as long as info exists.
            setItemCount(1)
        }
    }

    /**
     * Joins an empty first part, the page name, the action's text and the target into one key.
     */
    fun buildRatLabel(
        action: RatClickTrackerActionType,
        target: String
    ): String = RatFormatter.buildTrackingKey(
        "",
        "cart_addpopup",
        action.action,
        target
    )

    /**
     * Returns false when either the store or the info is missing; otherwise the store decides
     * against the holder.
     */
    fun isStoreValid(): Boolean {
        val store = detailStore ?: return false
        val info = infoLiveData.value ?: return false
        return store.allRequiredVisited(info.first)
    }

    fun isInventoryValid(): Boolean {
        val info = infoLiveData.value ?: return false
        // For example, a non-SKU item gives true whatever the store holds, while a SKU item with a
        // null store gives false.
        val isSku = info.first?.itemInfoData?.isSkuInventory() == true
        return if (isSku) detailStore?.hasQuantity() == true else true
    }

    fun isPurchasable(): Boolean = isStoreValid() && isInventoryValid()

    fun updateStore(updatedStore: ItemDetailState) {
        // Replaces the store with the result of applying the new state, rather than changing it in
        // place.
        detailStore = detailStore?.applyState(updatedStore)
    }

    fun restoreState(bundle: Bundle?) {
        // A null bundle still publishes a value: Pair(null, sections whose default visibility for
        // a null holder is Show).
        val holder = bundle?.getParcelable<ItemDetailInfoHolder>("item_detail_info_holder")
        _infoLiveData.value = Pair(
            holder,
            filterVisibleSections(holder)
        )

        // LiveData setValue notifies active observers at once, so observers run before these
        // fields are replaced.
        detailStore = bundle?.getParcelable<ItemDetailStore>("item_detail_store")
        transitionTrackerParam =
            bundle?.getParcelable<TransitionTrackerParam>("transition_tracker_param")
        cartSourceType =
            bundle?.getParcelable<CartSourceType>("cart_source_type")
    }

    /**
     * Does nothing if prepareClickTracker has not stored a param, and leaves the param unchanged
     * for any code other than -4, -5 or -2.
     */
    fun onDialogResult(code: Int) {
        clickTrackerParam?.apply {
            when (code) {
                -4 -> {
                    setTargetElement(
                        buildRatLabel(
                            RatClickTrackerActionType.GO,
                            RatClickTrackerTargetType.SKU_OVERLAY.typeName
                        )
                    )
                    setCheckout(false)
                }
                -5 -> {
                    setTargetElement(
                        buildRatLabel(
                            RatClickTrackerActionType.GO,
                            RatClickTrackerTargetType.SKU_OVERLAY.typeName
                        )
                    )
                    setCheckout(false)
                    // This referrer override is the only difference between code -5 and code -4.
                    setReferrer("bundle_preview_item")
                }
                -2 -> {
                    setTargetElement(
                        buildRatLabel(
                            RatClickTrackerActionType.ADD,
                            RatClickTrackerTargetType.SKU_OVERLAY.typeName
                        )
                    )
                    // Code -2 records an ADD label with cart status true, instead of the GO label
                    // used by -4 and -5.
                    setCartStatus(true, null)
                    setCartAdd(false)
                }
            }
        }
    }
}
