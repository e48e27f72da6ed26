/*
 * Adds a main item plus chosen child items (build-to-order or bundle-recommend) to the cart in one
 * request, then turns the reply into either opening the cart or showing error popups.
 * bindBulkCartView must run first, because it sets the lateinit binding, item data and cartHelper
 * callback that every later step reads. addBulkItemsToCart stores position, pattern and selection
 * in fields, then either launches a cart transition when a selection is pending or calls
 * startAddToCart. startAddToCart disables the cart, posts the loading task and subscribes to the
 * repository. The reply path removes that task, re-enables the cart through message 101 on the
 * main-looper handler, and dismisses loading. onActivityResult reuses the stored fields to restart
 * the request.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.bulkaddtocart

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.valvilio.ecma.openapi.ichiba.models.BasketWrapperResponse
import com.valvilio.ecma.openapi.ichiba.models.ErrorListItems
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.android.databinding.FragmentItemInfoBinding
import jp.co.valvilio.android.item.bulkcart.AddBulkItemsToCartErrorPopup
import jp.co.valvilio.android.item.bulkcart.model.BulkItemsErrorInfoModel
import jp.co.valvilio.android.item.bulkcart.type.AddBulkItemsErrorType
import jp.co.valvilio.android.item.bulkcart.type.PopupResultType
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.basketwrapper.BasketWrapperService
import jp.co.valvilio.ichiba.bff.basketwrapper.actionResults
import jp.co.valvilio.ichiba.bff.basketwrapper.error
import jp.co.valvilio.ichiba.common.cookie.CookieFactory
import jp.co.valvilio.ichiba.common.cookie.CookieHelper
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.analytics.rat.cartAddPopupParam
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.BulkAddToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperCallback
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.GoToCartContract
import jp.co.valvilio.ichiba.item.iteminfo.cart.helpers.addtocart.FlyingCartHelper
import jp.co.valvilio.ichiba.item.iteminfo.cart.respository.AddToCartRepository
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.BulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.toBulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.toCartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.toLegacyBulkItemType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createBulkAddToCartAction
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.item.store.hasPendingSelection
import javax.inject.Inject
import jp.co.valvilio.android.item.bulkcart.type.BulkItemType as OldBulkItemType

/**
 * Keeps state from the latest addBulkItemsToCart call in mutable fields, so onActivityResult and
 * the error popup listener can act on it later without receiving it again.
 */
