/*
 * Runs the item screen's cart actions: each entry point reads a fresh snapshot of itemStore.state,
 * chooses between reopening the cart, tracking a cart-add popup, or posting an add-to-cart
 * request, and opens the result in a web view built by WebViewNavigator. bindCartView must run
 * before any other method, because binding and cartHelper are lateinit and context is derived from
 * binding. Tracking sends run on coroutineScope on the main dispatcher. goToCart also reports to
 * firebaseTracker and brazeManager.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.cart.type.CartType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreLid
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Constructor dependencies are injected, while the view binding and the tracking callback arrive
 * later through bindCartView.
 */
internal class ItemCartController(
    private val trackingRepository: TrackingRepository,
    private val firebaseTracker: FirebaseTracker,
    private val navigatorFactory: NavigatorFactory,
    private val itemCartHelper: ItemCartHelper,
    private val itemStore: ItemStore,
    private val brazeManager: BrazeManager
) : CartOpener {

    /**
     * Lazy, so the first read takes binding.root.context and caches it. A read before bindCartView
     * fails on the uninitialized binding, and a later rebind does not change the cached value.
     */
    private val context by lazy { binding.root.context }
    private lateinit var binding: ItemBinding
    private lateinit var cartHelper: CartTrackingContract
    /**
     * Scoped to cart tracking only
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun bindCartView(
        binding: ItemBinding,
        cartHelperCallback: CartTrackingContract
    ) {
        // Both fields are set together, and every other method reads at least one of them.
        this.binding = binding
        this.cartHelper = cartHelperCallback
    }

    /**
     * Opens the cart without adding anything.
     */
    override fun openCartOnly(openCartPattern: Int, cartParam: TrackingParam?, btoIndex: Int, count: Int?) {
        // State is read once so the URL and the cart type both come from the same snapshot.
        val currentState = itemStore.state
        val cartUrl = CartUrlFactory.buildCartUrl(currentState, openCartPattern, btoIndex)
        // No request body is sent here, unlike goToCart. If the cart type yields no param, nothing
        // opens, but tracking below still runs.
        val webViewParam = currentState.cartTypeFromState().buildWebViewParam(context, cartUrl, null)
        webViewParam?.let {
            val webViewNavigator = navigatorFactory.get(WebViewNavigator::class.java)
            // If no WebViewNavigator is registered, or it returns no intent, no activity starts.
            val intent = webViewNavigator?.createWebViewIntent(context, it)
            intent?.let {
                context.startActivity(it)
            }
        }
        // Tracking is sent whether or not an activity was started. A null cartParam skips it.
        cartParam?.let { coroutineScope.launch { trackingRepository.sendTrackingCatching(it) } }
    }

    override fun bindContext(
        context: Context?
    ) {
        // A null argument falls back to the binding's context. Only the non-AddToCart branch uses
        // the result.
        val context = context ?: this.context
        val basicParam =
            cartHelper.getBasicRatClickTrackParam(-1)

        val state = itemStore.state

        // Only AddToCart is handled in place. Every other cart type just opens the item's own URL.
        when (val cartType = state.cartTypeFromState()) {
            is CartType.AddToCart -> {
                val addToCartItem = state.toAddToCartItem()
                // When cartHelper reports that the add-to-cart item changed, itemCartHelper is
                // reset with true before the check below.
                if (cartHelper.updateAddToCartParam(addToCartItem)) {
                    itemCartHelper.resetAddToCart(true)
                }

                // When itemCartHelper reports isAddToCart, the added mark is cleared and the
                // helper flag is reset to false before isAddedToCart is read below.
                if (itemCartHelper.isAddToCart()) {
                    cartHelper.setAddedToCart(false)
                    itemCartHelper.resetAddToCart(false)
                }

                // A blocking display state keeps an earlier add from reopening the cart.
                val disabled: Boolean = state.itemDisplay.hasBlockingState()

                // Reopens the cart only when the item was already added and nothing blocks it,
                // using pattern 9 and the selected quantity.
                if (cartHelper.isAddedToCart() && !disabled) {
                    openCartOnly(9, count = state.quantity.selectedQuantity)
                    return
                } else {
                    // With customization satisfied, only the cart-add popup open is tracked, with
                    // checkout 0. No navigation starts from this branch.
                    if (state.isCustomizationSatisfied) {
                        val cartAddTrackParam = trackingParam {
                            copyFrom(basicParam)
                            conversionParameter {
                                putIfExists("checkout", 0)
                            }
                            targetElement = cartHelper.getTargetElement(
                                ActionType.Open,
                                TargetType.CartAddPopup.value
                            )
                        }

                        cartHelper.trackCartAdd(
                            cartAddTrackParam,
                            CartSourceType.ItemPurchase
                        )

                        return
                    } else {
                        // Otherwise the Go/Cart target is tracked through goToCart, which also
                        // performs the add.
                        val popupTrackingParam = trackingParam {
                            copyFrom(basicParam)
                            targetElement = cartHelper.getTargetElement(
                                ActionType.Go,
                                TargetType.Cart.value
                            )
                        }
                        goToCart(popupTrackingParam)
                        return
                    }
                }
            }
            else -> {
                // Passes no request body, only the item URL.
                val param = cartType.buildWebViewParam(context, state.itemResponse.itemUrl, null)
                param?.let {
                    val webViewNavigator = navigatorFactory.get(WebViewNavigator::class.java)
                    val intent = webViewNavigator?.createWebViewIntent(context, it)
                    intent?.let {
                        context.startActivity(it)
                    }
                }
                return
            }
        }
    }

    override fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult) {
        // The same basic click parameter as bindContext, with the overlay result's ref as
        // referrer.
        val basicParam = cartHelper.getBasicRatClickTrackParam(-1)

        val goCartParam = trackingParam {
            copyFrom(basicParam)
            targetElement = cartHelper.getTargetElement(
                ActionType.Go,
                TargetType.Cart.value
            )
            referrer = result.ref
        }

        when {
            // goCartParam is built before the branch, but only goToCart consumes it.
            cartHelper.isAddedToCart() -> {
                openCartOnly(9, count = itemStore.state.quantity.selectedQuantity)
            }
            else -> {
                goToCart(goCartParam)
            }
        }
    }

    /**
     * Posts the current item to the cart web view when units are selected, or queues a hint
     * tooltip when none are. The checkout conversion is tracked in both cases.
     */
    fun goToCart(goToCartTrackerParam: TrackingParam) {
        val currentState = itemStore.state
        val addToCartTrackerParam = currentState.toAddToCartItem()
        val itemResponse = currentState.itemResponse
        val priceAsInt = BenefitsParamFactory.getPriceAsInt(currentState)
        val skuKey = currentState.sku.selectedSku
        // Null units count as 0, which routes to the tooltip branch.
        val buyCount = addToCartTrackerParam.units ?: 0
        val hasCartItems = buyCount > 0
        val isSubscription = currentState.itemDisplay.hasBlockingState()
        val isSubcScription = currentState.isHanpukai
        // Hanpukai takes precedence over subscription, for example both true gives
        // "item_app_purchase_hanpukai".
        val cartSource = resolveCartSource(isSubscription, isSubcScription)
        val addBToB = (isSubcScription || isSubscription)
        if (hasCartItems) {
            cartHelper.addToCart(addToCartTrackerParam)

            // Subscription or hanpukai items use subCartDomain as it stands. Other items append
            // the cart-add path directly to cartDomain with no separator added.
            val cartDomain = if (isSubcScription || isSubscription) {
                currentState.itemResponse.cartInfo?.subCartDomain
            } else {
                "${currentState.itemResponse.cartInfo?.cartDomain ?: return}rms/mall/bss/cartadd/set"
            }

            // Sets the scid to this screen's name, passes cartSource to the lid step, and always
            // adds encode=utf8.
            val cartUri = Uri.parse(cartDomain).buildUpon()
                .appendOrReplaceScid(ItemFragmentViewModel.screenName())
                .appendOrIgnoreLid(cartSource)
                .appendQueryParameter("encode", "utf8")
                .build().toString()
            // A missing inventory type is sent as Unknown.
            val inventoryType = itemResponse.inventoryType ?: InventoryType.Unknown

            val eventBody = buildAddToCartBody(
                addToCartTrackerParam,
                inventoryType.type,
                skuKey,
                addBToB
            )
            // Unlike openCartOnly, the web view param carries eventBody.
            val webViewParam = currentState.cartTypeFromState().buildWebViewParam(context, cartUri, eventBody)
            webViewParam?.let {
                val webViewNavigator = navigatorFactory.get(WebViewNavigator::class.java)
                val intent = webViewNavigator?.createWebViewIntent(context, it)
                intent?.let {
                    context.startActivity(it)
                }
            }
        } else {

            // No units selected: show a hint tooltip

            ToolTip.queue(
                metadata = ToolTip.Metadata(
                    context = context,
                    stringRes = StringResourceIds10.item_units_hint,
                    duration = ToolTip.Duration.Long,
                )
            )
        }

        // checkout is 1 when units were selected and 0 when the tooltip was shown.
        val cartTrackingParam = trackingParam {
            copyFrom(goToCartTrackerParam)
            conversionParameter {
                putIfExists("checkout", if (hasCartItems) 1 else 0)
            }
        }
        coroutineScope.launch { trackingRepository.sendTrackingCatching(cartTrackingParam) }
        val code = itemResponse.itemCode
        // Firebase and Braze events are sent only when the item has a code.
        code?.let { itemCode ->
            val trackingLabel = FirebaseTrackingFactory.goToCartParams(
                itemCode,
                currentState.quantity.selectedQuantity,
                priceAsInt,
                currentState.sku.selectedSku,
            )
            firebaseTracker.track(trackingLabel)
            // A missing genreId is reported as 0.
            val info = BrazeTracking.BrazeItemInfo(
                itemCode = itemResponse.itemCode,
                genreId = itemResponse.genreId?.toLong() ?: 0,
                itemTitle = itemResponse.itemName,
                images = currentState.images.images,
                itemUrl = itemResponse.itemUrl,
                hasHomeTownTaxTag = itemResponse.hasSpecialTag
            )
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.GoToCart(info, currentState.quantity.selectedQuantity))
        }
    }

    @VisibleForTesting
    fun resolveCartSource(isSubscriptionSelected: Boolean, isHanpukaiItem: Boolean): String? {
        // Checked in this order, so an item that is both yields the hanpukai source, and neither
        // yields null.
        return when {
            isHanpukaiItem -> "item_app_purchase_hanpukai"
            isSubscriptionSelected -> "item_app_purchase_subscription"
            else -> null
        }
    }
}
