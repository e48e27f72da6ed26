/*
 * Coordinates the item screen's cart overlay by handing work to three helpers: one opens the cart,
 * one adds a single item, and one adds items in bulk. showPurchaseOverlay stores the binding and
 * the launcher and binds each helper to this presenter. It must run before setCartDisabled,
 * trackCartAdd or release, because those read lateinit fields. Overlay results are routed to a
 * helper by their action code. Click tracking parameters are built from the current ItemStore
 * state.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt

internal class ItemCartPresenter(
    private val goToCartHelper: CartOpener,
    private val addToCartHelper: AddToCartHelper,
    private val bulkAddToCartHelper: BulkEditCallbacks,
    private val itemStore: ItemStore
) : CartOverlayPresenter, CartTrackingContract {

    /**
     * Changed only through setAddedToCart and read back by isAddedToCart.
     */
    private var isAdded = false
    /**
     * Set in showPurchaseOverlay. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ItemBinding
    private lateinit var _launchPurchaseOverlay: (TrackingParam?, CartSourceType) -> Unit
    /**
     * Recorded by addToCart(item) and compared against in updateAddToCartParam.
     */
    private var lastAddToCartItem: BasketWrapperActionAddToCartItem? = null

    override fun onItemSelectionChanged(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        position: Int,
        isExpanded: Boolean
    ) {
        bulkAddToCartHelper.selectBulkItems(bulkItemType, selectedItems, position, isExpanded)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setCartDisabled(isDisabled: Boolean) {
        // Returning true consumes every touch on the root so nothing below reacts, and returning
        // false lets touches through.
        _binding.root.setOnTouchListener { _: View, _: MotionEvent -> isDisabled }
        // Enabling the no-op callback swallows back presses while the cart is disabled.
        backPressedCallback.isEnabled = isDisabled
    }

    // true unless the given item equals the last stored one
    override fun updateAddToCartParam(newParam: BasketWrapperActionAddToCartItem?) =
        !(lastAddToCartItem?.equals(newParam) ?: false)

    override fun trackCartAdd(transitionTrackingParam: TrackingParam?, cartSourceType: CartSourceType) {
        // Does not record tracking itself. It calls the launcher that showPurchaseOverlay stored,
        // with the same arguments.
        _launchPurchaseOverlay(transitionTrackingParam, cartSourceType)
    }

    override fun addToCart(addToCartItem: BasketWrapperActionAddToCartItem?) {
        // Only remembers the item. The helper is not called, unlike the no-argument addToCart.
        lastAddToCartItem = addToCartItem
    }

    override fun showPurchaseOverlay(
        binding: ItemBinding,
        cartPoint: Point?,
        launchPurchaseOverlay: (TrackingParam?, CartSourceType) -> Unit
    ) {
        // Both are stored before the helpers are bound, so callbacks from the helpers can already
        // use them.
        _binding = binding
        _launchPurchaseOverlay = launchPurchaseOverlay
        goToCartHelper.bindCartView(binding, this)
        addToCartHelper.bindCart(binding, cartPoint, this)
        bulkAddToCartHelper.bindCartHelper(binding, this)
    }

    override fun dismiss() {
        addToCartHelper.cancel()
    }

    override fun isAddedToCart(): Boolean = isAdded

    /**
     * Starts disabled, because the constructor passes false, until setCartDisabled(true) enables
     * it.
     */
    override val backPressedCallback: OnBackPressedCallback = NoOpBackPressedCallback()

    override fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult) {
        // Codes 301, 302/303 and 304 go to the single-add, bulk-add and go-to-cart helpers. Any
        // other code is ignored.
        when (result.performedAction) {
            301 -> addToCartHelper.onPurchaseOverlayResult(result)
            303, 302 -> bulkAddToCartHelper.onPurchaseOverlayResult(result)
            304 -> goToCartHelper.onPurchaseOverlayResult(result)
        }
    }

    override fun setAddedToCart(isAdded: Boolean) {
        this.isAdded = isAdded
    }

    override fun release() {
        // Hands the root view's context to the go-to-cart helper, so the binding must already be
        // set.
        goToCartHelper.bindContext(_binding.root.context)
    }

    override fun addToCart() {
        addToCartHelper.onAddToCartClick()
    }

    override fun getTargetElement(action: ActionType, target: String?, ref: String?) =
        when {
            // With ref "a", an action value "click" and target "b", this gives "a.click.b". An
            // empty or null ref falls back to the screen-name prefix.
            ref.isNotNullOrEmpty() -> "$ref.${action.value}.$target"
            else -> "shop:${ItemFragmentViewModel.screenName()}.${action.value}.$target"
        }

    // Builds the click tracking parameters for the current item
    override fun getBasicRatClickTrackParam(
        targetPos: Int,
        bulkItemType: BulkItemType?,
        shouldTrackKaimawari: Boolean?
    ) = itemStore.state.let { itemState ->
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            // Group bulk items send no position. Otherwise targetPos 3 gives [3], while 0 or a
            // negative value gives [1, 1].
            if (bulkItemType != BulkItemType.GroupBulkItem) targetPosition = if (targetPos > 0) intArrayOf(targetPos) else intArrayOf(1, 1)
            val itemResponse = itemState.itemResponse
            val shop = itemState.shop
            // Sent as one "shopId/itemId" string inside an array.
            putIfExists("itemid", JsonArray().apply { add("${shop.shopId}/${itemResponse.itemId}") })
            putIfExists("igenre", JsonArray().apply { add(itemResponse.genreId) })
            putIfExists("price", JsonArray().apply { add(itemState.priceAsInt) })
            // Tags [10, 20] become the single entry "10/20". Null tags pass null to putIfExists.
            putIfExists("itag", itemResponse.tagsAsIntArray?.let { tags ->
                JsonArray().apply { add(tags.joinToString("/")) }
            })
            putIfExists("shopurl", shop.shopCode)
            putIfExists("ni", JsonArray().apply { add(1) })
            customParameter {
                // Sent only for items on sale, as the Int form of isDisplayable.
                if (itemState.isForSale) {
                    putIfExists("selected_purchase_method", JsonArray().apply { add(itemState.isDisplayable.toInt()) })
                }
                // A null or false flag leaves out both kaimawari fields.
                if (shouldTrackKaimawari == true) {
                    // Reports 1 only while the label is displayed, and 0 otherwise.
                    putIfExists("genre_kaimawari_label", itemStore.state.genreKaimawari.display.let { if (it == DisplayState.Display) 1 else 0 })
                    putIfExists("kaimawari_count", itemStore.state.itemResponse.kaimawariCount)
                }
            }
        }
    }

    /**
     * No-op [OnBackPressedCallback], enabled by [setCartDisabled] while the cart is disabled.
     */
    internal class NoOpBackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = Unit
    }
}
