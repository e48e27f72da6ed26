/*
 * Handles the item screen's go-to-cart action and the return from the cart popup screen.
 * bindGoToCartButton must run first, because it stores the binding, item data and cart callback
 * that the other methods read through lateinit or lazy fields. navigateToCart takes one of four
 * paths: it launches a non-cart intent, opens an already visible cart, hands off to
 * launchCartTransition when hasPendingSelection holds, or adds the item and posts it to the cart
 * page. onActivityResult repeats the last two choices after an OK result and tracks the click
 * through RatTracker.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.gotocart

import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryType
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerActionType
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerTargetType
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam.RatTransitionTrackerActionType
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.events.CartEvent
import jp.co.valvilio.ichiba.item.analytics.rat.cartAddPopupParam
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperCallback
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.CartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartTypeContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.buildGoToCartUrl
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createAddToCartItem
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.cartType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.getPatternEventName
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.hasPendingSelection
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.SnackBar

class GoToCartHelper @Inject constructor(
    private val ratTracker: RatTracker,
    private val analyticsService: AnalyticsService
) : GoToCartContract {
    /**
     * The context is resolved from the bound view on first use, so bindGoToCartButton must have
     * run before then.
     */
    private val context: Context by lazy {
        binding.root.context
    }
    private lateinit var cartHelper: CartHelperCallback
    private lateinit var binding: FragmentItemInfoBinding
    private lateinit var data: ItemDetailInfoHolder
    /**
     * The cart type is read from data on first access and kept afterwards. A later bind with
     * different data does not change the intent builder used by goToCartWithItem and openCartOnly.
     */
    private val cartType: CartType by lazy { data.cartType }

    override fun bindGoToCartButton(
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartHelperCallback: CartHelperCallback
    ) {
        this.binding = binding
        // With null data, only the binding is stored. data and cartHelper stay uninitialized, so
        // navigateToCart or onActivityResult would throw.
        data ?: return
        this.data = data
        this.cartHelper = cartHelperCallback
    }

    override fun navigateToCart(context: Context, itemDetailStore: ItemDetailStore) {
        // The add-to-cart button stays disabled unless a failure path in goToCartWithItem
        // re-enables it.
        cartHelper.setAddToCartClickable(false)
        val goToCartRat = cartHelper.getBasicRatClickTrackParam(data, -1)

        val cartType: CartTypeContract = data.cartType
        // Non add-to-cart types only open the item URL through their own intent. Nothing is
        // tracked on this path.
        if (cartType !is CartType.AddToCart) {
            cartType.buildIntent(
                context,
                data.itemInfoData?.itemUrl,
                null
            )?.let {
                context.startActivity(it)
            }
        } else {
            val item = itemDetailStore.createAddToCartItem(data)
            // When updateAddToCartParam returns true, a reset is requested, so the check below
            // clears the added flag and the cart state.
            if (cartHelper.updateAddToCartParam(item)) {
                CartHelper.requestReset()
            }

            if (CartHelper.getShouldReset()) {
                cartHelper.setItemAdded(false)
                cartHelper.resetCartState(false)
            }
            // When the cart is already visible, it is opened with pattern 9 and no item is added.
            if (cartHelper.isCartVisible()) {
                goToCartRat.targetElement = cartHelper.getTrackingTarget(
                    RatClickTrackerActionType.OPEN,
                    RatClickTrackerTargetType.CART.typeName
                )
                openCartOnly(
                    9,
                    trackParam = goToCartRat,
                    count = itemDetailStore.count
                )
            } else {
                // With a pending selection, the click is tracked as a cart-add-popup transition
                // with checkout set to false, and launchCartTransition takes over.
                if (itemDetailStore.hasPendingSelection(data)) {
                    goToCartRat.setCheckout(false)
                    goToCartRat.targetElement = cartHelper.getTrackingTarget(
                        RatClickTrackerActionType.GO,
                        RatClickTrackerTargetType.CART_ADD_POPUP.typeName
                    )
                    val cartPopupParam = cartAddPopupParam(
                        RatTransitionTrackerActionType.OPEN,
                        goToCartRat
                    )
                    cartHelper.launchCartTransition(
                        cartPopupParam,
                        CartSourceType.ItemPurchase
                    )
                } else {
                    goToCartRat.targetElement = cartHelper.getTrackingTarget(
                        RatClickTrackerActionType.GO,
                        RatClickTrackerTargetType.CART.typeName
                    )
                    goToCartWithItem(itemDetailStore, goToCartRat)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes and results other than RESULT_OK are ignored.
        if (requestCode != LAUNCH_CART_POPUP) return

        if (resultCode != Activity.RESULT_OK) return

        // -3 is the fallback when the extra is absent, so a missing extra and an explicit -3 both
        // continue below.
        val performedAction = data?.getIntExtra(
            "performed_action",
            -3
        )
        val storeBundle = data?.extras
        val itemDetailStore: ItemDetailStore? = storeBundle?.getParcelable("item_detail_store")

        // Any other performed action gives null, and the method ends without tracking or
        // navigation.
        val rat = when (performedAction) {
            -3 -> this
            else -> null
        }
        rat?.let {
            val goToCartRat = it.cartHelper.getBasicRatClickTrackParam(it.data, -1)
            // The referrer comes from the returned intent's rat_click_ref extra and is null if
            // that extra is absent.
            goToCartRat.setReferrer(data?.getStringExtra("rat_click_ref"))
            goToCartRat.targetElement = it.cartHelper.getTrackingTarget(
                RatClickTrackerActionType.GO,
                RatClickTrackerTargetType.CART.typeName
            )
            if (it.cartHelper.isCartVisible()) {
                goToCartRat.setCheckout(false)
                openCartOnly(
                    9,
                    trackParam = goToCartRat,
                    count = itemDetailStore?.count
                )
            } else {
                // Without a parceled store, nothing is posted or tracked on this branch.
                itemDetailStore?.let { store ->
                    goToCartWithItem(store, goToCartRat)
                }
            }
        }
    }

    private fun goToCartWithItem(
        itemDetailStore: ItemDetailStore,
        goToCartTrackerParam: ItemClickTrackerParam
    ) {
        val item = itemDetailStore.createAddToCartItem(data)
        val itemId = data.itemInfoData?.itemId
        val standardPrice = data.itemInfoData?.standardPrice
        // Elvis binds before the comparison, so null units count as 0. For example, units 2 adds
        // the item, while null or 0 shows a hint snackbar and re-enables the button.
        if (item.units ?: 0 > 0) {
            // Go to cart with item
            cartHelper.addToCart(item)
            val cartPattern = getPatternEventName(ItemDetailMainFragmentViewModel.searchFrom)
            // Without a cart domain, the method re-enables the button and returns, skipping both
            // trackers even though addToCart has already run.
            val cartUrl = (data.cartData?.cartDomain ?: return cartHelper.setAddToCartClickable(true)) + "rms/mall/bss/cartadd/set"
            val urlString = WebViewHelper.addScid(cartUrl, cartPattern, true)
            // The POST body carries the item and its inventory type, which falls back to Unknown
            // when the item info has none.
            val postData = WebViewHelper.buildAddToCartBody(
                item,
                (data.itemInfoData?.inventoryType() ?: InventoryType.Unknown).type
            )
            // The intent is built with the cached cartType, not a fresh read of data.cartType.
            val intent = cartType.buildIntent(context, urlString, postData)
            context.startActivity(intent)
            goToCartTrackerParam.setCheckout(true)
        } else {
            SnackBar.showWithResId(context, R.string.item_units_hint, SnackBar.Duration.Long)
            cartHelper.setAddToCartClickable(true)
            goToCartTrackerParam.setCheckout(false)
        }

        // The click is tracked on both branches, after checkout has been set to true or false.
        ratTracker.track(goToCartTrackerParam)

        // The analytics event is sent only when an item id exists. It carries the store's count
        // and the standard price as an Int.
        itemId?.let {
            analyticsService.track(
                CartEvent.Builder(
                    CartEvent.Builder.Type.GoToCart,
                    itemId.toInt().toString()
                ).setQuantity(itemDetailStore.count)
                    .setPrice(standardPrice?.toInt())
                    .build()
            )
        }
    }

    // Open cart only
    override fun openCartOnly(
        openCartPattern: Int,
        trackParam: ItemClickTrackerParam?,
        btoIndex: Int,
        count: Int?
    ) {
        // The URL is built from data with the given pattern and btoIndex. No item is posted and
        // the button state is left as it is.
        val urlString = data.buildGoToCartUrl(openCartPattern, btoIndex)
        val intent = cartType.buildIntent(context, urlString, null)
        intent?.let { context.startActivity(it) }
        trackParam?.let { ratTracker.track(it) }
    }

    /**
     * LAUNCH_CART_POPUP is 1 shl 8, which is 256, and onActivityResult matches against it.
     */
    companion object {
        // Request code of the cart popup screen
        private const val LAUNCH_CART_POPUP = 1 shl 8
    }
}
