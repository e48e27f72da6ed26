/*
 * Adds the shown item to the cart and plays the feedback on the item detail screen. initAddToCart
 * must run first with non-null data: it stores the binding, item holder and callback that every
 * later path reads. A purchase tap enters through bindItemDetailStore and a returning screen
 * enters through onActivityResult; both reach addItemToCart, which starts the fly animation and
 * sends the request through the repository. The response or error then leads to a success or error
 * popup, tracking, and a delayed message that enables the cart button again. The main-looper
 * handler sequences the loading, result and re-enable steps.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import com.android.volley.VolleyError
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.cartbadge.CartBadgeManager
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService
import jp.co.valvilio.ichiba.bff.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.bff.basketwrapper.actionResults
import jp.co.valvilio.ichiba.bff.basketwrapper.error
import jp.co.valvilio.ichiba.common.cookie.CookieFactory
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerActionType
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam.RatClickTrackerTargetType
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam.RatTransitionTrackerActionType
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.events.CartEvent
import jp.co.valvilio.ichiba.item.analytics.rat.cartAddPopupParam
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.AddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperCallback
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createAddToCartItem
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.hasPendingSelection
import jp.co.valvilio.ichiba.widget.SnackBar

class AddToCartHelper @Inject constructor(
        private val cartBadgeManager: CartBadgeManager,
        private val addToCartRepository: AddToCartRepository,
        private val cookieHelper: CookieHelper,
        private val ratTracker: RatTracker,
        private val flyingCartHelper: FlyingCartHelper,
        private val analyticsService: AnalyticsService) : AddToCartContract {

    /**
     * Holds the current add-to-cart subscription, and its isDisposed state is the busy check in
     * bindItemDetailStore. It starts as an EmptyDisposable before any request and is replaced on
     * each send.
     */
    private var disposable: Disposable = EmptyDisposable()
    /**
     * Is false until the first failure of a request has waited its delay; addItemToCart resets it
     * for each new request.
     */
    private var retryPending: Boolean = false
    /**
     * Is set on every initAddToCart call, even when data is null; context, the cart button shake
     * and the snackbar read it.
     */
    private var binding: FragmentItemDetailMainBinding? = null
    private lateinit var itemDetailInfoHolder: ItemDetailInfoHolder

    private lateinit var cartHelper: CartHelperCallback

    /**
     * Is resolved once on first use, so a binding swapped in later does not change the context.
     */
    private val context: Context?
            by lazy { binding?.root?.context }

    /**
     * The non-null cast needs context to be available by the first use, which happens on success
     * after initAddToCart has set the binding.
     */
    private val vibrator: Vibrator
            by lazy { context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }

    private val audioManager: AudioManager
            by lazy { context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * Runs on the main thread, so UI calls from posted work are safe here. Returning false still
     * lets the Handler's own handleMessage run after this callback.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            CART_ENABLED_MESSAGE_ID -> cartHelper.setCartDisabled(false)
        }
        return@Handler false
    }

    /**
     * Is posted 1000 ms after the fly animation starts. Any result removes it first, so a reply
     * that arrives sooner never shows loading.
     */
    private val hideRunnable = Runnable { flyingCartHelper.showLoading() }

    override fun bindItemDetailStore(itemDetailStore: ItemDetailStore) {
        // The tracker param is built before the busy check, so a tap ignored by that check still
        // creates one but never sends it.
        val addToCartTrackerParam = cartHelper.getBasicRatClickTrackParam(itemDetailInfoHolder, -1)
        // Ignored while a previous add-to-cart request is still running
        if (disposable.isDisposed) {
            // If selection is still pending, the cart-add popup screen opens instead of sending a
            // request; its result later returns through onActivityResult.
            if (itemDetailStore.hasPendingSelection(itemDetailInfoHolder)) {
                addToCartTrackerParam.setCartStatus(true, null)
                addToCartTrackerParam.setCartAdd(false)
                addToCartTrackerParam.setTargetElement(
                        cartHelper.getTrackingTarget(RatClickTrackerActionType.ADD, RatClickTrackerTargetType.CART_ADD_POPUP.typeName))
                val cartAddPopupClickTracker = cartAddPopupParam(RatTransitionTrackerActionType.OPEN, addToCartTrackerParam)
                cartHelper.launchCartTransition(cartAddPopupClickTracker, CartSourceType.ItemPurchase)
            } else {
                addToCartTrackerParam.setTargetElement(
                        cartHelper.getTrackingTarget(RatClickTrackerActionType.ADD, RatClickTrackerTargetType.CART.typeName))
                addItemToCart(itemDetailStore, false, addToCartTrackerParam)
            }
        }
    }

    /**
     * All three later entry points read the lateinit fields, so this must be called with non-null
     * data before any of them.
     */
    override fun initAddToCart(rootBinding: FragmentItemDetailMainBinding?,
                               data: ItemDetailInfoHolder?,
                               cartPoint: Point?,
                               cartHelperCallback: CartHelperCallback) {

        this.binding = rootBinding
        // A null holder leaves the earlier fields unchanged, and the popups are not set up.
        data ?: return
        this.itemDetailInfoHolder = data
        this.cartHelper = cartHelperCallback

        val cartImageStrip = data.itemInfoData?.images?.firstOrNull()
        // Uses the first image of the item, or null when there are no images.
        flyingCartHelper.setUpPopups(rootBinding, cartImageStrip, cartPoint)
    }

    /**
     * On the first failure it waits 1000 ms, sets retryPending and calls itself, and that second
     * pass shows the error popup. The request is not sent again.
     */
    private fun handleError(error: Throwable, clickTransToPv: Boolean, addToCartTrackerParam: ItemClickTrackerParam) {

        // The first failure is reported to the user only after a short delay
        if (retryPending) {
            showResultPopup(PopupResultType.ERROR, "", clickTransToPv, addToCartTrackerParam)
        } else {
            handler.postDelayed({
                retryPending = true
                handleError(error, clickTransToPv, addToCartTrackerParam)
            }, 1000)
        }
        (error as? VolleyError)?.networkResponse?.let {
            addToCartTrackerParam.setCartStatus(false, it.statusCode.toString())
        }
    }

    /**
     * A top-level error wins and stops processing. Otherwise every action result is handled in
     * order, and services matching no branch below are ignored.
     */
    private fun handleAddToCartResponse(response: BasketWrapperResponse, clickTransToPv: Boolean,
                                        addToCartTrackerParam: ItemClickTrackerParam, units: Int) {
        when {
            // An error popup is shown with the error code, or an empty code when it has none.
            response.error != null -> {
                (response.error?.code?.toString() ?: "").let {
                    showResultPopup(PopupResultType.ERROR, it, clickTransToPv, addToCartTrackerParam)
                }
                return
            }
            else -> response.actionResults?.forEach { subscribeItem ->
                val service = BasketWrapperService.parse(subscribeItem.service)
                when {
                    service == BasketWrapperService.AddItem -> {
                        // A missing result code becomes "", which is not "0", so it shows an error
                        // popup with an empty code.
                        val resultCode = subscribeItem.response?.resultCode ?: ""
                        if (resultCode == "0") {
                            addToCartTrackerParam.setCartStatus(true, null)
                            onAddToCartSuccess(clickTransToPv, addToCartTrackerParam, units)
                        } else {
                            addToCartTrackerParam.setCartStatus(false, resultCode)
                            showResultPopup(PopupResultType.ERROR, resultCode, clickTransToPv, addToCartTrackerParam)
                        }
                    }
                    service == BasketWrapperService.CreateCartSessionKey -> {
                        subscribeItem.response?.sessionKey?.let { cartSessionKey ->
                            cookieHelper.saveCookie(
                                    CookieFactory.createCartCookie(cartSessionKey))
                        }
                    }
                    service == BasketWrapperService.TimeOut -> {
                        showResultPopup(PopupResultType.TIMEOUT, "", clickTransToPv, addToCartTrackerParam)
                    }
                    service == BasketWrapperService.RetryLater -> {
                        showResultPopup(PopupResultType.ERROR, "", clickTransToPv, addToCartTrackerParam)
                    }
                }
            }
        }
    }

    private fun trackTransition(transTrackerParam: TransitionTrackerParam) = cartHelper.sendTransitionTracker(transTrackerParam)


    /**
     * Marks the tracker as not added and sends it. It is sent as a transition when the add came
     * from the popup screen, and as a click otherwise.
     */
    private fun showResultPopup(errType: PopupResultType, errCode: String, clickTransToPv: Boolean,
                                addToCartTrackerParam: ItemClickTrackerParam) {
        addToCartTrackerParam.setCartAdd(false)
        if (clickTransToPv) {
            trackTransition(RatUtils.fromItemClick(addToCartTrackerParam))
        } else {
            ratTracker.track(addToCartTrackerParam)
        }
        // Cancels the pending loading display so it cannot override the error shown next.
        handler.removeCallbacks(hideRunnable)
        // The error popup is shown for 2500 ms, but the cart button is enabled again after
        // CART_ENABLED_MESSAGE_DELAY.
        handler.post { flyingCartHelper.showError(errType, errCode, 2500L) }
        handler.sendEmptyMessageDelayed(CART_ENABLED_MESSAGE_ID, CART_ENABLED_MESSAGE_DELAY)
    }

    /**
     * Runs only for an AddItem result with code "0". It updates the callback state, sends
     * tracking, shows the 1700 ms success popup, records analytics, gives haptic feedback, shakes
     * the cart button and refreshes the badge.
     */
    private fun onAddToCartSuccess(clickTransToPv: Boolean, addToCartTrackerParam: ItemClickTrackerParam,
                                   units: Int) {
        val itemId = itemDetailInfoHolder.itemInfoData?.itemId
        val price = itemDetailInfoHolder.itemInfoData?.standardPrice

        cartHelper.setItemAdded(true)
        cartHelper.resetCartState(false)
        addToCartTrackerParam.setCartAdd(true)
        if (clickTransToPv) {
            trackTransition(RatUtils.fromItemClick(addToCartTrackerParam))
        } else {
            ratTracker.track(addToCartTrackerParam)
        }
        handler.removeCallbacks(hideRunnable)
        handler.post { flyingCartHelper.showResult(PopupResultType.SUCCESS, 1700L) }
        handler.sendEmptyMessageDelayed(CART_ENABLED_MESSAGE_ID, CART_ENABLED_MESSAGE_DELAY)


        // The analytics event is skipped when the item id is missing. A missing price is passed on
        // as null.
        itemId?.let {
            analyticsService.track(CartEvent.Builder(CartEvent.Builder.Type.AddToCart, it.toInt().toString())
                    .setQuantity(units)
                    .setPrice(price?.toInt())
                    .build())
        }

        vibrator.vibrateIfAudible(audioManager)

        binding?.cartButton?.let {
            cartButton -> cartButton.shakeButton()
        }

        // The badge refresh runs through FireAndForgetCompletable with the default completable
        // transformer, so its result is not awaited here.
        val cartBadgeUpdateCallable = Callable<Any> {
            cartBadgeManager.refresh(true)
        }

        FireAndForgetCompletable.fireAndForgetCallable(cartBadgeUpdateCallable, Transformers.defaultCompletable<Any>())
    }

    /**
     * Does nothing while a fly animation is running, and also when the cart data gives no access
     * URL.
     */
    private fun addItemToCart(itemDetailStore: ItemDetailStore, clickTransToPv: Boolean,
            addToCartTrackerParam: ItemClickTrackerParam) {
        if (flyingCartHelper.isFlyAnimating()) {
            return
        }

        val addToCartData = itemDetailStore.createAddToCartItem(itemDetailInfoHolder)
        val cartUrl = itemDetailInfoHolder.cartData?.getCartAccessUrlWithVersion() ?: return

        // Null units count as 0, so a null or non-positive quantity shows the units hint and sends
        // nothing.
        if ((addToCartData.units ?: 0) > 0) {
            cartHelper.addToCart(addToCartData)
            // Resets the error state so that each request gets its own delay before the error
            // popup.
            retryPending = false
            flyingCartHelper.startFlyAnimation()
            handler.postDelayed(hideRunnable, 1000)
            // The cart stays disabled until the CART_ENABLED_MESSAGE_ID message arrives after a
            // result popup.
            cartHelper.setCartDisabled(true)
            // The response and error are handled in doOnSuccess and doOnError. The empty subscribe
            // handlers only start the request and absorb the error.
            disposable = addToCartRepository.addToCart(cartUrl, addToCartData)
                    .compose(Transformers.defaultAndroidSingle())
                    .doOnSuccess {
                        handleAddToCartResponse(it, clickTransToPv, addToCartTrackerParam, addToCartData.units
                                ?: 0)
                    }
                    .doOnError {
                        handleError(it, clickTransToPv, addToCartTrackerParam)
                    }
                    .subscribe({ }, { })
        } else {
            context?.let {
                SnackBar.showWithResId(it, R.string.item_units_hint, SnackBar.Duration.Long)
            }
        }
    }

    /**
     * Acts only on request code 256 with RESULT_OK and a parcelled store. If performed_action is
     * missing it defaults to -3, and only -2 leads to an add.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 256) return
        if (resultCode != Activity.RESULT_OK) return

        val performedAction = data?.getIntExtra("performed_action", -3)
        val itemDetailStore = data?.extras?.getParcelable<ItemDetailStore>("item_detail_store") ?: return
        if (performedAction == -2) {
            val addToCartTrackerParam = cartHelper.getBasicRatClickTrackParam(itemDetailInfoHolder, -1)
            // Copies the referrer from the returning screen so that tracking keeps the click
            // source.
            addToCartTrackerParam.referrer = data.getStringExtra("rat_click_ref")
            addToCartTrackerParam.setTargetElement(
                    cartHelper.getTrackingTarget(RatClickTrackerActionType.ADD, RatClickTrackerTargetType.CART.typeName))
            // Passes true so that results are tracked as transitions rather than plain clicks.
            addItemToCart(itemDetailStore, true, addToCartTrackerParam)
        }
    }

    companion object {
        /**
         * Is the what value that the handler callback matches to enable the cart again.
         */
        private const val CART_ENABLED_MESSAGE_ID = 0x65
        /**
         * Matches the 1700 ms success popup duration, so the cart becomes enabled as that popup
         * ends.
         */
        private const val CART_ENABLED_MESSAGE_DELAY = 1700L
    }

}
