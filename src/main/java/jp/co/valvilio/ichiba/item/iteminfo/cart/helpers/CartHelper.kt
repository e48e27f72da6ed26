/*
 * Coordinates the cart controls of an item detail screen by handing work to three helpers: one for
 * going to the cart, one for adding a single item and one for bulk adds. showPurchaseOverlay must
 * run first, because it stores the bindings, callbacks and tracking extras that most other methods
 * read. It also passes this object to each helper as its callback, so the helpers report back
 * through addToCart, setItemAdded, sendTransitionTracker and launchCartTransition. A reset flag
 * lives in the companion object and is shared by every instance.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.ichiba.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperCallback
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.cartType
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

class CartHelper @Inject constructor(
    private val goToCartHelper: GoToCartContract,
    private val addToCartHelper: AddToCartContract,
    private val bulkAddToCartHelper: BulkAddToCartContract,
): CartHelperContract, CartHelperCallback {

    /**
     * Set only in showPurchaseOverlay. Reading any of these lateinit fields before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentItemInfoBinding
    private var rootBinding: FragmentItemDetailMainBinding? = null
    private lateinit var _launchPurchaseOverlay: (TransitionTrackerParam?, CartSourceType) -> Unit
    private lateinit var _mergeAndSendPageView: (TransitionTrackerParam?) -> Unit
    private var ratExtras: RatTrackerParam? = null

    /**
     * Set through setItemAdded and reported by isCartVisible.
     */
    private var added = false
    private var addToCartItem: BasketWrapperActionAddToCartItem? = null

    /**
     * Created disabled. setCartDisabled(true) enables it, and it then consumes back presses
     * without doing anything.
     */
    private val onBackPressed = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // do nothing
        }
    }

    override fun initItemDetailStore(itemDetailStore: ItemDetailStore) {
        // Reads _binding, so this works only after showPurchaseOverlay has run.
        goToCartHelper.navigateToCart(_binding.root.context, itemDetailStore)
    }

    override fun resetCartState(reset: Boolean) {
        // Writes the companion flag, so the change is seen by every CartHelper instance and not
        // just this one.
        shouldReset = reset
    }

    override fun addBulkItemsToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        itemDetailStore: ItemDetailStore,
        position: Int,
        isExpanded: Boolean,
        ) {
        bulkAddToCartHelper.addBulkItemsToCart(bulkItemType, selectedItems, itemDetailStore, position, isExpanded)
    }

    override fun setCartDisabled(isDisabled: Boolean) {
        // The listener returns isDisabled, so the root view consumes the touches it receives while
        // disabled and passes them on otherwise. A null rootBinding skips the listener, but the
        // back callback below is still toggled.
        rootBinding?.root?.setOnTouchListener { v: View, _: MotionEvent? -> isDisabled }
        getBackPressedCallback().isEnabled = isDisabled
    }

    override fun getBasicRatClickTrackParam(
        data: ItemDetailInfoHolder?,
        targetPos: Int,
        bulkItemType: BulkItemType?
    ): ItemClickTrackerParam {
        val param = ItemClickTrackerParam()
        param.actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        param.setReferrerBySectionAndPage("shop", ItemDetailMainFragmentViewModel.itemPageType)
        // Bundle recommendations get no target position. For other types a positive position is
        // used as is (3 gives setTargetPositions(3)), and zero or a negative value falls back to
        // setTargetPositions(1, 1).
        if (bulkItemType != BulkItemType.BundleRecommend) {
            if (targetPos > 0) {
                param.setTargetPositions(targetPos)
            } else {
                param.setTargetPositions(1, 1)
            }
        }

        val itemInfoData = data?.itemInfoData;
        val shopInfoData = data?.shopInfoData;
        if (itemInfoData != null) {
            itemInfoData.standardPrice?.let { param.setPrice(it.toDouble()) }
            itemInfoData.tags?.filterNotNull()?.toIntArray()?.let { param.setItemTags(it) }
            itemInfoData.rCategoryId?.let { param.setIgenre(it) }
            param.setItemId(shopInfoData?.shopId.toString(), itemInfoData.itemId.toString())
        }
        shopInfoData?.shopCode?.let { param.setShopUrl(it) }
        param.setItemCount(1)
        // The extras stored by showPurchaseOverlay are merged last, after the item count and every
        // other standard field.
        ratExtras?.let { param.mergeCustomParams(it) }
        return param
    }

    /**
     * Only compares and never stores newParam; storing happens in addToCart.
     */
    override fun updateAddToCartParam(newParam: BasketWrapperActionAddToCartItem?): Boolean {
        // The result is true unless the stored item equals newParam. When nothing is stored, `null
        // != true` holds, so the result is true even if newParam is also null.
        if (addToCartItem?.equals(newParam) != true) {
            return true
        }
        return false
    }

    override fun setAddToCartClickable(clickable: Boolean) {
        _binding.openCartButton.isClickable = clickable
    }

    override fun showPurchaseOverlay(
        rootBinding: FragmentItemDetailMainBinding?,
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        launchPurchaseOverlayActivity: (TransitionTrackerParam?, CartSourceType) -> Unit,
        mergeAndSendPageView: (TransitionTrackerParam?) -> Unit,
        ratExtras: RatTrackerParam?
    ) {
        this._binding = binding
        this.rootBinding = rootBinding
        this._launchPurchaseOverlay = launchPurchaseOverlayActivity
        this._mergeAndSendPageView = mergeAndSendPageView
        this.ratExtras = ratExtras
        val context = binding.root.context
        val cartType = data?.cartType
        // Button states are updated only when data is present, because cartType is derived from
        // data.
        data?.let { cartType?.updateButtons(context, binding.addToCartButton, binding.openCartButton, it) }
        // Each helper is bound with this object as its callback, so it can call back into the
        // tracking, overlay and item-added methods.
        goToCartHelper.bindGoToCartButton(binding, data, this)
        addToCartHelper.initAddToCart(rootBinding, data, cartPoint, this)
        bulkAddToCartHelper.bindBulkCartView(rootBinding, binding, data, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // onResume can arrive before showPurchaseOverlay has set _binding. Without this guard,
        // setAddToCartClickable would throw.
        if (this::_binding.isInitialized) {
            setAddToCartClickable(true)
        }
    }

    override fun getBackPressedCallback(): OnBackPressedCallback {
        return onBackPressed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are dropped here. Every OK result goes to all three
        // helpers, and each helper checks requestCode itself.
        if (resultCode != Activity.RESULT_OK) return
        val contractList: List<ActivityResult> = listOf(
            goToCartHelper,
            addToCartHelper,
            bulkAddToCartHelper,
        )
        for (contract in contractList) {
            contract.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun sendTransitionTracker(transitionParam: TransitionTrackerParam?) {
        // Calls the callback stored by showPurchaseOverlay, so this throws if that call has not
        // happened yet.
        _mergeAndSendPageView(transitionParam)
    }

    override fun addToCart(addToCartItem: BasketWrapperActionAddToCartItem?) {
        this.addToCartItem = addToCartItem
    }

    override fun attachItemDetailStore(itemDetailStore: ItemDetailStore) {
        addToCartHelper.bindItemDetailStore(itemDetailStore)
    }

    override fun isCartVisible() = added

    override fun getTrackingTarget(action: ClickTrackerParam.RatClickTrackerActionType, target: String?): String {
        return RatFormatter.buildTrackingKey("shop", ItemDetailMainFragmentViewModel.itemPageType, action.action, target)
    }

    override fun setItemAdded(isAdded: Boolean) {
        added = isAdded
    }

    override fun launchCartTransition(transitionParam: TransitionTrackerParam?, cartSourceType: CartSourceType) {
        // Same precondition as sendTransitionTracker: the overlay launcher comes from
        // showPurchaseOverlay.
        _launchPurchaseOverlay(transitionParam, cartSourceType)
    }

    companion object {
        /**
         * Held in the companion, so the flag outlives any single instance. It is set by
         * requestReset or resetCartState, and getShouldReset reads it without clearing it.
         */
        private var shouldReset = false
        fun getShouldReset(): Boolean = shouldReset

        fun requestReset() {
            shouldReset = true
        }
    }
}
