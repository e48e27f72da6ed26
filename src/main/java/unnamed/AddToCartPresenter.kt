/*
 * Adds the selected single or group bulk items to the cart through the basket wrapper repository,
 * then opens the cart or shows error popups and sends tracking. bindCartHelper must run first,
 * because the binding and tracking contract it stores are lateinit and every other path uses them.
 * selectBulkItems saves the position, cart pattern and ids, then either only tracks the cart-add
 * popup or calls addItemsToCart directly. onPurchaseOverlayResult reuses those saved fields to
 * start the same add. addItemsToCart disables the cart and posts the loading popup, then runs the
 * request in a coroutine whose outcome goes to handleAddResponse or handleAddFailure; both
 * re-enable the cart through a handler message.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.cart.helpers.BulkItemsErrorInfoModel
import jp.co.valvilio.ichiba.feature.item.cart.type.AddBulkItemsErrorType
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperActionError
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperResponse
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorResult
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TargetType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddToCartPresenter constructor(
    private val basketWrapperRepository: BasketWrapperRepository,
    private val cookieHelper: CookieHelper,
    private val goToCartHelper: CartOpener,
    private val flyingCartHelper: CartPopupManager,
    private val trackingRepository: TrackingRepository,
    private val itemStore: ItemStore
) : BulkEditCallbacks {

    /**
     * Set only in bindCartHelper; reading this or cartHelper before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartBinding: ItemBinding
    private lateinit var cartHelper: CartTrackingContract

    /**
     * These four fields are written by selectBulkItems and read back by onPurchaseOverlayResult,
     * so an overlay result uses the last selection made.
     */
    private var position: Int = 0
    private var cartPattern: Int = 0 // Pattern used when opening the cart
    /**
     * Stays -1 until selectBulkItems runs, and is passed unchanged to every openCartOnly call.
     */
    private var lastPosition: Int = -1
    private var selectedItemIds: List<Int> = emptyList()

    /**
     * Launches run on the Main dispatcher of the imported Dispatchers object, so response handling
     * touches views and cookies on that dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    private val popupListener = object : BulkItemsErrorPopup.Listener {

        override fun onDismissed(bulkItemType: BulkItemType) {}
        // Both item types map to cart pattern 4 with no tracking; the else branch gives null, and
        // then no cart is opened.
        override fun onGoToCartClick(bulkItemType: BulkItemType) {
            val appPattern = when (bulkItemType) {
                is BulkItemType.SingleBulkItem, is BulkItemType.GroupBulkItem -> 4
                else -> null
            }
            appPattern?.let { goToCartHelper.openCartOnly(it, null, lastPosition, null) }
        }
    }

    /**
     * Lazy so the popup is built on first use, after bindCartHelper has set cartBinding; building
     * it earlier would hit the uninitialized lateinit.
     */
    private val bulkItemsPopupLazy = lazy {
        BulkItemsErrorPopup(
            cartBinding.root.context,
            cartBinding.recyclerView,
            popupListener
        )
    }

    private val bulkItemsPopup: BulkItemsErrorPopup by bulkItemsPopupLazy

    /**
     * Despite its name, this task shows the loading popup; it is posted when a request starts and
     * removed in handleAddResponse, so it does not run if still queued then.
     */
    private val hideFlyingCartTask = Runnable { flyingCartHelper.showLoadingPopup() }

    /**
     * Built on the main looper, so cart re-enabling always happens on the main thread even when
     * the message is sent from a coroutine.
     */
    private val handler = Handler(
        Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                AMS_CART_ENABLE -> cartHelper.setCartDisabled(false)
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return@Callback false
        })

    /**
     * Recomputed on each read from the current screen name rather than cached.
     */
    private val referrer: String
        get() = TrackingUtil.createReferrer("shop", ItemFragmentViewModel.screenName())

    /**
     * Copies the base tracking, then replaces the target element, position and custom and
     * conversion parameters according to the item type.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildTrackingParam(
        baseTracking: TrackingParam,
        bulkItemType: BulkItemType,
        selectedItemIds: List<Int>,
        position: Int,
        isGoToCart: Boolean
    ): TrackingParam {

        // Reads the current store state once, so shopId and the bundle data come from the same
        // snapshot.
        val item = itemStore.state
        val shopId = item.shop.shopId

        return trackingParam {

            // If the base has no "ref" parameter, the null value's toString yields the text "null"
            // for getTargetElement.
            copyFrom(baseTracking)

            // Replace params calculated from basic params.
            this.targetElement = (
                cartHelper.getTargetElement(
                    ActionType.Go,
                    TargetType.Cart.value,
                    baseTracking.parameter["ref"].toString()
                )
            )

            // For a single item, set the target position.
            if (bulkItemType is BulkItemType.SingleBulkItem) {
                
                // The target position is one-based: position 3 gives [4].
                this.targetPosition = intArrayOf(position + 1)
            }

            customParameter {
                // The count is the number of selected ids plus one, so two ids give 3.
                putIfExists("added_item_count", selectedItemIds.size + 1)

                // Each id becomes "shopId/id": shop 10 with ids [5, 7] gives ["10/5", "10/7"].
                if (bulkItemType == BulkItemType.SingleBulkItem) {
                    val addedList = JsonArray()
                    selectedItemIds
                        .map { "$shopId/$it" }
                        .forEach { addedList.add(it) }
                    putIfExists("added_item_list", addedList)
                } else if (bulkItemType == BulkItemType.GroupBulkItem) {
                    putIfExists("from_bundle_flag", 1)

                    val addedList = JsonArray()
                    selectedItemIds
                        .map { "$shopId/$it" }
                        .forEach { addedList.add(it) }

                    // Add rtg from bundle
                    val rtgList = JsonArray()
                    // Null bundle items and items without rtg are skipped; if any link in the
                    // chain is null, rec_rtg is sent as an empty array.
                    item.bundle
                        .bundleRecommend
                        ?.item
                        ?.filterNotNull()
                        ?.mapNotNull { subItem -> subItem.rtg }
                        ?.forEach { rtg -> rtgList.add(rtg) }

                    // rec_cid and added_item_list carry the same array.
                    putIfExists("rec_cid", addedList)
                    putIfExists("rec_rtg", rtgList)
                    putIfExists("added_item_list", addedList)
                }
            }

            conversionParameter {
                // 1 when built for opening the cart after a successful add, 0 when built for the
                // cart-add tracking in selectBulkItems.
                putIfExists("checkout", if (isGoToCart) 1 else 0)
            }
        }
    }

    private fun addItemsToCart(
        bulkItemType: BulkItemType,
        cartPattern: Int,
        selectedItemIds: List<Int>,
        position: Int,
        baseTracking: TrackingParam
    ) {

        val item = itemStore.state
        val cartAccessUrl = item.itemResponse.cartInfo?.cartAccessUrlWithVersion

        // Without a cart URL nothing happens: the cart stays enabled, no popup shows and no
        // tracking is sent.
        if (cartAccessUrl == null) return

        val addItemRequest = item.toBulkAddToCartItem(selectedItemIds)

        // Disabled before the request; both handleAddResponse and handleAddFailure re-enable it by
        // sending AMS_CART_ENABLE.
        cartHelper.setCartDisabled(true)

        handler.post(hideFlyingCartTask)

        scope.launch {
            try {
                val response = basketWrapperRepository.addBulkItemsToCart(cartAccessUrl, addItemRequest)
                // A null response ends the coroutine here, so neither handler runs.
                if (response == null) return@launch
                handleAddResponse(
                    bulkItemType,
                    selectedItemIds,
                    response,
                    cartPattern,
                    position,
                    baseTracking
                )
            } catch (e: Exception) {
                // Any exception from the request, parsing included, is handled as a failed add.
                handleAddFailure(bulkItemType, e, baseTracking)
            }
        }
    }

    /**
     * Pattern table: single gives 1, or 2 when merged; group gives 5, or 6 when merged. Here
     * merged is the isExpanded flag from selectBulkItems.
     */
    private fun getCartPattern(bulkItemType: BulkItemType, groupIsMerged: Boolean): Int {
        return when (bulkItemType) {
            BulkItemType.SingleBulkItem -> if (groupIsMerged) 2 else 1
            BulkItemType.GroupBulkItem -> if (groupIsMerged) 6 else 5
        }
    }

    private fun handleAddFailure(
        bulkItemType: BulkItemType,
        error: Throwable,
        baseTracking: TrackingParam
    ) {

        // Dismisses the loading popup and re-enables the cart, then shows a timeout error with an
        // empty code and sends the base tracking.
        flyingCartHelper.dismissLoadingPopup()

        handler.sendEmptyMessage(AMS_CART_ENABLE)

        when (bulkItemType) {
            BulkItemType.SingleBulkItem -> showError(PopupMessage.GeneralErrorTimeoutSub, "")
            BulkItemType.GroupBulkItem -> showError(PopupMessage.GeneralErrorTimeoutSubAlt, "")
        }

        scope.launch {
            trackingRepository.sendTrackingCatching(baseTracking)
        }
    }

    private fun handleAddResponse(
        bulkItemType: BulkItemType,
        selectedItemIds: List<Int>,
        response: BasketWrapperResponse,
        cartPattern: Int,
        position: Int,
        baseTracking: TrackingParam
    ) {

        // Drops the loading-popup task if it has not run yet, then re-enables the cart and
        // dismisses any popup already shown.
        handler.removeCallbacks(hideFlyingCartTask)
        handler.sendEmptyMessage(AMS_CART_ENABLE);
        flyingCartHelper.dismissLoadingPopup()

        // A top-level error stops all processing. If its code is null, no popup appears, and no
        // tracking is sent either way.
        val info = response.body?.basketWrapperInfo
        // Handle error.
        if (info?.error != null) {
            info.error.code?.toString()?.let {
                showError(PopupMessage.GeneralErrorTimeoutSub, it)
            }
            return
        }

        // Stays true unless an AddBulkItems result succeeds and opens the cart; in every other
        // case the base tracking is sent after the loop.
        var trackPUParam = true

        // Handle results.
        info?.data?.actionResults?.also { actionResults ->
            for (actionResult in actionResults) {

                // Compared as text: only the exact string "0" counts as success.
                var resultCode = actionResult.response?.resultCode

                when (BasketWrapperService.parse(actionResult.service)) {

                    // The returned session key is saved as the cart key cookie.
                    BasketWrapperService.CreateCartSessionKey -> {
                        actionResult.response?.sessionKey?.also {
                            cookieHelper.setCookie(CookieFactory.createCartKeyCookie(it))
                        }
                    }

                    BasketWrapperService.AddBulkItems -> {
                        // An empty error list counts the same as a null one below.
                        val serviceErrorList = actionResult.response?.errorList?.filterNotNull()

                        // The current item's id, compared with the error's id after parsing it
                        // with toLongOrNull; when both are null they compare equal.
                        val itemId = itemStore.state.itemResponse.itemId?.toLong()

                        // Any error or a non-zero result code is handled as an error
                        if ((serviceErrorList != null && serviceErrorList.isNotEmpty()) || resultCode == null || !resultCode.contentEquals("0")) {

                            // A single error for the current item
                            val singleItemError = (serviceErrorList != null &&
                                serviceErrorList.size == 1 &&
                                    serviceErrorList.first().itemId?.toLongOrNull() == itemId)

                            // The && binds first. A general popup from the action's result code is
                            // shown when the list holds exactly one error for the current item, or
                            // when there is no error list and the code maps to a known type.
                            // Otherwise a non-empty list goes to the service-error popup, and
                            // anything left falls back to a timeout popup with the code, or "500"
                            // when it is null. Example: two errors for other items lead to
                            // showServiceErrors.
                            if (singleItemError ||
                                (serviceErrorList == null || serviceErrorList.isEmpty()) &&
                                AddBulkItemsErrorType.fromType(resultCode) !is AddBulkItemsErrorType.UNKNOWN) {
                                showGeneralError(
                                    bulkItemType,
                                    AddBulkItemsErrorType.fromType(resultCode),
                                    true
                                )
                            } else if (serviceErrorList != null && serviceErrorList.isNotEmpty()) {
                                // continue below skips only the cart opening for this result;
                                // later action results are still processed.
                                showServiceErrors(bulkItemType, serviceErrorList, true, position, baseTracking)
                            } else {
                                showError(
                                    PopupMessage.GeneralErrorTimeoutSub,
                                    resultCode ?: "500"
                                )
                            }

                            //Then don't continue for more processing.
                            continue
                        }

                        // Open the cart if there is no error
                        goToCartHelper.openCartOnly(
                            cartPattern,
                            buildTrackingParam(baseTracking, bulkItemType, selectedItemIds, position, true),
                            lastPosition,
                            null
                        )

                        // Success so set the flag to not track PV tracking
                        trackPUParam = false
                    }

                    // Timeout and retry results show a popup with the result code, or "500" when
                    // it is null; unknown services are ignored.
                    BasketWrapperService.TimeOut ->
                        showError(PopupMessage.TimeoutError, resultCode ?: "500")
                    BasketWrapperService.RetryLater ->
                        showError(PopupMessage.GeneralErrorTimeoutSub, resultCode ?: "500")
                    else -> Unit
                }
            }
        }

        // Sent once after all results are handled, not once per result.
        if (trackPUParam) {

            scope.launch {
                trackingRepository.sendTrackingCatching(baseTracking)
            }
        }
    }

    private fun showError(errType: PopupMessage, errCode: String) {
        // Posted to the main-looper handler, so the popup is shown on the main thread after any
        // work already queued there.
        handler.post { flyingCartHelper.showErrorPopup(errType, errCode, 2500) }
    }

    /**
     * Does nothing when the list is null or empty. When exactly one error matches the current
     * item, a single parent entry is shown; otherwise each error becomes a non-parent entry. The
     * popup receives the tracking param and the PV tracking flag.
     */
    private fun showServiceErrors(
        bulkItemType: BulkItemType,
        serviceErrorList: List<BasketWrapperActionError>?,
        needPvTracking: Boolean,
        position: Int,
        trackerParam: TrackingParam

    ) {

        val bulkItemsErrorInfoList = ArrayList<BulkItemsErrorInfoModel>()

        // If a service error list exists and is not empty
        if (serviceErrorList != null && serviceErrorList.isNotEmpty()) {

            val itemId = itemStore.state.itemResponse.itemId?.toLong()

            // Display different error for a single error with same itemId as the current item
            val singleItemError = (serviceErrorList.size == 1 &&
                    serviceErrorList
                        .first()
                        ?.itemId
                        ?.toLongOrNull()
                    == itemId)

            if (singleItemError) {
                // The same element the single-error check tested.
                val item = serviceErrorList[0]
                val errorInfoModel = BulkItemsErrorInfoModel(
                    errorType = AddBulkItemsErrorType.fromType(item?.resultCode),
                    isParentItem = true
                )

                bulkItemsErrorInfoList.add(errorInfoModel)
            } else {
                // If not a single error process the serviceErrorList as expected.
                serviceErrorList.forEach {

                    val errorInfoModel = BulkItemsErrorInfoModel(
                        errorType = AddBulkItemsErrorType.fromType(it?.resultCode),
                        isParentItem = false
                    )

                    bulkItemsErrorInfoList.add(errorInfoModel)
                }
            }

            bulkItemsPopup.show(
                bulkItemType,
                cartBinding.recyclerView,
                bulkItemsErrorInfoList,
                referrer,
                trackerParam,
                needPvTracking
            )
        }
    }

    /**
     * Shows one parent entry for the given error type and passes no tracking param to the popup.
     */
    private fun showGeneralError(
        bulkItemType: BulkItemType,
        addBulkItemsErrorType: AddBulkItemsErrorType,
        needPvTracking: Boolean
    ) {
        val errorInfoModel = BulkItemsErrorInfoModel(
            errorType = addBulkItemsErrorType,
            isParentItem = true
        )

        bulkItemsPopup.show(
            bulkItemType,
            cartBinding.recyclerView,
            listOf(errorInfoModel),
            referrer,
            null,
            needPvTracking
        )
    }

    /**
     * Must be called before any other method here; it also sets up the popups with this binding.
     */
    override fun bindCartHelper(binding: ItemBinding, cartHelperCallback: CartTrackingContract) {
        this.cartBinding = binding
        this.cartHelper = cartHelperCallback
        this.flyingCartHelper.initPopups(binding, null)
    }

    override fun selectBulkItems(
        bulkItemType: BulkItemType,
        selectedItemIds: List<Int>,
        position: Int,
        isExpanded: Boolean
    ) {
        // The selection is saved so onPurchaseOverlayResult can resend it without new arguments.
        this.position = position
        this.cartPattern = getCartPattern(bulkItemType, isExpanded)
        this.selectedItemIds = selectedItemIds
        // Single items keep their list position; group items always use 0.
        this.lastPosition = when (bulkItemType) {
            BulkItemType.SingleBulkItem -> position
            BulkItemType.GroupBulkItem -> 0
        }

        // Positions passed to tracking are one-based: 0 becomes 1.
        val basicRatClickTrackParam = cartHelper.getBasicRatClickTrackParam(
            position + 1,
            bulkItemType,
            true
        )

        val currentItem = itemStore.state
        // When this holds, only the cart-add tracking with the CartAddPopup target is sent and no
        // request starts here; onPurchaseOverlayResult reuses the saved fields to send one.
        if (currentItem.isCustomizationSatisfied) {

            val addTrackingParam = buildTrackingParam(
                basicRatClickTrackParam,
                bulkItemType,
                selectedItemIds,
                position,
                false
            )

            val trackingParam = trackingParam {
                copyFrom(addTrackingParam)
                this.targetElement = (
                    cartHelper.getTargetElement(
                        ActionType.Go,
                        TargetType.CartAddPopup.value
                    )
                )
            }

            val cartSourceType = bulkItemType.toCartSourceType()
            cartHelper.trackCartAdd(trackingParam, cartSourceType)
        } else {

            // Otherwise the click tracking gets the same added_item_count rule (selected ids plus
            // one) and the Cart target, then the add request starts at once.
            val trackingParam = trackingParam {
                copyFrom(basicRatClickTrackParam)
                putIfExists("added_item_count", selectedItemIds.size + 1)
                this.targetElement = (
                    cartHelper.getTargetElement(
                        ActionType.Go,
                        TargetType.Cart.value
                    )
                )
            }

            addItemsToCart(bulkItemType, cartPattern, selectedItemIds, position, trackingParam)
        }
    }

    override fun onPurchaseOverlayResult(result: PurchaseOverlayNavigatorResult) {

        // Only the two action values mapped here start an add; every other result returns right
        // away.
        val bulkItemType = when (result.performedAction) {
            302 -> BulkItemType.SingleBulkItem
            303 -> BulkItemType.GroupBulkItem
            else -> null
        } ?: return // No need to handle if wasn't an action we were expecting.

        // Passes false where selectBulkItems passes true, and uses the saved position, so a result
        // that arrives before any selection uses position 0.
        val basicRatClickTrackParam = cartHelper.getBasicRatClickTrackParam(
            position + 1,
            bulkItemType,
            false
        )

        val trackingParam = trackingParam {
            copyFrom(basicRatClickTrackParam)
            // The referrer comes from the overlay result, and the event is marked as a click
            // before the add starts.
            this.referrer = result.ref
            this.eventType = EventType.Click
        }

        addItemsToCart(bulkItemType, cartPattern, selectedItemIds, position, trackingParam)
    }

    private companion object {
        // Handler message that re-enables the cart
        const val AMS_CART_ENABLE = 101
    }
}
