/*
 * Coordinates the item screen's cart controls: bind stores the view binding and purchase-overlay
 * launcher, wires the add-to-cart and open-cart buttons, then binds the go-to-cart, add-to-cart
 * and bulk helpers with this object as their callback. Through that callback they reach tracking
 * data, purchase launching, navigation and the shared last-item and added state. Overlay results
 * are routed back to one helper by action code. bind must run first, because the binding and
 * launcher are lateinit and reading them earlier throws.
 */
package jp.co.valvilio.ichiba.feature.item.cart.helpers

import android.annotation.SuppressLint
import android.graphics.Point
import androidx.activity.OnBackPressedCallback
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.store.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.AddToCartHelper
import unnamed.BulkAddToCartHelper
import unnamed.BulkItemType
import unnamed.CartActionFactory
import unnamed.CartActions
import unnamed.CartStateHandler
import unnamed.GoToCartHelper
import unnamed.ItemCartBinding
import unnamed.ItemStore

class CartHelper(
    private val goToCartHelper: GoToCartHelper,
    private val addToCartHelper: AddToCartHelper,
    private val bulkAddToCartHelper: BulkAddToCartHelper,
    private val itemStore: ItemStore
) : CartActions, CartStateHandler {
    /**
     * Starts disabled and is enabled only by setCartEnabled(true); it only takes effect once the
     * host adds it to a dispatcher via getBackPressedCallback.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Swallows back presses while enabled
        }
    }

    /**
     * Recorded by setAddToCartItem and compared with equals in isItemChanged.
     */
    private var lastAddToCartItem: BasketWrapperActionAddToCartItem? = null
    private var added: Boolean = false
    private lateinit var _binding: ItemCartBinding
    private lateinit var _launchPurchaseOverlay: (
        transitionParam: TrackingParam?, cartSourceType: CartSourceType
    ) -> Unit

    override fun bulkAddToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        position: Int,
        isExpanded: Boolean
    ) =
        bulkAddToCartHelper.bulkAddToCart(bulkItemType, selectedItems, position, isExpanded)

    @SuppressLint("ClickableViewAccessibility")
    override fun setCartEnabled(isDisabled: Boolean) {
        // The listener returns isDisabled, so true consumes every touch on the cart root and false
        // lets touches through; together with the back callback, true blocks both touch and back
        // input.
        _binding.root.setOnTouchListener { _, _ -> isDisabled }
        backPressedCallback.isEnabled = isDisabled
    }

    /**
     * Produces shop:<trackingShopId>.<action value>.<target>; the string template writes a null
     * target as the text null.
     */
    override fun buildShopTrackingId(action: ActionType, target: String?) =
        "shop:${ItemFragmentViewModel.trackingShopId()}.${action.value}.$target"

    /**
     * True unless an item was recorded and equals newParam; with nothing recorded it is true even
     * for a null newParam.
     */
    override fun isItemChanged(newParam: BasketWrapperActionAddToCartItem?) =
        lastAddToCartItem?.equals(newParam) != true

    override fun bind(
        binding: ItemCartBinding,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        launchPurchaseOverlay: (
            transitionParam: TrackingParam?, cartSourceType: CartSourceType
        ) -> Unit
    ) {
        // Stored before anything else so later calls to launchPurchase, setCartEnabled or
        // navigateToCart find them set.
        this._binding = binding
        this._launchPurchaseOverlay = launchPurchaseOverlay
        // With null data no binder is created and the two buttons are not wired here.
        val binder = data?.run { CartActionFactory.create(this) }
        binder?.bindButtons(
            binding.root.context,
            binding.addToCartButton,
            binding.openCartButton,
            data
        )
        goToCartHelper.bind(binding, data, this)
        addToCartHelper.bind(binding, data, cartPoint, this)
        bulkAddToCartHelper.bind(binding, data, this)
    }

    /**
     * Forwards to the launcher saved in bind.
     */
    override fun launchPurchase(
        transitionParam: TrackingParam?,
        cartSourceType: CartSourceType
    ) = when {
        else -> _launchPurchaseOverlay.invoke(transitionParam, cartSourceType)
    }

    override fun buildTrackingParam(data: ItemDetailInfoHolder?, targetPos: Int, bulkItemType: BulkItemType?) =
        trackingParam {
            this.eventType = EventType.Click
            this.actionType = ActionType.Click
            // Position is set for every type except Default, a null bulkItemType included:
            // targetPos 3 gives [3], while 0 or a negative value gives [1, 1].
            if (bulkItemType != BulkItemType.Default) {
                this.targetPosition = (
                    if (targetPos > 0) intArrayOf(targetPos) else intArrayOf(1, 1)
                )
            }
            val itemInfo = data?.itemInfo()
            val shopInfo = data?.shopInfo()
            // Shop 12 and item 34 give "12/34"; a missing part appears as null in the text.
            putIfExists("itemid", JsonArray().apply {
                add("${shopInfo?.shopId}/${itemInfo?.itemId}")
            })
            putIfExists("igenre", JsonArray().apply {
                add(itemInfo?.rCategoryId)
            })
            putIfExists("price", JsonArray().apply {
                // Read from the store's current state at click time, not from data.
                add(itemStore.currentState().priceInfo().price())
            })
            // Tags become one slash-joined entry, e.g. [a, b] gives "a/b"; without tags null is
            // passed.
            putIfExists("itag", itemInfo?.tags()?.let { list ->
                JsonArray().apply { add(list.joinToString("/")) }
            })
            putIfExists("shopurl", shopInfo?.shopCode)
            putIfExists("ni", JsonArray().apply { add(1) })
        }

    override fun getBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    override fun setAddToCartItem(addToCartItem: BasketWrapperActionAddToCartItem?) {
        lastAddToCartItem = addToCartItem
    }

    override fun resetAddToCart() {
        addToCartHelper.reset()
    }

    override fun isAddedToCart(): Boolean {
        return added
    }

    override fun setAdded(isAdded: Boolean) {
        added = isAdded
    }

    override fun navigateToCart() {
        goToCartHelper.navigateToCart(_binding.root.context)
    }

    override fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult) {
        when (result.performedAction) {
            // 301 goes to the add-to-cart helper, 302 and 303 to the bulk helper and 304 to the
            // go-to-cart helper; any other code is ignored.
            301 -> addToCartHelper.onPurchaseOverlayResult(result)
            303, 302 -> bulkAddToCartHelper.onPurchaseOverlayResult(result)
            304 -> goToCartHelper.onPurchaseOverlayResult(result)
            else -> {}
        }
    }

    companion object
}
