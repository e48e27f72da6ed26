/*
 * Runs the add-to-cart flow of an item screen, from the tap to the popups and tracking that follow
 * it. A tap or a purchase-overlay result builds a tracking parameter and calls addToCart, which
 * checks the item state, disables the cart button, plays a fly animation and sends the request in
 * a coroutine. The response is read action by action and ends in onAddToCartSuccess or
 * reportError. Both of these cancel the delayed loading popup, show a result popup and post a
 * message that re-enables the cart. bindCart has to run before any other call, since it sets the
 * binding and the tracking callback that the rest read.
 */
package unnamed

import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingProduct
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.item.ItemCartHelper
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartAddController(
    private val schedulerFactory: SchedulerFactory,
    private val basketWrapperRepository: BasketWrapperRepository,
    private val cookieHelper: CookieHelper,
    private val trackingRepository: TrackingRepository,
    private val flyingCartHelper: CartPopupManager,
    private val firebaseTracker: FirebaseTracker,
    private val itemCartHelper: ItemCartHelper,
    private val itemStore: ItemStore,
    private val brazeManager: BrazeManager,
    private val adjustTracker: AdjustTracker
) : AddToCartHelper {

    /**
     * Set only by bindCart and may stay null; then the tooltip, the shake animation and the badge
     * refresh are skipped.
     */
    private var rootBinding: ItemBinding? = null
    /**
     * Button-state and tracking callback; lateinit, so any method that uses it before bindCart
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cartHelper: CartTrackingContract
    /**
     * False while the current add's request is pending. The first failure sees false and delays
     * its report; the delayed retryError sets it true so the second pass reports. Each addToCart
     * that passes its checks resets it.
     */
    private var cartRequestDone = false

    /**
     * Shows the loading popup when it runs. It is posted 1000 ms after a request starts and
     * removed once a result or error is handled, so a response faster than that never shows the
     * popup.
     */
    private val dismissRunnable: Runnable = Runnable { dismissCart() }
    /**
     * Read once at first use: if that happens before bindCart or with a null binding, null is kept
     * even after a later bind.
     */
    private val context by lazy { rootBinding?.root?.context }
    private val vibrator by lazy { context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    private val audioManager by lazy { context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * Main-looper handler whose only message re-enables the cart button. Returning false lets
     * Handler's own empty handleMessage run too.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_RESET_DISABLED -> cartHelper.setCartDisabled(false)
        }
        false
    }

    /**
     * Holds the cart request and every tracking send; coroutines run on the library's
     * Dispatchers.Main.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private fun dismissCart() {
        flyingCartHelper.showLoadingPopup()
    }

    private fun forwardError(error: Throwable, addToCartTrackerParam: TrackingParam) {
        handleAddToCartError(error, addToCartTrackerParam)
    }

    private fun forwardResponse(response: BasketWrapperResponse, addToCartTrackerParam: TrackingParam, units: Int) {
        handleAddToCartResponse(response, addToCartTrackerParam, units)
    }

    /**
     * Runs ADD_TO_CART_TIMEOUT_DURATION after the first failure and does not resend the request.
     * Marking the request done makes handleAddToCartError report instead of scheduling again, so
     * each failure is reported once, one second late.
     */
    private fun retryError(error: Throwable, addToCartTrackerParam: TrackingParam) {
        cartRequestDone = true
        handleAddToCartError(error, addToCartTrackerParam)
    }

    /**
     * The error popup stays 2500 ms, longer than the 1700 ms after which the cart is re-enabled.
     */
    private fun showErrorHint(errType: PopupMessage, errCode: String) {
        flyingCartHelper.showErrorPopup(errType, errCode, SHOW_ADD_TOCART_HINT_DURATION)
    }

    /**
     * The success popup waits for the fly animation to end and gets the same 1700 ms that is used
     * to re-enable the cart.
     */
    private fun showCartHint() {
        flyingCartHelper.showResultWhenFlyDismissed(PopupMessage.SuccessMessage, SHOW_ADD_TOCART_HINT_DELAYED_DURATION)
    }

    private fun addToCart(addToCartTrackerParam: TrackingParam) {
        // Taps are ignored while the fly popup is showing, so one add cannot start over another.
        if (flyingCartHelper.isFlyPopupShowing()) return

        val itemStateData = itemStore.state
        val addToCartItem = itemStateData.toAddToCartItem()
        // Without a cart URL the method returns silently, before any tracking or UI change.
        val wrapperUrl = itemStateData.itemResponse.cartInfo?.cartAccessUrlWithVersion ?: return
        // Null units count as 0: units 0 or null shows the quantity tooltip and sends nothing, and
        // the cart stays enabled.
        if ((addToCartItem.units ?: 0) <= 0) {
            context?.let {
                ToolTip.queue(
                    ToolTip.Metadata(context = it, stringRes = StringResourceIds10.item_units_hint, duration = ToolTip.Duration.Long)
                )
            }
            return
        }

        cartHelper.addToCart(addToCartItem)
        // Reset here so that this request's first failure is again delayed once instead of
        // reported at once.
        cartRequestDone = false

        // Start countdown to show loading popup
        flyingCartHelper.showFlyAnimation()
        // Example: a response at 400 ms removes this runnable, so no loading popup appears; a
        // response at 1200 ms finds the loading popup already shown before the result popup.
        handler.postDelayed(dismissRunnable, 1000)
        cartHelper.setCartDisabled(true)
        scope.launch {
            try {
                val response = basketWrapperRepository.addToCart(wrapperUrl, addToCartItem)
                // Units here is at least 1, because the check above returned on 0 or null.
                forwardResponse(response, addToCartTrackerParam, addToCartItem.units ?: 0)
            } catch (e: Exception) {
                forwardError(e, addToCartTrackerParam)
            }
        }
    }

    private fun onAddToCartSuccess(addToCartTrackerParam: TrackingParam, units: Int) {
        val itemState = itemStore.state
        val itemResponse = itemState.itemResponse
        val shop = itemState.shop
        val itemCode = itemResponse.itemCode
        val priceAtomic = BenefitsParamFactory.getPriceAsInt(itemState)
        cartHelper.setAddedToCart(true)
        itemCartHelper.resetAddToCart(false)
        // Track add to cart
        val tagMap = trackingParam {
            copyFrom(addToCartTrackerParam)
            conversionParameter {
                putIfExists("cart_add", 1)
            }
            val histId = cookieHelper.getCookie(CookieKey.TG_AF_HISTID)
            putIfExists("tg_af_histid", histId?.value)
        }
        scope.launch {
            trackingRepository.sendTrackingCatching(tagMap)
        }

        // Removing the loading runnable first keeps it from showing after the success popup. The
        // reset message re-enables the button 1700 ms later.
        handler.removeCallbacks(dismissRunnable)
        handler.post { showCartHint() }
        handler.sendEmptyMessageDelayed(MSG_RESET_DISABLED, SHOW_ADD_TOCART_HINT_DELAYED_DURATION)

        // Firebase, Braze and Adjust events are sent only when there is an item code. A missing
        // genre id becomes 0 for both Braze and Adjust.
        itemCode?.let {
            val eventLogAddToCart = FirebaseTrackingFactory.addToCartParams(
                itemCode = it,
                quantity = units,
                price = priceAtomic,
                variantId = itemStore.state.sku.selectedSku
            )
            firebaseTracker.track(eventLogAddToCart)
            val brazeItemInfo = BrazeTracking.BrazeItemInfo(
                itemCode = it,
                genreId = itemResponse.genreId?.toLong() ?: 0,
                itemTitle = itemResponse.itemName,
                images = itemState.images.images,
                itemUrl = itemResponse.itemUrl,
                hasHomeTownTaxTag = itemResponse.hasSpecialTag
            )
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToCart(brazeItemInfo, units))
            scope.launch {
                // Adjust is skipped when no SKU is selected, while Firebase still gets a null
                // variant.
                val skuCode = itemStore.state.sku.selectedSku ?: return@launch
                val event = AdjustTrackingEvent.AddToCart
                val product = AdjustTrackingProduct.create(
                    itemCode = itemCode,
                    shopCode = shop.shopCode.orEmpty(),
                    shopId = shop.shopId ?: 0,
                    genreId = itemResponse.genreId?.toInt() ?: 0,
                    variantId = skuCode
                )
                val param = AdjustTrackingParam(
                    eventType = event,
                    item = product,
                    shopId = shop.shopId?.toLong() ?: 0,
                )
                adjustTracker.sendTrackingCatching(param)
            }
        }
        vibrator.vibrateIfAudible(audioManager)
        rootBinding?.let {
            it.cartButton.startShakeAnimation()
        }
        // The badge refresh is requeued only when a context exists; otherwise the method ends
        // here.
        val scheduler = context?.let {
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java)
        }
        scheduler?.requeueWork(context = context ?: return)
    }

    /**
     * Example: a request that throws at 300 ms is reported at 1300 ms, after the loading popup has
     * shown at 1000 ms, and the cart re-enables at 3000 ms. The report always carries an empty
     * code.
     */
    private fun handleAddToCartError(error: Throwable, addToCartTrackerParam: TrackingParam) {
        if (cartRequestDone) {
            reportError(PopupMessage.GeneralErrorOtherSub, "", addToCartTrackerParam)
        } else {
            handler.postDelayed(
                { retryError(error, addToCartTrackerParam) },
                ADD_TO_CART_TIMEOUT_DURATION
            )
        }
    }

    private fun handleAddToCartResponse(response: BasketWrapperResponse?, addToCartTrackerParam: TrackingParam, units: Int) {
        val info = response?.body?.basketWrapperInfo
        if (response != null && info?.error == null) {
            val actionResults = info?.data?.actionResults
            actionResults?.let {
                // Each action is handled on its own, so one response can both store a session
                // cookie and report success or failure.
                for (action in it) {
                    // Only the AddItem branch sets errorCode, so TimeOut and RetryLater report an
                    // empty code, tracked as cart_status "error_".
                    var errorCode = ""
                    when (BasketWrapperService.parse(action.service)) {
                        BasketWrapperService.AddItem -> {
                            errorCode = action.response?.resultCode ?: ""
                            // Only result code "0" counts as success. For example, "3" reports
                            // GeneralErrorOtherSub, tracked as "error_3".
                            if (errorCode == "0") {
                                onAddToCartSuccess(
                                    trackingParam {
                                        copyFrom(addToCartTrackerParam)
                                        customParameter {
                                            putIfExists("cart_status", "success")
                                        }
                                    },
                                    units
                                )
                            } else {
                                reportError(PopupMessage.GeneralErrorOtherSub, errorCode, trackingParam {
                                    copyFrom(addToCartTrackerParam)
                                    customParameter {
                                        putIfExists("cart_status", "error_" + errorCode)
                                    }
                                })
                            }
                        }
                        BasketWrapperService.CreateCartSessionKey -> {
                            // Stores the returned session key as the cart-key cookie; this action
                            // triggers no popup and no tracking.
                            action.response?.sessionKey?.let {
                                cookieHelper.setCookie(
                                    CookieFactory.createCartKeyCookie(it)
                                )
                            }
                        }
                        BasketWrapperService.TimeOut -> {
                            reportError(PopupMessage.TimeoutError, errorCode, addToCartTrackerParam)
                        }
                        BasketWrapperService.RetryLater -> {
                            reportError(PopupMessage.GeneralErrorOtherSub, errorCode, addToCartTrackerParam)
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // A null response reports nothing; an error without a code is reported with an empty
            // code.
            info?.error?.let {
                reportError(PopupMessage.GeneralErrorOtherSub, it.code?.toString() ?: "", addToCartTrackerParam)
            }
        }
    }

    /**
     * Tracks the failure with cart_add 0 and cart_status "error_" plus the code. It then runs the
     * same sequence as success: the loading runnable is removed, the error popup is posted and the
     * cart is re-enabled after 1700 ms.
     */
    private fun reportError(errType: PopupMessage, errCode: String, addToCartTrackerParam: TrackingParam) {
        val tagMap = trackingParam {
            copyFrom(addToCartTrackerParam)
            customParameter {
                putIfExists("cart_status", "error_" + errCode)
            }
            conversionParameter {
                putIfExists("cart_add", 0)
            }
        }
        scope.launch {
            trackingRepository.sendTrackingCatching(tagMap)
        }

        handler.removeCallbacks(dismissRunnable)
        handler.post { showErrorHint(errType, errCode) }
        handler.sendEmptyMessageDelayed(MSG_RESET_DISABLED, SHOW_ADD_TOCART_HINT_DELAYED_DURATION)
    }

    override fun onAddToCartClick() {
        val tagMap = cartHelper.getBasicRatClickTrackParam(-1)
        // When customization is satisfied, no request is sent and only the opening of the cart-add
        // popup is tracked, with cart_add 0 and status success. Otherwise the item is added at
        // once.
        if (itemStore.state.isCustomizationSatisfied) {
            val newTagMap = trackingParam {
                copyFrom(tagMap)
                conversionParameter {
                    putIfExists("cart_add", 0)
                }
                customParameter {
                    putIfExists("cart_status", "success")
                }
                targetElement = cartHelper.getTargetElement(ActionType.Open, TargetType.CartAddPopup.value)
            }
            cartHelper.trackCartAdd(newTagMap, CartSourceType.ItemPurchase)
        } else {
            addToCart(trackingParam {
                copyFrom(tagMap)
                targetElement = cartHelper.getTargetElement(ActionType.Add, TargetType.Cart.value)
            })
        }
    }

    /**
     * The overlay closed: the loading popup that a pending add would still show is dropped.
     */
    override fun cancel() {
        // Only the runnable is dropped: a request already running still ends in its success or
        // error handling, popups included.
        handler.removeCallbacks(dismissRunnable)
    }

    /**
     * Must run before any click or overlay result. A later rebind changes the binding but not the
     * lazily cached context.
     */
    override fun bindCart(rootBinding: ItemBinding?, cartPoint: Point?, cartHelperCallback: CartTrackingContract) {
        this.rootBinding = rootBinding
        this.cartHelper = cartHelperCallback
        flyingCartHelper.initPopups(rootBinding, cartPoint)
    }

    /**
     * Builds a click parameter with page name cart_addpopup and the overlay's referrer, then goes
     * through the same checks in addToCart.
     */
    override fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult) {
        val tagMap = cartHelper.getBasicRatClickTrackParam(-1)
        addToCart(trackingParam {
            copyFrom(tagMap)
            targetElement = TrackingUtil.createTargetElement(
                ssc = "", pgn = "cart_addpopup", action = ActionType.Add.value,
                target = TargetType.Cart.value
            )
            referrer = result.ref
        })
    }

    companion object {
        /**
         * The only message code this handler acts on.
         */
        private const val MSG_RESET_DISABLED = 101
        /**
         * Delay between a request failure and its report.
         */
        const val ADD_TO_CART_TIMEOUT_DURATION = 1000L
        const val SHOW_ADD_TOCART_HINT_DURATION = 2500L
        /**
         * Used both as the success popup's delay argument and as the wait before the cart is
         * re-enabled after any result.
         */
        const val SHOW_ADD_TOCART_HINT_DELAYED_DURATION = 1700L
    }

}
