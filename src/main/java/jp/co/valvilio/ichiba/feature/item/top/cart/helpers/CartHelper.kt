/*
 * Ties the item screen's cart controls together: initialize stores the bindings and two screen
 * callbacks, binds the cart buttons, then hands this object to the go-to-cart, add-to-cart and
 * bulk-add helpers so they can call back into it. Later add, bulk-add and open-cart requests are
 * forwarded to the matching helper, and activity results fan out to all three. The object also
 * keeps the last add-to-cart item, an added flag and a back-press callback shared with those
 * helpers, and builds click tracking parameters.
 */
package jp.co.valvilio.ichiba.feature.item.top.cart.helpers

import android.content.Intent
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.feature.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.feature.item.top.ItemFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.ActivityResultHandler
import unnamed.AddToCartHelper
import unnamed.BulkAddToCartHelper
import unnamed.BulkItemType
import unnamed.CartActions
import unnamed.CartButtonBinder
import unnamed.CartButtonBinderFactory
import unnamed.CartController
import unnamed.GoToCartHelper
import unnamed.ItemDetailBinding
import unnamed.ItemRootBinding

internal class CartHelper(
    private val goToCartHelper: GoToCartHelper,
    private val addToCartHelper: AddToCartHelper,
    private val bulkAddToCartHelper: BulkAddToCartHelper
) : CartController, CartActions {
    private var added: Boolean = false
    private lateinit var _binding: ItemDetailBinding
    private var rootBinding: ItemRootBinding? = null
    /**
     * Lateinit callbacks and binding are set only in initialize; calling openCart,
     * launchPurchaseOverlay or mergeAndSendPageView first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _launchPurchaseOverlay: (TrackingParam?, CartSourceType) -> Unit

    private lateinit var _mergeAndSendPageView: (TrackingParam?) -> Unit
    private var lastAddToCartItem: BasketWrapperActionAddToCartItem? = null

    /**
     * Produces "shop:<pageName>.<action value>.<target>"; a null target is rendered as the text
     * "null" by the string template.
     */
    override fun buildTrackingLabel(action: ActionType, target: String?) =
        "shop:${ItemFragmentViewModel.pageName()}.${action.value}.$target"

    override fun mergeAndSendPageView(transitionParam: TrackingParam?) {
        _mergeAndSendPageView.invoke(transitionParam)
    }

    /**
     * True when nothing was stored yet or the stored item is not equal to newParam; with a stored
     * item, a null newParam also gives true.
     */
    override fun isItemChanged(newParam: BasketWrapperActionAddToCartItem?) =
        lastAddToCartItem?.equals(newParam)?.not() ?: true

    override fun setAddToCartItem(addToCartItem: BasketWrapperActionAddToCartItem?) {
        lastAddToCartItem = addToCartItem
    }

    /**
     * Starts disabled, so back presses pass through until setCartEnabled(true) turns it on.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Consumes the back press without further action.
        }
    }

    override fun getBackPressedCallback() = backPressedCallback

    override fun isAdded() = added

    override fun setAdded(isAdded: Boolean) {
        added = isAdded
    }

    override fun initialize(
        rootBinding: ItemRootBinding?,
        binding: ItemDetailBinding,
        data: ItemDetailInfoHolder?,
        cartPoint: Point?,
        launchPurchaseOverlayActivity: (TrackingParam?, CartSourceType) -> Unit,
        mergeAndSendPageView: (TrackingParam?) -> Unit
    ) {
        this._binding = binding
        this.rootBinding = rootBinding
        _launchPurchaseOverlay = launchPurchaseOverlayActivity
        this._mergeAndSendPageView = mergeAndSendPageView
        val context = binding.root.context

        val cartButtonBinder: CartButtonBinder? = data?.let(CartButtonBinderFactory::create)

        cartButtonBinder?.bind(
            context,
            binding.addToCartButton,
            binding.openCartButton,
            data
        )

        // The helpers are initialized only after the fields above are set, because each receives
        // this object and may call back into it.
        goToCartHelper.initialize(binding, data, this)
        addToCartHelper.initialize(rootBinding, data, cartPoint, this)
        bulkAddToCartHelper.initialize(rootBinding, binding, data, this)
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // For result code 299 none of the helpers is notified.
        if (resultCode == 299) {
            return
        }

        listOf<ActivityResultHandler>(
            goToCartHelper,
            addToCartHelper,
            bulkAddToCartHelper
        ).forEach {
            it.onActivityResult(
                resultCode,
                data
            )
        }
    }

    /**
     * Despite the name, true blocks the cart: the root's touch listener returns true and so
     * consumes every touch, and the back callback is enabled; false lets touches and back presses
     * through.
     */
    override fun setCartEnabled(isDisabled: Boolean) {
        rootBinding?.root?.setOnTouchListener { view, event ->
            shouldBlockTouch(isDisabled, view, event)
        }
        getBackPressedCallback().isEnabled = isDisabled
    }

    override fun addToCart(itemDetailStore: ItemDetailStore) {
        addToCartHelper.addToCart(itemDetailStore)
    }

    override fun addBulkToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        itemDetailStore: ItemDetailStore,
        position: Int,
        isExpanded: Boolean
    ) {
        bulkAddToCartHelper.addBulkToCart(
            bulkItemType,
            selectedItems,
            itemDetailStore,
            position,
            isExpanded
        )
    }

    override fun openCart(itemDetailStore: ItemDetailStore) {
        val context = _binding.root.context
        goToCartHelper.openCart(context, itemDetailStore)
    }

    override fun launchPurchaseOverlay(
        transitionParam: TrackingParam?,
        cartSourceType: CartSourceType
    ) {
        _launchPurchaseOverlay.invoke(transitionParam, cartSourceType)
    }

    override fun createClickTrackingParam(
        data: ItemDetailInfoHolder?,
        targetPos: Int,
        bulkItemType: BulkItemType?
    ): TrackingParam =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click

            // Position is set for any type other than DefaultBulkItemType, including null:
            // targetPos 3 gives [3], while 0 or a negative value gives [1, 1].
            if (bulkItemType != BulkItemType.DefaultBulkItemType) {
                targetPosition = if (targetPos > 0) intArrayOf(targetPos) else intArrayOf(
                    1,
                    1
                )
            }

            val itemInfo = data?.getItemInfoData()
            val shopInfo = data?.getShopInfoData()

            val itemId = JsonArray().apply {
                // Builds "shopId/itemId", e.g. shop 12 and item 34 give "12/34".
                add("${shopInfo?.shopId}/${itemInfo?.itemId}")
            }
            putIfExists("itemid", itemId)

            val igenre = JsonArray().apply { add(itemInfo?.rCategoryId) }
            putIfExists("igenre", igenre)

            val price = JsonArray().apply {
                add(itemInfo?.standardPrice)
            }
            putIfExists("price", price)

            // Tags are joined with "/", e.g. ["a", "b"] becomes "a/b"; with no tags, itag stays
            // null.
            val itag = itemInfo?.tags()
                ?.let { tags ->
                    JsonArray().apply {
                        add(tags.joinToString("/"))
                    }
                }
            putIfExists("itag", itag)

            putIfExists("shopurl", shopInfo?.shopCode)

            val ni = JsonArray().apply { add(1) }
            putIfExists("ni", ni)
        }

    companion object {
        /**
         * Only the flag decides; view and event are ignored.
         */
        fun shouldBlockTouch(isDisabled: Boolean, view: View?, event: MotionEvent?) = isDisabled
    }
}