class BulkAddToCartHelper @Inject constructor(
    private val ratTracker: RatTracker,
    private val addToCartRepository: AddToCartRepository,
    private val cookieHelper: CookieHelper,
    private val goToCartHelper: GoToCartContract,
    private val flyingCartHelper: FlyingCartHelper
) : BulkAddToCartContract {
    /**
     * Reading any of these three before bindBulkCartView has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentItemInfoBinding
    private lateinit var data: ItemDetailInfoHolder
    private lateinit var cartHelper: CartHelperCallback
    /**
     * Stays -1 until the first addBulkItemsToCart call; it is then the row position for
     * BuildToOrder and 0 for BundleRecommend, and it is passed to every openCartOnly call.
     */
    private var cartIndex: Int = -1
    /**
     * Computed by getOpenCartPattern in addBulkItemsToCart and reused unchanged by
     * onActivityResult.
     */
    private var cartPattern: Int = 0
    /**
     * The selection and position are kept here so a request restarted from onActivityResult uses
     * the same child items and row as the original call.
     */
    private var selectedItems = emptyList<Int>()
    private var position: Int = 0

    private val errorPopupListener =
        object : AddBulkItemsToCartErrorPopup.AddBulkItemErrorPopupListener {
            // A null type, or one that maps to neither case, opens nothing; the two patterns used
            // here are separate from the 1/2/5/6 values that getOpenCartPattern returns.
            override fun onGoToCartClicked(type: OldBulkItemType?) {
                // Click on go to cart on the error popup will directly do open-cart-only action.
                val openCartPattern = when (type?.toBulkItemType()) {
                    BulkItemType.BuildToOrder -> 8
                    BulkItemType.BundleRecommend -> 4
                    else -> null
                }
                openCartPattern?.let {
                    // No tracker param is passed, and the cart index is whatever the last
                    // addBulkItemsToCart stored.
                    goToCartHelper.openCartOnly(
                        it,
                        null,
                        cartIndex,
                        null
                    )
                }
            }

            // The tracker is always sent, but the referrer and RatConstants.value are set only for
            // the two known types.
            override fun onPopupClosed(type: OldBulkItemType?) {
                val transitionTrackerParam = TransitionTrackerParam().apply {
                    eventType = "click"
                    putNonEmptyParam("actype", "click")
                    putNonEmptyParam("target_ele", "BundleItemAddError.Open.Cart")
                    setCustomNumber("from_bundle_flag", 1)
                }
                when (type?.toBulkItemType()) {
                    BulkItemType.BuildToOrder -> {
                        transitionTrackerParam.setReferrer("BTOItemAddError")
                        // Writes the same string into the shared static RatConstants.value as into
                        // this tracker's referrer.
                        RatConstants.value = "BTOItemAddError"
                    }
                    BulkItemType.BundleRecommend -> {
                        transitionTrackerParam.setReferrer("BundleItemAddError")
                        RatConstants.value = "BundleItemAddError"
                    }
                    else -> {}
                }
                // Needs cartHelper, so this listener only works after a bind with non-null data.
                cartHelper.sendTransitionTracker(transitionTrackerParam)
            }
        }

    // Defer it with lazy, otherwise root binding may be too early to get during initialization.
    private val errorPopupLazy: Lazy<AddBulkItemsToCartErrorPopup> = lazy {
        // Built once on first use with the context and container of the binding current at that
        // time; a later rebind does not rebuild it.
        AddBulkItemsToCartErrorPopup(binding.root.context, binding.recyclerContainer, errorPopupListener)
    }

    // Creates the message handler.
    private val handler = Handler(Looper.getMainLooper()) {
        // Uses the main looper, so the cart is re-enabled on the UI thread even when message 101
        // is sent from another thread.
        handleCartMessage(it)
    }

    // Runnable that shows the loading UI on the flying cart.
    private val hideFlyingCartTask: Runnable = Runnable {
        // Posted in startAddToCart and removed in handleBulkAddResponse, so a reply that arrives
        // before it runs stops the loading UI from ever appearing.
        showLoadingOnFlyingCart()
    }

    /**
     * Handles message from the handler.
     */
    fun handleCartMessage(msg: Message): Boolean {
        // Only message code 101 is acted on. Returning false reports the message as unhandled, so
        // the Handler's own handleMessage runs as well.
        if (msg.what == 101) {
            cartHelper.setCartDisabled(false)
        }
        return false
    }

    fun showLoadingOnFlyingCart() {
        flyingCartHelper.showLoading()
    }

    private fun getErrorPopup(): AddBulkItemsToCartErrorPopup {
        return errorPopupLazy.value
    }

    /**
     * Get rat key for shop
     */
    private fun getRatShopKey(): String {
        // Joins "shop" with the page type held in the view model's shared static, so the key
        // follows whatever page type is current.
        return RatFormatter.joinSscAndPgn("shop", ItemDetailMainFragmentViewModel.itemPageType)
    }

    /**
     * Maps type and expanded state to a pattern: BuildToOrder gives 1 collapsed and 2 expanded,
     * BundleRecommend gives 5 and 6. Because the when has no else, adding a BulkItemType value
     * forces a new branch here.
     */
    private fun getOpenCartPattern(type: BulkItemType, isExpanded: Boolean): Int {
        return when (type) {
            BulkItemType.BuildToOrder -> {
                if (isExpanded) {
                    2
                } else {
                    1
                }
            }
            BulkItemType.BundleRecommend -> {
                if (isExpanded) {
                    6
                } else {
                    5
                }
            }
        }
    }

    /**
     * Function will be invoke when system cannot add item into cart for any reason like network,
     * unknown error
     */
    private fun onAddToCartFailure(
        type: BulkItemType,
        error: Throwable,
        trackerParam: ItemClickTrackerParam
    ) {
        // End loading
        flyingCartHelper.dismissLoadingPopup()
        // Enable the cart again
        handler.sendEmptyMessage(101)
        // Failure popups carry an empty code string; the popup type is chosen only by the bulk
        // item type.
        when {
            type == BulkItemType.BuildToOrder -> {
                showErrorPopup(PopupResultType.BTO_ERROR, "")
            }
            type == BulkItemType.BundleRecommend -> {
                showErrorPopup(PopupResultType.BUNDLE_RECOMMEND_ERROR, "")
            }
        }
        // The click is tracked even when the request failed.
        ratTracker.track(trackerParam)
    }

    /**
     * Filter error and error codes from add to cart response
     *
     * @param response The response of Add to cart api request
     *
     */
    private fun handleBulkAddResponse(
        type: BulkItemType,
        selectedItems: List<Int>,
        response: BasketWrapperResponse,
        openCartPattern: Int,
        position: Int,
        trackerParam: ItemClickTrackerParam
    ) {
        // Order matters: the pending loading task is removed before loading is dismissed, so it
        // cannot reappear afterward, and the cart is re-enabled before any popup is shown.
        handler.removeCallbacks(hideFlyingCartTask)
        handler.sendEmptyMessage(101)
        flyingCartHelper.dismissLoadingPopup()

        // A top-level error stops all handling, so actionResults are ignored. A popup appears only
        // when the error has a code, and it always uses BTO_ERROR, whatever the type.
        if (response.error != null) {
            response.error?.code?.toString()?.let {
                showErrorPopup(PopupResultType.BTO_ERROR, it)
            }
            return
        }

        val actionResults = response.actionResults
        // Each action result is handled on its own and tracked once. A reply with both a
        // session-key result and an add result sends the same tracker param twice.
        actionResults?.forEach {
            // Fallback code used by the timeout, retry and unknown-error popups when the result
            // has no resultCode.
            var responseErrorCode: String = "500"
            val errorCode = it.response?.resultCode
            val service = BasketWrapperService.parse(it.service)
            when {
                // A session key in the reply is saved as the cart cookie so later cart calls can
                // use it.
                service == BasketWrapperService.CreateCartSessionKey -> {
                    it.response?.sessionKey?.let { sessionKey ->
                        val httpCookie = CookieFactory.createCartCookie(sessionKey)
                        cookieHelper.saveCookie(httpCookie)
                    }
                }
                // Branches are tested in order. With no errors and code "0", tracking is filled
                // with checkout true and the cart opens with the computed pattern. With exactly
                // one error, for the main item itself, a single-item popup is shown.
                service == BasketWrapperService.AddBulkItems -> {
                    val errorList = it.response?.errorList
                    val itemId = data.itemInfoData?.itemId?.toLong()
                    when {
                        errorList.isNullOrEmpty() && errorCode?.contentEquals("0") == true -> {
                            fillTrackingParams(trackerParam, type, selectedItems, position, true)
                            goToCartHelper.openCartOnly(openCartPattern, trackerParam, cartIndex, null)
                        }
                        // After the size check is true, errorList is smart-cast to non-null, so
                        // first() is reached only for a one-element list.
                        errorList?.size == 1 && errorList.first()?.itemId?.toLongOrNull() == itemId -> {
                            val error = AddBulkItemsErrorType.ofType(errorCode)
                            showSingleErrorPopup(type, error, true)
                        }
                        // Reached with several errors, with one error for another item, or with no
                        // errors and an unknown code. The first two show the bundle popup; the
                        // last shows a flying-cart error with the code, or "500" when there is
                        // none.
                        !errorList.isNullOrEmpty() || (
                            AddBulkItemsErrorType.ofType(errorCode) ==
                                AddBulkItemsErrorType.UNKNOWN
                            ) -> {
                            if (!errorList.isNullOrEmpty()) {
                                showBundleErrorPopup(type, errorList, true, position, trackerParam)
                            } else {
                                errorCode?.let { responseErrorCode = it }
                                showErrorPopup(PopupResultType.BTO_ERROR, responseErrorCode)
                            }
                        }
                        else -> {
                            // No error entries and a recognised but non-"0" code: the error is
                            // shown against the main item.
                            val error = AddBulkItemsErrorType.ofType(errorCode)
                            showSingleErrorPopup(type, error, true)
                        }
                    }
                }
                // Timeouts use the TIMEOUT popup; RetryLater below uses BTO_ERROR. A service
                // matching no branch shows nothing but is still tracked.
                service == BasketWrapperService.TimeOut -> {
                    errorCode?.let {
                        responseErrorCode = it
                    }
                    showErrorPopup(PopupResultType.TIMEOUT, responseErrorCode)
                }
                service == BasketWrapperService.RetryLater -> {
                    errorCode?.let {
                        responseErrorCode = it
                    }
                    showErrorPopup(PopupResultType.BTO_ERROR, responseErrorCode)
                }
            }
            ratTracker.track(trackerParam)
        }
    }

    /**
     * Adapter for the Rx success callback, which only reorders arguments for
     * handleBulkAddResponse.
     */
    private fun onBulkAddResponse(
        type: BulkItemType,
        selectedItems: List<Int>,
        position: Int,
        openCartPattern: Int,
        trackerParam: ItemClickTrackerParam,
        response: BasketWrapperResponse
    ) {
        handleBulkAddResponse(type, selectedItems, response, openCartPattern, position, trackerParam)
    }

    /**
     * Adapter for the Rx error callback, which sends every request failure down the same failure
     * path.
     */
    private fun onBulkAddError(
        type: BulkItemType,
        trackerParam: ItemClickTrackerParam,
        e: Throwable
    ) {
        onAddToCartFailure(type, e, trackerParam)
    }

    private fun showErrorPopup(errType: PopupResultType, errCode: String) {
        // Posting to the main handler runs the popup on the UI thread and after tasks posted
        // earlier.
        handler.post {
            showFlyingCartError(
                errType,
                errCode
            )
        }
    }

    /**
     * Each flying-cart error stays visible for 2500 ms.
     */
    private fun showFlyingCartError(errType: PopupResultType, errCode: String) {
        flyingCartHelper.showError(
            type = errType,
            code = errCode,
            duration = 2500L
        )
    }

    private fun showBundleErrorPopup(
        type: BulkItemType,
        serviceErrorList: List<ErrorListItems?>?,
        needPvTracking: Boolean,
        position: Int,
        trackerParam: ItemClickTrackerParam
    ) {
        // A null or empty error list leaves this empty and shows no popup.
        val errList = ArrayList<BulkItemsErrorInfoModel>()
        if (!serviceErrorList.isNullOrEmpty()) {
            val itemId = data.itemInfoData?.itemId?.toLong()
            // The only error belongs to the main item itself
            if (serviceErrorList.size == 1 && serviceErrorList.first()?.itemId?.toLongOrNull() == itemId) {
                // Only the error type is taken from the reply for the main item; its name and URL
                // are left unset.
                val errorItem = serviceErrorList[0]
                val model = BulkItemsErrorInfoModel()
                model.errorType = AddBulkItemsErrorType.ofType(errorItem?.resultCode)
                model.itemVisible = true
                errList.add(model)
            } else {
                // Each error entry becomes one model, even when no matching bundle item is found.
                for (errorItem in serviceErrorList) {
                    // Response from BFF returns only id and errCode so we need to get other data specified
                    // from item data response.
                    val model = BulkItemsErrorInfoModel()
                    model.errorType = AddBulkItemsErrorType.ofType(errorItem?.resultCode)
                    if (model.itemName.isNullOrEmpty() || model.itemUrl.isNullOrEmpty()) {
                        // Looks up the bundle at the stored row position and takes the first child
                        // whose numeric id equals the error's id. Without a match the model keeps
                        // its default name and URL.
                        data.bundleInfoData?.bundle?.get(position)?.bundleItems?.firstOrNull {
                            it?.itemId?.toLong() == errorItem?.itemId?.toLongOrNull()
                        }?.apply {
                            model.itemName = itemName
                            model.itemUrl = itemUrl ?: ""
                        }
                    }
                    // Child errors are marked not visible, unlike the main-item case, which sets
                    // true.
                    model.itemVisible = false
                    errList.add(model)
                }
            }
            // The click tracker is converted for the popup so its page-view tracking can reuse the
            // same click context when needPvTracking is true.
            getErrorPopup().show(
                type.toLegacyBulkItemType(),
                binding.recyclerContainer,
                errList,
                getRatShopKey(),
                RatUtils.fromItemClick(trackerParam),
                needPvTracking
            )
        }
    }

    /**
     * Show single error popup
     */
    private fun showSingleErrorPopup(
        type: BulkItemType,
        addBulkItemsErrorType: AddBulkItemsErrorType,
        needPvTracking: Boolean
    ) {
        // The single-item popup always describes the main item: its title or an empty string, an
        // empty URL and no click tracker.
        val model = BulkItemsErrorInfoModel()
        model.errorType = addBulkItemsErrorType
        model.itemUrl = ""
        model.itemName = data.itemInfoData?.itemTitle ?: ""
        model.itemVisible = true
        val list = listOf(model)
        getErrorPopup().show(type.toLegacyBulkItemType(), binding.recyclerContainer, list, getRatShopKey(), null, needPvTracking)
    }

    override fun addBulkItemsToCart(
        bulkItemType: BulkItemType,
        selectedItems: List<Int>,
        itemDetailStore: ItemDetailStore,
        position: Int,
        isExpanded: Boolean
    ) {
        // All fields are written before any branch, so a later onActivityResult sees this call's
        // values even when no request starts here.
        this.position = position
        cartPattern = getOpenCartPattern(bulkItemType, isExpanded)
        this.selectedItems = selectedItems
        // For example, a BuildToOrder tap at position 2 stores cartIndex 2, while any
        // BundleRecommend tap stores 0.
        cartIndex = when (bulkItemType) {
            BulkItemType.BuildToOrder -> position
            BulkItemType.BundleRecommend -> 0
        }

        // Positions are sent 1-based, so position 0 is tracked as target 1.
        val trackerParam: ItemClickTrackerParam =
            cartHelper.getBasicRatClickTrackParam(data, targetPos = position + 1, bulkItemType = bulkItemType)

        // With a selection still pending, no request is made; tracking is filled with checkout
        // false and a cart transition is launched for this source type instead.
        if (itemDetailStore.hasPendingSelection(data)) {
            fillTrackingParams(trackerParam, bulkItemType, selectedItems, position, false)
            val transitionRatTracker: TransitionTrackerParam = cartAddPopupParam(
                TransitionTrackerParam.RatTransitionTrackerActionType.GO,
                trackerParam
            )
            cartHelper.launchCartTransition(transitionRatTracker, bulkItemType.toCartSourceType())
        } else {
            // The GO/CART target is set only on this direct path, before the request starts.
            trackerParam.setTargetElement(
                cartHelper.getTrackingTarget(
                    ClickTrackerParam.RatClickTrackerActionType.GO,
                    ClickTrackerParam.RatClickTrackerTargetType.CART.typeName
                )
            )
            startAddToCart(bulkItemType, cartPattern, itemDetailStore, selectedItems, position, trackerParam)
        }
    }

    private fun startAddToCart(
        type: BulkItemType,
        pattern: Int,
        adapterInfo: ItemDetailStore,
        selectedItems: List<Int>,
        position: Int,
        trackerParam: ItemClickTrackerParam
    ) {
        // Without a cart URL it returns at once, before disabling the cart or showing loading, so
        // the UI is left as it was.
        val url = data.cartData?.getCartAccessUrlWithVersion() ?: return
        val actions = adapterInfo.createBulkAddToCartAction(
            data = data,
            optionalItems = selectedItems
        )
        // Disable the flying cart while the loading UI is shown.
        cartHelper.setCartDisabled(true)

        // Show the loading UI on the flying cart.
        handler.post(hideFlyingCartTask)

        // The subscription is not kept. Both outcomes are handled in the doOn callbacks, and the
        // empty onError lambda stops RxJava from reporting the error as unhandled.
        addToCartRepository.addBulkItemsToCart(url, actions)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess {
                onBulkAddResponse(type, selectedItems, position, pattern, trackerParam, it)
            }
            .doOnError {
                onBulkAddError(type, trackerParam, it)
            }.subscribe({}, {})
    }

    private fun fillTrackingParams(
        trackerParam: ItemClickTrackerParam,
        type: BulkItemType,
        selectedChildItems: List<Int>,
        position: Int,
        isGoToCart: Boolean
    ) {
        // Rewrites the click param as a CLICK from the shop referrer with a GO/CART target,
        // overriding what the caller set earlier.
        trackerParam.setActionType(ClickTrackerParam.RatClickTrackerActionType.CLICK)
        trackerParam.setReferrerBySectionAndPage(
            "shop",
            ItemDetailMainFragmentViewModel.itemPageType
        )
        trackerParam.setTargetFromReferrer(
            "shop:${ItemDetailMainFragmentViewModel.itemPageType}",
            ClickTrackerParam.RatClickTrackerActionType.GO,
            ClickTrackerParam.RatClickTrackerTargetType.CART.typeName
        )

        trackerParam.setItemId(
            data.shopInfoData?.shopId?.toString() ?: "",
            data.itemInfoData?.itemId?.toString() ?: ""
        )
        // Missing item data falls back to empty strings and a price of 0.0, so tracking never
        // receives nulls for these fields.
        trackerParam.setPrice(data.itemInfoData?.standardPrice ?: 0.0)
        trackerParam.setIgenre(data.itemInfoData?.rCategoryId ?: "")
        trackerParam.setItemTags(data.itemInfoData?.tags?.filterNotNull()?.toIntArray())
        trackerParam.setItemCount(1)
        when (type) {
            // Only BuildToOrder records a target position, again 1-based.
            BulkItemType.BuildToOrder -> { trackerParam.setTargetPositions(position + 1) }
            BulkItemType.BundleRecommend -> {}
        }

        // Selected child items + 1 parent item being bought
        trackerParam.setAddedItemCount(selectedChildItems.size + 1)

        // Each entry is "shopId/childId"; for shop 123 and child 45 that is "123/45", and a null
        // shop id gives "null/45". BuildToOrder fills the item list, while BundleRecommend fills
        // ritem ids and adds the bundle flag and the rtg tag.
        when (type) {
            BulkItemType.BuildToOrder -> {
                trackerParam.addItemList(
                    selectedChildItems.map { "${data.shopInfoData?.shopId}/$it" }.toTypedArray()
                )
            }
            BulkItemType.BundleRecommend -> {
                trackerParam.setCustomNumber("from_bundle_flag", 1)
                trackerParam.addRitemIds(
                    selectedChildItems.map { "${data.shopInfoData?.shopId}/$it" }.toTypedArray()
                )
                trackerParam.putCustomString("rtg", data.bundleRecommendData?.trackingTag)
            }
        }
        // Checkout is true only on the success path in handleBulkAddResponse.
        trackerParam.setCheckout(isGoToCart)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 256 with RESULT_OK is handled; any other result does nothing.
        if (requestCode == 256) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra gives -3, and a null intent gives null; neither maps to a
                    // type. A null intent or a missing store returns early anyway.
                    val actionType = data?.getIntExtra("performed_action", -3)
                    val addonItemList = data?.extras?.getParcelable<ItemDetailStore>(
                        "item_detail_store"
                    ) ?: return

                    // -4 maps to BuildToOrder and -5 to BundleRecommend; any other value starts
                    // nothing.
                    val bulkItemType: BulkItemType? = when (actionType) {
                        -4 -> {
                            BulkItemType.BuildToOrder
                        }
                        -5 -> {
                            BulkItemType.BundleRecommend
                        }
                        else -> {
                            null
                        }
                    }

                    bulkItemType?.let {
                        // this.data is the stored item holder, because the parameter named data is
                        // the result Intent.
                        val trackerParam: ItemClickTrackerParam = cartHelper.getBasicRatClickTrackParam(
                            this.data, targetPos = position + 1, bulkItemType = it
                        )
                        // The referrer comes from the result's "rat_click_ref" extra rather than
                        // from fillTrackingParams.
                        trackerParam.setReferrer(
                            data.getStringExtra(
                                "rat_click_ref"
                            )
                        )
                        trackerParam.eventType = "click"
                        // Restarts with the store returned in the result, plus the pattern,
                        // selection and position stored by the last addBulkItemsToCart.
                        startAddToCart(
                            it,
                            cartPattern,
                            addonItemList,
                            selectedItems,
                            position,
                            trackerParam
                        )
                    }
                }
            }
        }
    }

    override fun bindBulkCartView(
        rootBinding: FragmentItemDetailMainBinding?,
        binding: FragmentItemInfoBinding,
        data: ItemDetailInfoHolder?,
        cartHelperCallback: CartHelperCallback
    ) {
        // The binding is set before the null check, so a bind with null data still updates it but
        // keeps any item data and callback set by an earlier bind.
        this.binding = binding
        if (data == null) return
        this.data = data
        this.cartHelper = cartHelperCallback
        val itemImage = data.itemInfoData?.images?.firstOrNull()
        // The flying-cart popups use the first item image, or null when there are no images.
        flyingCartHelper.setUpPopups(rootBinding, itemImage, null)
    }
}
