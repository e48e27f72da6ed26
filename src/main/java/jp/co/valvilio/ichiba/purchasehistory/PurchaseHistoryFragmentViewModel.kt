/*
 * Holds the state and actions of the purchase history list screen. It pages orders from the
 * repository and turns each response into emergency notices, date headers and order rows. It
 * merges these with the rows already shown and exposes the rows, loading, login, connectivity and
 * filter-change state as LiveData. currentFilter carries offset, flags and search settings between
 * loads, and refreshes, activity results, cache expiry and logout all rewrite it. The fragment
 * forwards taps here, which open web views, item or shop screens, the cart flow or the omatome
 * app, each reported through ratTracker. A cart purchase runs in two steps: loadItemDetail stores
 * the fetched item data, and handleActivityResult consumes it when the cart screen returns with
 * request code 256.
 */
package jp.co.valvilio.ichiba.purchasehistory

import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.valvilio.ecma.openapi.ichiba.models.DisclaimerInfoData2Disclaimer
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3APIResponse
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.common.CartUtils
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.android.rx.EmptyDisposable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.appinfo.ForceWebviewHelper
import jp.co.valvilio.ichiba.bff.itemx.ItemDetailResponse
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryHelper
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.bff.purchasehistory.getOrderDateAsDate
import jp.co.valvilio.ichiba.bff.purchasehistory.isCanDisplayInNativeApp
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.cache.CacheState
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.getParcelableExtraOr
import jp.co.valvilio.ichiba.common.utils.getStringExtraOr
import jp.co.valvilio.ichiba.event.EventSettingsManager
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.ItemDetailStatus
import jp.co.valvilio.ichiba.item.OnGoingEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.buildAddToCartIntent
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createAddToCartItem
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.createCartTypeIntent
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.model.hasCustomizationOptions
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusAppearTrackerParam
import jp.co.valvilio.ichiba.purchasehistory.omatome.OpenOmatomeAppDialog
import jp.co.valvilio.ichiba.purchasehistory.omatome.OpenOmatomeGooglePlayStoreDialog
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.PurchaseHistoryMenuItemListener
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.PurchaseHistoryPopupMenu
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.PurchaseHistoryPopupMenuListenerFactory
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryAdapterItem
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener

/**
 * Login and connectivity callbacks only write LiveData; the fragment observes loggedInData,
 * connected, loading, filterChanged and adapterItems to render, and calls the open and track
 * methods below on user actions.
 */
class PurchaseHistoryFragmentViewModel @Inject constructor(
    application: Application,
    private val loginManager: IchibaInAppLoginManager,
    val ratTracker: RatTracker,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    val configManager: ConfigManager,
    private val prefectureProvider: DefaultPrefectureProvider,
    private val bookmarkRepository: BookmarkRepository,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val itemDetailRepository: ItemDetailRepository,
    private val eventSettingsManager: EventSettingsManager
) : CoreViewModel(application), ConnectivityListener {
    companion object {
        /**
         * Passed as the request tag to both fetchPurchaseHistory and getCacheState, so both
         * repository calls use the same tag.
         */
        internal val TAG = PurchaseHistoryFragmentViewModel::class.java.simpleName
    }

    /**
     * Listener for the per-order popup menu, reporting under "purchase_history_detail";
     * initPopupMenus hands it to the listener factory it builds.
     */
    private val purchaseHistoryMenuItemListener = PurchaseHistoryMenuItemListener(
        ratTracker,
        "purchase_history_detail"
    )

    /**
     * Listener for the screen's common action menu, handed to CommonPopupMenuListenerFactory in
     * initPopupMenus.
     */
    private val menuItemListener = MenuItemListener(ratTracker, "purchase_history:top:actionmenu")

    /**
     * Both menus are created by initPopupMenus and set back to null by dismissPopupMenus, so null
     * means no context was given yet or the menus were released.
     */
    var purchaseHistoryPopupMenu: PurchaseHistoryPopupMenu? = null
        private set
    var commonPopupMenu: CommonPopupMenu? = null
        private set

    private var purchaseHistoryListenerFactory: PurchaseHistoryPopupMenuListenerFactory? = null

    private var commonListenerFactory: CommonPopupMenuListenerFactory? = null

    /**
     * Starts with editReviewFlag on, unlike defaultFilter; every later change goes through
     * updateFilter so filterChanged stays in step with it.
     */
    var currentFilter: PurchaseHistoryParam = PurchaseHistoryParam(editReviewFlag = true)
        private set

    /**
     * Baseline for updateFilter's filterChanged check and the template resetFilter starts from on
     * logout.
     */
    private val defaultFilter = PurchaseHistoryParam()

    /**
     * Seeded from the login manager when the view model is built; refreshLoginState and
     * onLoginStateChanged keep it current afterwards.
     */
    private val loggedIn = MutableLiveData(loginManager.isLoggedIn())

    val loggedInData: LiveData<Boolean> = loggedIn

    private val _connected = MutableLiveData<Boolean>()

    val connected: LiveData<Boolean>
        get() = _connected

    private val _loading = MutableLiveData(false)

    val loading: LiveData<Boolean>
        get() = _loading

    private val _filterChanged = MutableLiveData<Boolean>()

    val filterChanged: LiveData<Boolean>
        get() = _filterChanged

    /**
     * Null or empty means nothing is shown for the current filter; loadPurchaseHistory then asks
     * for emergency text again, since it derives emergencyTextFlag from isNullOrEmpty on this
     * value.
     */
    private val _adapterItems = MutableLiveData<ArrayList<PurchaseHistoryAdapterItem>>()

    val adapterItems: LiveData<ArrayList<PurchaseHistoryAdapterItem>>
        get() = _adapterItems

    /**
     * uniqueKeys of delivery status rows the user has expanded; cleared on a forced refresh so
     * keys from the old list do not carry over to the reloaded one.
     */
    val expandedDeliveryStatus = HashSet<String>()

    /**
     * uniqueKeys already reported by trackDeliveryStatus, so each row's appear event is sent once
     * per list load; cleared together with expandedDeliveryStatus on a forced refresh.
     */
    private val appearTrackingStatus = HashSet<String>()

    /**
     * One-shot target element returned by the filter screen with request code 1001; the next
     * createItemDetailTransitionParam consumes it with getAndSet(null).
     */
    private val targetElement = AtomicReference<String?>()

    private val preferences = PurchaseHistoryPreferences(application)

    /**
     * Set from the first response that carries it and not replaced by later pages; openOmatome
     * reads the package name and store link from it.
     */
    var omatomeLinkInfo: PurchaseHistoryV3InfoDataMyOrderDetailsOmatomeLinkInfo? = null
        private set

    var disclaimers: List<DisclaimerInfoData2Disclaimer>? = null
        private set

    /**
     * Subscription of the current list request; loadPurchaseHistory checks isDisposed to decide
     * whether a new request may start.
     */
    private var disposable: Disposable = EmptyDisposable()

    /**
     * Set through markOmatomeShown; nothing in this class resets it.
     */
    val omatomeShown = AtomicBoolean(false)

    /**
     * Item data fetched by loadItemDetail, waiting for the cart screen's result with request code
     * 256; handleActivityResult takes it with getAndSet(null), so it serves one result only.
     */
    private val itemDetailHolder = AtomicReference<ItemDetailInfoHolder?>(null)

    /**
     * Builds both popup menus and their listener factories for the given context. A null context
     * returns early and leaves any menus from an earlier call in place. The !! operands are the
     * factories assigned just before them, so they are not null there.
     */
    fun initPopupMenus(context: Context?) {
        if (context == null) {
            return
        }
        purchaseHistoryListenerFactory = PurchaseHistoryPopupMenuListenerFactory(
            context,
            prefectureProvider,
            bookmarkRepository,
            purchaseHistoryMenuItemListener
        )
        purchaseHistoryPopupMenu = PurchaseHistoryPopupMenu(
            context,
            ratTracker,
            purchaseHistoryListenerFactory!!,
            loginManager = loginManager
        )

        commonListenerFactory = CommonPopupMenuListenerFactory(
            context, prefectureProvider,
            bookmarkRepository, menuItemListener
        )
        commonPopupMenu =
            CommonPopupMenu(context, ratTracker, commonListenerFactory!!, loginManager = loginManager)
    }

    /**
     * Listeners are detached before the references are dropped, so a menu still held elsewhere no
     * longer calls back through these factories.
     */
    fun dismissPopupMenus() {
        purchaseHistoryListenerFactory = null
        purchaseHistoryPopupMenu?.listener = null
        purchaseHistoryPopupMenu = null

        commonListenerFactory = null
        commonPopupMenu?.listener = null
        commonPopupMenu = null
    }

    /**
     * Reads the tutorial-shown flag persisted in PurchaseHistoryPreferences; setPreferenceFlag
     * writes the same flag.
     */
    fun hasPreferenceFlag() = preferences.isTutorialShown()

    fun setPreferenceFlag(isShown: Boolean) {
        preferences.setTutorialShown(isShown)
    }

    /**
     * Only reports the tap on a delivery status; expanding and collapsing are recorded through
     * addExpandedDeliveryStatus and removeExpandedDeliveryStatus.
     */
    fun onDeliveryStatusClick(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        deliveryStatus: DeliveryStatus
    ) {
        trackShippingStatusClick(order, deliveryStatus)
    }

    /**
     * Expansion is keyed by the status's uniqueKey alone; removing a key that is not in the set
     * changes nothing.
     */
    fun removeExpandedDeliveryStatus(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        deliveryStatus: DeliveryStatus
    ) {
        expandedDeliveryStatus.remove(deliveryStatus.uniqueKey)
    }

    /**
     * The set holds each key once, so adding an already expanded status is a no-op.
     */
    fun addExpandedDeliveryStatus(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        deliveryStatus: DeliveryStatus
    ) {
        expandedDeliveryStatus.add(deliveryStatus.uniqueKey)
    }

    /**
     * Opens the button's link in a web view only when the fragment has a context, but reports the
     * click in either case.
     */
    fun openDeliveryStatusButton(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse,
        button: ShippingListCommonResponseDeliveryInfoButtons
    ) {
        fragment.context?.let {
            WebViewHelper.openInWebView(
                it,
                button.link
            )
        }
        trackButtonClick(order, shippingList, button)
    }

    /**
     * Loads the next page for currentFilter, or the first page again when forceRefresh is true. A
     * request starts only if the held subscription is disposed or forceRefresh is set; otherwise
     * the call returns without invoking either callback. The callbacks run after adapterItems, the
     * filter and the disclaimers have been updated, and loading turns false last.
     */
    fun loadPurchaseHistory(
        forceRefresh: Boolean,
        onSuccess: Consumer<PurchaseHistoryV3APIResponse>?,
        onError: Consumer<Throwable>?
    ) {
        if (disposable.isDisposed || forceRefresh) {
            // Cancelling the running request keeps its late result from being merged into the list
            // that is being rebuilt.
            if (!disposable.isDisposed) {
                disposable.dispose()
            }

            // Set after the old request is disposed, because its doFinally, which also runs on
            // disposal, sets loading to false.
            _loading.value = true

            // A refresh restarts paging at offset 0 and asks for the review edit state again.
            if (forceRefresh) {
                updateFilter(
                    currentFilter.edit()
                        .offset(0)
                        .editReviewFlag(true)
                        .build()
                )
            }

            // Emergency text is requested only while no rows are shown, that is on the first page
            // of a list; later pages leave the flag off.
            updateFilter(
                currentFilter.edit()
                    .emergencyTextFlag(_adapterItems.value.isNullOrEmpty())
                    .build()
            )

            disposable = purchaseHistoryRepository.fetchPurchaseHistory(
                TAG,
                currentFilter,
                forceRefresh
            )
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { v3Response: PurchaseHistoryV3APIResponse ->
                    if (omatomeLinkInfo == null) {
                        // Assigned only while still null, so the first response that carries link
                        // info decides it for the life of this view model.
                        omatomeLinkInfo =
                            v3Response.body?.purchaseHistoryInfo?.data?.myOrderDetails?.omatomeLinkInfo
                    }

                    // Replaced on every success with copies holding title and message; null when
                    // the response has no disclaimer block.
                    disclaimers = v3Response.body?.disclaimerInfo?.data?.disclaimer
                        ?.map { DisclaimerInfoData2Disclaimer(it.title, it.message) }

                    if (forceRefresh) {
                        expandedDeliveryStatus.clear()
                        appearTrackingStatus.clear()
                    }

                    // On a refresh the shown rows are discarded, so the new page replaces them
                    // instead of being merged with them.
                    val oldItems = if (forceRefresh) {
                        emptyList()
                    } else {
                        _adapterItems.value.orEmpty()
                    }
                    val newItems = createAdapterItems(v3Response)
                    // mergeAdapterItems keeps the old emergency rows and interleaves date groups,
                    // so a page that overlaps the shown rows does not repeat an order with the
                    // same number.
                    val adapterItems = mergeAdapterItems(oldItems, newItems)

                    // Without any order the emergency items are not shown either
                    if (adapterItems.isNotEmpty() && adapterItems.last() !is PurchaseHistoryAdapterItem.Emergency) {
                        // For example a merged list ending in an Order row is published as is,
                        // while a list that is empty or ends in an Emergency row is replaced by an
                        // empty list.
                        _adapterItems.value = adapterItems
                    } else {
                        _adapterItems.value = ArrayList()
                    }

                    // The builder's offset is first the number of Order rows now shown; e.g. 12
                    // rows shown gives offset 12 when the response had no orders.
                    val builder = currentFilter.edit()
                        .offset(adapterItems.filterIsInstance<PurchaseHistoryAdapterItem.Order>().size)

                    // When the response has orders, the offset set above is overwritten by the
                    // request's offset plus 10, e.g. 10 becomes 20 regardless of how many Order
                    // rows were merged.
                    if (v3Response.body
                            ?.purchaseHistoryInfo?.data?.myOrderDetails?.orders.isNullOrEmpty()
                    ) {
                        updateFilter(builder.build())
                    } else {
                        // When the response has any orders, the offset grows by 10
                        updateFilter(
                            builder
                                .offset(currentFilter.offset + 10)
                                .build()
                        )
                    }
                }
                .doOnError {
                    // A failed refresh empties the list instead of leaving rows of the previous
                    // filter on screen; a failed next page keeps the rows already shown.
                    if (forceRefresh) {
                        _adapterItems.value = ArrayList()
                    }
                }
                .doOnEvent { v3Response: PurchaseHistoryV3APIResponse?, throwable: Throwable? ->
                    if (v3Response != null) {
                        // doOnEvent runs on both outcomes with exactly one of response or
                        // throwable non-null, so only one of the two callbacks fires per request.
                        onSuccess?.accept(v3Response)
                    }

                    if (throwable != null) {
                        onError?.accept(throwable)
                    }
                }
                .doFinally {
                    // Runs after success, error or disposal, so a cancelled request also turns the
                    // loading state off.
                    _loading.value = false
                }
                .subscribe()
        }
    }

    /**
     * The only writer of currentFilter; filterChanged becomes true whenever the new filter differs
     * from the plain default under filterEquals, whichever field differs.
     */
    private fun updateFilter(newFilter: PurchaseHistoryParam) {
        currentFilter = newFilter

        _filterChanged.value = !defaultFilter.filterEquals(newFilter)
    }

    /**
     * Posts only on a real change, so observers are not rerun for an unchanged login state.
     */
    fun refreshLoginState() {
        if (loggedIn.value != loginManager.isLoggedIn()) {
            loggedIn.value = loginManager.isLoggedIn()
        }
    }

    /**
     * Returns to the default filter with emergency text and review flags on, and sets rows to null
     * so the next load starts from an empty list and asks for emergency text.
     */
    @VisibleForTesting
    internal fun resetFilter() {
        updateFilter(
            defaultFilter.edit()
                .emergencyTextFlag(true)
                .editReviewFlag(true)
                .build()
        )

        _adapterItems.value = null
    }

    /**
     * Besides the page view event, stores the joined section and page name in the shared
     * RatConstants.value.
     */
    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        RatConstants.value = RatFormatter.joinSscAndPgn("purchase_history", "top")
    }

    private fun trackShopTransition(shopUrl: String, sectionPosition: Int) {
        ratTracker.track(createShopTransitionParam(shopUrl, sectionPosition))
    }

    private fun trackItemDetailCart(itemDetail: ItemDetailResponse) {
        ratTracker.track(createBuyAgainTrackerParam(itemDetail))
    }

    /**
     * Missing shop id, item id, price or genre fall back to 0, and a genre that is not a number
     * also gives 0 through toIntOrNull. Tags are joined with "/", e.g. tags 100 and 200 become
     * "100/200", and no tags give "". The shop URL is added only when present.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createBuyAgainTrackerParam(itemDetail: ItemDetailResponse): ClickTrackerParam {
        val itemData = itemDetail.item?.data
        val shopData = itemDetail.shop?.data
        val shopCode = shopData?.shopId?.toLong() ?: 0L
        val itemId = itemData?.itemId?.toLong() ?: 0L
        val price = itemData?.standardPrice?.toInt() ?: 0
        val rCategoryId = itemData?.rCategoryId?.toIntOrNull() ?: 0

        val temp = itemData?.tags
        val tag = if (temp != null) {
            TextUtils.join("/", temp) ?: ""
        } else {
            ""
        }
        val shopUrl = shopData?.shopUrl

        return PurchaseHistoryBuyAgainTrackerParam().apply {
            withItemId(shopCode, itemId)
            withPrice(price)
            withGenreId(rCategoryId)
            withTags(tag)
            if (shopUrl != null) {
                withShopUrl(shopUrl)
            }
            putParam("ni", 1)
        }
    }

    fun trackPurchaseHistoryDisclaimerPageView() {
        ratTracker.track(createPurchaseHistoryDisclaimerPageParam())
    }

    /**
     * Reports only DeliveryStatus entries whose uniqueKey was not reported since the last forced
     * refresh; e.g. calling this twice with the same three visible rows sends three events, not
     * six.
     */
    fun trackDeliveryStatus(states: List<PurchaseHistoryDeliveryStatusAdapterItem>) {
        val unloggedDeliveryStatus = states.filterIsInstance<DeliveryStatus>().filterNot {
            appearTrackingStatus.contains(it.uniqueKey)
        }
        unloggedDeliveryStatus.forEach {
            val tracker = createDeliveryStatusTrackerParam(it)
            ratTracker.track(tracker)

            appearTrackingStatus.add(it.uniqueKey)
        }
    }

    private fun trackOmatomeButton(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        ratTracker.track(createOmatomeButtonTrackerParam(order, shippingList))
    }

    private fun trackOmatomeDeeplink(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        ratTracker.track(createOmatomeDeeplinkTrackerParam(order, shippingList))
    }

    /**
     * true sends the edit review event and false the write review event; both carry the same
     * review URL and differ only in target element.
     */
    private fun trackEditReview(editReview: Boolean) {
        if (editReview) {
            ratTracker.track(createEditReviewParam())
        } else {
            ratTracker.track(createWriteReviewParam())
        }
    }

    private fun trackOmatomeCancelInstalled() {
        ratTracker.track(createOmatomeCancelInstalledTrackerParam())
    }

    private fun trackOmatomeCancelNotInstalled() {
        ratTracker.track(createOmatomeCancelNotInstalledTrackerParam())
    }

    private fun trackOmatomeDeeplinkInstalled() {
        ratTracker.track(createOmatomeDeeplinkInstalledTrackerParam())
    }

    private fun trackOmatomeDeeplinkNotInstalled() {
        ratTracker.track(createOmatomeDeeplinkNotInstalledTrackerParam())
    }

    private fun trackButtonClick(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse,
        button: ShippingListCommonResponseDeliveryInfoButtons
    ) {
        ratTracker.track(createButtonClickTrackerParam(order, shippingList, button))
    }

    private fun trackShippingStatusClick(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        deliveryStatus: DeliveryStatus
    ) {
        // resolveShippingResponse may return null, in which case createShippingStatusTrackerParam
        // fills every shipping field with an empty string.
        ratTracker.track(createShippingStatusTrackerParam(order, deliveryStatus.resolveShippingResponse()))
    }

    internal fun getVersion(): Int {
        return 1
    }

    /**
     * Uses the same section and page that trackPageView also stores in RatConstants.value.
     */
    internal fun createPageViewParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setSsc("purchase_history")
            pageName = "top"
        }
    }

    @VisibleForTesting
    internal fun createPurchaseHistoryDisclaimerPageParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            putParam("acc", 101)
            putParam("aid", 1)
            putParam("pgn", "purchase_history_disclaimer")
            putParam("ref", "purchase_history:top")
        }
    }

    /**
     * The target position is sectionPosition + 1; openShop already passes its position plus 1, so
     * tapping section 0 there yields position 2.
     */
    @VisibleForTesting
    internal fun createShopTransitionParam(
        shopUrl: String,
        sectionPosition: Int
    ): TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            referrer = "purchase_history:top"
            url = shopUrl
            targetElement = "purchase_history:top:${TransitionTrackerParam.TargetElementType.SHOP_TOP.eleName}"
            setTargetPositions(sectionPosition + 1)
            eventType = "Click"
            actionType = TransitionTrackerParam.RatTransitionTrackerActionType.CLICK
        }
    }

    /**
     * Null fields become empty strings. Button codes that are null or blank are dropped and the
     * rest comma-joined, e.g. "A", " ", "B" give "A,B", and no buttons give "". omatome is 1 only
     * when buttonDisplay is true, 0 when false or null.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun createShippingStatusTrackerParam(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse?
    ): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "purchase_history:top"
            targetElement = "purchase_history:top.Open.ShippingStatus"
            putCustomString("order_number", order.orderNumber ?: "")
            putCustomString("tracking_number", shippingList?.trackingNumber ?: "")
            putCustomString("shipping_status", shippingList?.deliveryInfo?.title ?: "")
            putCustomString("receive_place", shippingList?.deliveryInfo?.receivePlace ?: "")
            val buttonCodeString = shippingList?.deliveryInfo?.buttons
                ?.filter { !it.code.isNullOrBlank() }
                ?.joinToString(",") { it.code.orEmpty() } ?: ""
            putCustomString(
                "button_name",
                buttonCodeString
            )
            putCustomString("shipping_company", shippingList?.deliveryInfo?.deliveryCarrier?.name ?: "")
            setCustomNumber("omatome", if (shippingList?.omatomeInfo?.buttonDisplay == true) 1 else 0)
        }
    }

    @VisibleForTesting
    internal fun createWriteReviewParam(): TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            setReferrerBySectionAndPage("purchase_history", "top")
            url = "https://review.shop.example/?scid=app_purchase_itemreview"
            targetElement = "write_item_review.Tap"
        }
    }

    @VisibleForTesting
    internal fun createEditReviewParam(): TransitionTrackerParam {
        return TransitionTrackerParam().apply {
            setReferrerBySectionAndPage("purchase_history", "top")
            url = "https://review.shop.example/?scid=app_purchase_itemreview"
            targetElement = "edit_item_review.Tap"
        }
    }

    /**
     * Same fields as the shipping status click, except button_name holds only the tapped button's
     * code and no omatome number is set.
     */
    @VisibleForTesting
    internal fun createButtonClickTrackerParam(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse,
        button: ShippingListCommonResponseDeliveryInfoButtons
    ): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "purchase_history:top"
            targetElement =  "purchase_history:top.Open.ButtonLink"
            putCustomString("order_number", order.orderNumber ?: "")
            putCustomString("tracking_number", shippingList.trackingNumber ?: "")
            putCustomString("shipping_status", shippingList.deliveryInfo?.title ?: "")
            putCustomString("receive_place", shippingList.deliveryInfo?.receivePlace ?: "")
            putCustomString("button_name", button.code ?: "")
            putCustomString("shipping_company", shippingList.deliveryInfo?.deliveryCarrier?.name ?: "")
        }
    }

    /**
     * Sent when an omatome dialog is shown. button_name carries the omatomeInfo statusCode as is,
     * so it may be null, unlike the other fields, which default to "".
     */
    @VisibleForTesting
    internal fun createOmatomeButtonTrackerParam(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "purchase_history:top"
            targetElement =  "purchase_history:top.Open.OmatomeButtonLink"
            putCustomString("order_number", order.orderNumber ?: "")
            putCustomString("tracking_number", shippingList.trackingNumber ?: "")
            putCustomString("shipping_status", shippingList.deliveryInfo?.title ?: "")
            putCustomString("receive_place", shippingList.deliveryInfo?.receivePlace ?: "")
            putCustomString("shipping_company", shippingList.deliveryInfo?.deliveryCarrier?.name ?: "")
            putCustomString("button_name", shippingList.omatomeInfo?.statusCode)
        }
    }

    /**
     * Same payload as the omatome button event under the target "omatome_deeplink", sent when the
     * app is opened directly without a dialog.
     */
    @VisibleForTesting
    internal fun createOmatomeDeeplinkTrackerParam(
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "purchase_history:top"
            targetElement =  "omatome_deeplink"
            putCustomString("order_number", order.orderNumber ?: "")
            putCustomString("tracking_number", shippingList.trackingNumber ?: "")
            putCustomString("shipping_status", shippingList.deliveryInfo?.title ?: "")
            putCustomString("receive_place", shippingList.deliveryInfo?.receivePlace ?: "")
            putCustomString("shipping_company", shippingList.deliveryInfo?.deliveryCarrier?.name ?: "")
            putCustomString("button_name", shippingList.omatomeInfo?.statusCode)
        }
    }

    /**
     * Appear event carrying the order number and the carrier tracking status; the status is null
     * when resolveShippingResponse returns nothing.
     */
    @VisibleForTesting
    internal fun createDeliveryStatusTrackerParam(
        deliveryStatus: DeliveryStatus
    ): DeliveryStatusAppearTrackerParam {
        return DeliveryStatusAppearTrackerParam(
            "purchase_history",
            "top",
            deliveryStatus.orderNumber,
            deliveryStatus.resolveShippingResponse()?.deliveryCompanyTrackingStatus
        )
    }

    /**
     * The four omatome popup params differ only in target, cancel or deeplink, and
     * omatome_app_installed, which is 1 from the app dialog and 0 from the store dialog.
     */
    @VisibleForTesting
    internal fun createOmatomeCancelInstalledTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "omatome_popup"
            targetElement = "omatome_cancel"
            setCustomNumber("omatome_app_installed", 1)
        }
    }

    @VisibleForTesting
    internal fun createOmatomeCancelNotInstalledTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "omatome_popup"
            targetElement = "omatome_cancel"
            setCustomNumber("omatome_app_installed", 0)
        }
    }

    @VisibleForTesting
    internal fun createOmatomeDeeplinkInstalledTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "omatome_popup"
            targetElement = "omatome_deeplink"
            setCustomNumber("omatome_app_installed", 1)
        }
    }

    @VisibleForTesting
    internal fun createOmatomeDeeplinkNotInstalledTrackerParam(): ClickTrackerParam {
        return ClickTrackerParam().apply {
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            referrer = "omatome_popup"
            targetElement = "omatome_deeplink"
            setCustomNumber("omatome_app_installed", 0)
        }
    }

    /**
     * Consumes targetElement: the first call after the filter screen returned a target uses it,
     * and every later call falls back to "purchase_history:top.Open". The item URL is set on the
     * returned param.
     */
    internal fun createItemDetailTransitionParam(
        context: Context,
        sectionPosition: Int,
        itemPosition: Int,
        itemUrl: String?
    ): TransitionTrackerParam {
        val value = targetElement.getAndSet(null)

        return RatUtils.createPageViewParam(
            context,
            "purchase_history:top",
            value ?: "purchase_history:top.Open",
            sectionPosition,
            itemPosition
        ).apply {
            url = itemUrl
        }
    }

    /**
     * Returns true for request codes 1001 and 256 whatever the result code, and false for any
     * other code so the caller can handle it. A result other than RESULT_OK is treated as handled
     * and changes nothing.
     */
    fun handleActivityResult(
        fragment: CoreFragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        when (requestCode) {
            1001 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return true
                }
                // RESULT_OK without data leaves filter, target and rows unchanged.
                if (data != null) {
                    val param = data.getParcelableExtra<PurchaseHistoryParam>(
                        "EXTRA_PURCHASE_HISTORY_PARAM"
                    )
                    // hits 10 and offset 0 make the returned filter page from its first 10 orders.
                    if (param != null) {
                        updateFilter(
                            param.edit()
                                .hits(10)
                                .offset(0)
                                .build()
                        )
                    }

                    // A missing extra stores null, so the next item transition uses the default
                    // target element.
                    targetElement.set(
                        data.getStringExtra("EXTRA_PURCHASE_HISTORY_TARGET_ELEMENT")
                    )

                    // Null rows make the next load request emergency text and start with no old
                    // rows to merge with.
                    _adapterItems.value = null
                }
            }
            256 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return true
                }

                // Takes the holder stored by loadItemDetail exactly once; without one the result
                // is ignored.
                val item = itemDetailHolder.getAndSet(null) ?: return true

                // The cart item is built only when the result returned an ItemDetailStore;
                // otherwise nothing is tracked or started.
                val storeItem = data?.extras?.getParcelable<ItemDetailStore>("item_detail_store")
                val cartItem = if (storeItem != null) {
                    storeItem.createAddToCartItem(item)
                } else {
                    null
                }

                if (cartItem != null) {
                    // Missing extras fall back to an empty tracker param and an empty click ref,
                    // which leaves the param's referrer untouched in addCartRefToParam.
                    val param = data.getParcelableExtraOr("rat_transition_param",
                        TransitionTrackerParam())
                    val ratClickRef = data.getStringExtraOr("rat_click_ref",
                        "")

                    val intent = buildAddToCartIntent(fragment.requireContext(), cartItem, item)
                    // Tracked before the error check, so a refused purchase is still reported,
                    // with checkout false set by addCartRefToParam.
                    ratTracker.track(addCartRefToParam(param, ratClickRef, intent))
                    val errorMessage = CartUtils.getPurchaseAgainError(intent)
                    if (errorMessage.isNullOrEmpty()) {
                        intent?.let { fragment.startActivity(it) }
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Asks for the cache state of the first-page filter with both flags on. When it is Expired,
     * paging restarts at offset 0 and rows are cleared inside doOnSuccess, before the subscriber
     * receives the state, so a load started in response begins from the first page.
     */
    fun isCacheValid(): Single<CacheState> = purchaseHistoryRepository.getCacheState(
        TAG,
        PurchaseHistoryParam(
            emergencyTextFlag = true,
            editReviewFlag = true
        )
    )
        .compose(Transformers.defaultAndroidSingle())
        .doOnSuccess {
            if (it == CacheState.Expired) {
                // the cache has expired, so the filter and the adapter items are reset
                updateFilter(
                    currentFilter.edit()
                        .offset(0)
                        .emergencyTextFlag(true)
                        .editReviewFlag(true)
                        .build()
                )

                _adapterItems.value = null
            }
        }

    /**
     * Logout also resets the filter and clears the rows; login keeps the current filter and rows.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        loggedIn.value = isLogin
        if (!isLogin) {
            resetFilter()
        }
    }

    /**
     * Posts only on a real change, so connectivity observers see each transition once.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        if (_connected.value != isConnected) {
            _connected.value = isConnected
        }
    }


    /**
     * Opens the review page in WebViewActivity with POST data built from the order and item, and
     * returns early when the fragment has no context. Tracking happens only when isEditReview is
     * known.
     */
    fun writeItemReview(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        sectionPosition: Int,
        itemPosition: Int
    ) {
        val context = fragment.context
            ?: return

        fragment.startActivity(
            WebViewParams.Builder().setUrl(
                "https://review.shop.example/?scid=app_purchase_itemreview"
            ).setPostData(
                PurchaseHistoryHelper.getItemReviewPostData(
                    order,
                    item
                )
            ).createIntent(context, WebViewActivity::class.java)
        )

        val editReview = item.isEditReview
        if (editReview != null) {
            trackEditReview(
                editReview
            )
        }
    }

    /**
     * Orders that cannot be shown natively open the item URL in a web view; the others go to the
     * native item screen.
     */
    fun openOrderItem(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        sectionPosition: Int,
        itemPosition: Int
    ) {
        if (fragment.context == null) {
            return
        }

        if (!order.isCanDisplayInNativeApp()) {
            openItemUrl(fragment, item)
        } else {
            openItemDetail(fragment, order, item, sectionPosition, itemPosition)
        }
    }

    /**
     * The item code joins shop URL and item id with a colon, e.g. shop URL "s" and item id 5 give
     * "s:5". Building the transition param consumes any pending target element even if the
     * fragment has no activity to launch from.
     */
    private fun openItemDetail(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        sectionPosition: Int,
        itemPosition: Int
    ) {
        val context = fragment.context ?: return

        val param = createItemDetailTransitionParam(context, sectionPosition, itemPosition, item.itemUrl)
        val builder = ItemDetailBuilder()
            .setItemId(item.itemId)
            .setItemCode("${order.shopUrl}:${item.itemId}")
            .setItemUrl(item.itemUrl)
            .setTrackingParam(param)
            .setSearchFrom(11)

        fragment.activity?.let {
            itemScreenLauncher.launch(it, builder.buildIntent(it))
        }
    }

    /**
     * Does nothing when the fragment has no context or the item has no URL.
     */
    internal fun openItemUrl(
        fragment: PurchaseHistoryFragment,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems
    ) {
        fragment.context?.let {
            item.itemUrl?.let { itemUrl ->
                val webViewParams = WebViewParams.Builder()
                    .setUrl(itemUrl)
                    .createIntent(it, WebViewActivity::class.java)
                fragment.startActivity(webViewParams)
            }
        }
    }

    /**
     * Mutates and returns the same transParam object. A non-empty ratClickRef turns it into a
     * go-to-cart click with that ref as referrer. Checkout is true only when CartUtils reports no
     * purchase-again error for the intent.
     */
    fun addCartRefToParam(transParam: TransitionTrackerParam, ratClickRef: String, addToCartIntent: Intent?): TransitionTrackerParam {
        var cartClickedRef = transParam

        if (!TextUtils.isEmpty(ratClickRef)) {
            cartClickedRef = cartClickedRef.apply {
                eventType = "click"
                setClickTarget(
                    ratClickRef,
                    ClickTrackerParam.RatClickTrackerActionType.GO,
                    ClickTrackerParam.RatClickTrackerTargetType.CART.typeName
                )
                referrer = ratClickRef
            }
        }

        val errorMessage = CartUtils.getPurchaseAgainError(addToCartIntent)
        if (!TextUtils.isEmpty(errorMessage)) {
            cartClickedRef.setCheckout(false)
        } else {
            cartClickedRef.setCheckout(true)
        }

        return cartClickedRef
    }

    /**
     * Needs a shop id and a context. The scid is added to the shop URL both for the shop screen
     * and for the tracked URL, and the shop code is extracted from the URL path only when a URL
     * exists.
     */
    fun openShop(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        sectionPosition: Int
    ) {
        order.shopId ?: return
        val context = fragment.context
            ?: return
        context.startActivity(
            ShopTopBuilder()
                .setShopId(order.shopId?.toLong())
                .setShopUrl(WebViewHelper.addScid(order.shopUrl, "wi_ich_androidapp_purchasehistory_shop", true))
                .setShopCode(order.shopUrl?.let { IchibaItemUtils.extractShopCodeFromPath(it) })
                .setShopName(order.shopName)
                .setEntryPoint(ShopTop.top)
                .build(context)
        )

        trackShopTransition(
            WebViewHelper.addScid(order.shopUrl, "wi_ich_androidapp_purchasehistory_shop", true).orEmpty(),
            sectionPosition + 1
        )
    }

    /**
     * Looks up the launch intent of the package named in omatomeLinkInfo. No link info, no package
     * name, no installed app or an exception during the lookup all lead to the store dialog. With
     * the app installed, the deeplink opens directly once the user has chosen to skip the dialog,
     * otherwise the confirmation dialog is shown.
     */
    fun openOmatome(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        val context = fragment.context ?: return
        val intent = try {
            omatomeLinkInfo?.omatomePackageName?.let {
                context.packageManager.getLaunchIntentForPackage(it)
            }
        } catch (e: Exception) {
            null
        }

        if (intent != null) {
            if (preferences.isSkipOmatomeAppDialog()) {
                openOmatomeDeeplink(context, intent, order, shippingList)
            } else {
                showOmatomeAppDialog(context, intent, order, shippingList)
            }
        } else {
            showOmatomeStoreDialog(context, order, shippingList)
        }
    }

    /**
     * The positive button replaces the launch intent's data and action with the shipping list's
     * deeplink, so the installed app opens at that link. Ticking the box persists the skip choice,
     * and from then on openOmatome calls openOmatomeDeeplink directly. The button event is sent
     * when the dialog is shown, before the user chooses.
     */
    private fun showOmatomeAppDialog(
        context: Context,
        intent: Intent,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        val dialog = OpenOmatomeAppDialog.Builder(context).setPositiveListener(object : OpenOmatomeAppDialog.ButtonClickListener {
            override fun onClick(isCheckBoxSelected: Boolean) {
                if (isCheckBoxSelected) {
                    preferences.setSkipOmatomeAppDialog(true)
                }

                intent?.data = Uri.parse((shippingList.omatomeInfo)?.deepLinkUrl)
                intent?.action = Intent.ACTION_VIEW

                context.startActivity(intent)
                trackOmatomeDeeplinkInstalled()
            }
        }).setNegativeListener(object : OpenOmatomeAppDialog.ButtonClickListener {
            override fun onClick(isCheckBoxSelected: Boolean) {
                trackOmatomeCancelInstalled()
            }
        }).build()

        dialog.show()

        trackOmatomeButton(order, shippingList)
    }

    /**
     * The positive button opens omatomePlayStoreUrl with ACTION_VIEW; without that URL it neither
     * opens nor reports anything. As with the app dialog, the button event is sent on show.
     */
    private fun showOmatomeStoreDialog(
        context: Context,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        val dialog = OpenOmatomeGooglePlayStoreDialog.Builder(context).setPositiveListener(object : OpenOmatomeGooglePlayStoreDialog.ButtonClickListener {
            override fun onClick() {
                omatomeLinkInfo?.omatomePlayStoreUrl?.let {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(it)
                    context.startActivity(intent)
                    trackOmatomeDeeplinkNotInstalled()
                }
            }
        }).setNegativeListener(object : OpenOmatomeGooglePlayStoreDialog.ButtonClickListener {
            override fun onClick() {
                trackOmatomeCancelNotInstalled()
            }
        }).build()

        dialog.show()

        trackOmatomeButton(order, shippingList)
    }

    /**
     * Only sets the flag; other code reads omatomeShown directly.
     */
    fun markOmatomeShown() {
        omatomeShown.set(true)
    }

    /**
     * Performs the same intent rewrite as the app dialog's positive button without asking, and
     * reports the omatome deeplink event with order and shipping details.
     */
    private fun openOmatomeDeeplink(
        context: Context,
        intent: Intent,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        shippingList: ShippingListV2CommonResponse
    ) {
        intent?.data = Uri.parse((shippingList.omatomeInfo)?.deepLinkUrl)
        intent?.action = Intent.ACTION_VIEW

        context.startActivity(intent)
        trackOmatomeDeeplink(order, shippingList)
    }

    /**
     * Builds rows for one response in order: emergency notices, when the config optionalFlag is
     * true, then for each order a date header if its day differs from the previous order's, then
     * the order row. A missing or empty order list yields an empty list, dropping emergency data
     * as well.
     */
    @VisibleForTesting
    internal fun createAdapterItems(response: PurchaseHistoryV3APIResponse): ArrayList<PurchaseHistoryAdapterItem> {
        val adapterItems = arrayListOf<PurchaseHistoryAdapterItem>()

        // Days are compared by formatting to year, month and day, so time of day is ignored; e.g.
        // two orders on one day, morning and evening, share a single header.
        val dateFormat = SimpleDateFormat("yyyy MM dd", Locale.JAPAN)

        val orders = response.body?.purchaseHistoryInfo?.data?.myOrderDetails?.orders
        if (orders.isNullOrEmpty()) {
            return adapterItems
        }

        if (configManager.config.optionalFlag == true) {
            response.body?.emergencyInfo?.data?.emergency?.let {
                adapterItems.addAll(it.map { emergency -> PurchaseHistoryAdapterItem.Emergency(emergency) })
            }
        }

        var previousOrder: PurchaseHistoryV3InfoDataMyOrderDetailsOrders? = null
        orders.forEach { currentOrder ->
            try {
                // The first order always gets a header because previousDate is null.
                val previousDate: Date? = previousOrder?.getOrderDateAsDate()
                if (previousDate == null || dateFormat.format(currentOrder.getOrderDateAsDate()) != dateFormat.format(previousDate)) {
                    adapterItems.add(PurchaseHistoryAdapterItem.OrderDate(currentOrder))
                }
            } catch (e: Exception) {
                // If a date cannot be formatted the failure is logged and the order gets no
                // header, so it is listed under the previous header.
                Logger.error("date parsing failed, prev: ${previousOrder?.orderDate}, curr: ${currentOrder.orderDate}")
            }

            val items = currentOrder.items.orEmpty()
            // Only shipping entries with showShippingStatusButton true become delivery status
            // rows, each tagged with the order number, or "" when it is missing.
            val deliverySubOrderList = currentOrder
                .shippingList
                ?.filter { it.showShippingStatusButton == true }
                ?.map { DeliveryStatus(currentOrder.orderNumber.orEmpty(), it) }
                .orEmpty()

            adapterItems.add(PurchaseHistoryAdapterItem.Order(
                currentOrder,
                items,
                deliverySubOrderList
            ))

            // Updated even when the header step failed, so the next order is compared with this
            // one.
            previousOrder = currentOrder
        }

        return adapterItems
    }

    /**
     * Merges two lists, each laid out as emergency rows followed by date headers with their
     * orders, latest day first. If either list is empty the other is returned as a copy. Example:
     * old [E1, D3, O1, O2] and new [E2, D3, O2, O3, D1, O4], where O1 is not older than O2, give
     * [E1, D3, O1, O2, O3, D1, O4]: E2 is skipped, the shared header and order O2 appear once, and
     * the rest of new is appended.
     */
    @VisibleForTesting
    internal fun mergeAdapterItems(oldItems: List<PurchaseHistoryAdapterItem>, newItems: List<PurchaseHistoryAdapterItem>): ArrayList<PurchaseHistoryAdapterItem> {
        if (oldItems.isEmpty()) {
            return ArrayList(newItems)
        }

        if (newItems.isEmpty()) {
            return ArrayList(oldItems)
        }

        val merged = arrayListOf<PurchaseHistoryAdapterItem>()

        val dateFormat = SimpleDateFormat("yyyy MM dd", Locale.JAPAN)

        var oldIndex = 0
        var newIndex = 0
        val oldSize = oldItems.size
        val newSize = newItems.size

        // Emergency items come first: the old ones are kept, the new ones are skipped
        if (oldItems.isNotEmpty()) {
            while (oldIndex < oldSize && oldItems[oldIndex] is PurchaseHistoryAdapterItem.Emergency) {
                merged.add(oldItems[oldIndex])
                oldIndex++
            }

            while (newIndex < newSize && newItems[newIndex] is PurchaseHistoryAdapterItem.Emergency) {
                newIndex++
                continue
            }
        }

        // Each step compares the date headers under both cursors; the later day is copied first,
        // together with all of its orders.
        while (oldIndex < oldSize && newIndex < newSize) {
            val oldItem = oldItems[oldIndex]
            val newItem = newItems[newIndex]

            if (oldItem is PurchaseHistoryAdapterItem.OrderDate && newItem is PurchaseHistoryAdapterItem.OrderDate) {
                val formattedDateOld = dateFormat.format(oldItem.data.getOrderDateAsDate())
                val dateOld = dateFormat.parse(formattedDateOld)
                val formattedDateNew = dateFormat.format(newItem.data.getOrderDateAsDate())
                val dateNew = dateFormat.parse(formattedDateNew)

                // Old day is later: the old header and its orders are copied, and the new cursor
                // stays on its header.
                if (dateOld?.after(dateNew) == true) {
                    merged.add(oldItem)
                    ++oldIndex
                    while (oldIndex < oldSize && oldItems[oldIndex] is PurchaseHistoryAdapterItem.Order) {
                        merged.add(oldItems[oldIndex])
                        ++oldIndex
                    }
                } else if (dateOld?.before(dateNew) == true) {
                    // New day is later: the new header and its orders are copied, and the old
                    // cursor stays on its header.
                    merged.add(newItem)
                    ++newIndex
                    while (newIndex < newSize && newItems[newIndex] is PurchaseHistoryAdapterItem.Order) {
                        merged.add(newItems[newIndex])
                        ++newIndex
                    }
                } else {
                    // Same day: the old header is kept once, both cursors move past their headers,
                    // and the two days' orders are merged below.
                    merged.add(oldItem)
                    ++oldIndex
                    ++newIndex
                    while (oldIndex < oldSize && newIndex < newSize
                        && oldItems[oldIndex] is PurchaseHistoryAdapterItem.Order && newItems[newIndex] is PurchaseHistoryAdapterItem.Order
                    ) {
                        val orderNumberOld = (oldItems[oldIndex] as PurchaseHistoryAdapterItem.Order).data.orderNumber
                        val orderNumberNew = (newItems[newIndex] as PurchaseHistoryAdapterItem.Order).data.orderNumber
                        // Equal order numbers mean the same order; the old row is kept and the new
                        // one dropped.
                        if (orderNumberOld == orderNumberNew) {
                            // same orders
                            merged.add(oldItems[oldIndex])

                            ++oldIndex
                            ++newIndex
                        } else {
                            // Different orders go newest first; e.g. an old order at 10:00 and a
                            // new one at 12:00 on the same day put the new one first. An old order
                            // with no date is taken first.
                            var orderDateOld = (oldItems[oldIndex] as PurchaseHistoryAdapterItem.Order).data.getOrderDateAsDate()
                            var orderDateNew = (newItems[newIndex] as PurchaseHistoryAdapterItem.Order).data.getOrderDateAsDate()
                            if (orderDateOld != null && orderDateOld.before(orderDateNew)) {
                                merged.add(newItems[newIndex])
                                ++newIndex
                            } else {
                                merged.add(oldItems[oldIndex])
                                ++oldIndex
                            }
                        }
                    }

                    // Orders left in the longer group of this day are appended before either list
                    // moves on to its next header.
                    while (oldIndex < oldSize && oldItems[oldIndex] is PurchaseHistoryAdapterItem.Order) {
                        merged.add(oldItems[oldIndex])
                        ++oldIndex
                    }

                    while (newIndex < newSize && newItems[newIndex] is PurchaseHistoryAdapterItem.Order) {
                        merged.add(newItems[newIndex])
                        ++newIndex
                    }
                }
            }
        }

        // Once one list runs out, the rest of the other is appended unchanged, headers included.
        while (oldIndex < oldSize) {
            merged.add(oldItems[oldIndex])
            ++oldIndex
        }

        while (newIndex < newSize) {
            merged.add(newItems[newIndex])
            ++newIndex
        }

        return merged
    }

    /**
     * Opens a fixed voucher page in a web view when the fragment has a context.
     */
    fun openVoucher(fragment: PurchaseHistoryFragment, order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders, item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
                    sectionPosition: Int, itemPosition: Int) {
        val context = fragment.context
            ?: return

        WebViewHelper.openInWebView(context, "https://voucher.shop.example/mytickets/?scid=app_purchase_history_voucher")
    }

    /**
     * Builds the cart click param and, from it, the add-to-cart page view param, then asks
     * createCartTypeIntent for an intent. Returns true only when that intent was started directly.
     * A null intent, an error snack bar, a start for result with code 256 or a forced web view all
     * return false.
     */
    fun startCartFlow(
        fragment: PurchaseHistoryFragment,
        data: ItemDetailInfoHolder,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        itemPosition: Int
    ): Boolean {
        val transParam = ItemClickTrackerParam().apply {
            eventType = "click"
            actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
            setReferrerBySectionAndPage("purchase_history", "top")
            targetElement = "purchase_history:top.Go.Cart"
            setTargetPositions(itemPosition)

            // Checkout is true unless the item has customization options; a null itemInfoData
            // counts as having none.
            setCheckout(data.itemInfoData?.hasCustomizationOptions() != true)
        }

        val addCartParam = RatUtils.fromItemClick(transParam)
            .apply {
                eventType = "pv"
                targetElement = "purchase_history:top.Go.cart_addpopup"
                // itemid is "shopId/itemId", e.g. 12 and 345 give "12/345"; price and genre are
                // likewise one-element JSON arrays.
                putParam("itemid", JsonArray().apply {
                    add("${order.shopId}/${item.itemId}")
                })
                putParam("price", JsonArray().apply {
                    add(item.itemPrice)
                })
                putParam("igenre", JsonArray().apply {
                    add(item.genreId)
                })
                data.itemInfoData?.tags?.let { putParam("itag", arrayOf(TextUtils.join("/", it))) }
                putParam("shopurl", order.shopUrl)
                putParam("rancode", "")
                putParam("sgenre", order.shopId)
            }

        createCartTypeIntent(fragment.requireContext(), data, addCartParam)?.let {
            val errorMessage = CartUtils.getPurchaseAgainError(it)
            if (!errorMessage.isNullOrEmpty()) {
                fragment.activity?.let { activity ->
                    SnackBar.show(activity, errorMessage, SnackBar.Duration.Long)
                }
            } else if (CartUtils.shouldStartForResult(it)) {
                // When ForceWebviewHelper asks for it, the item page opens in a web view instead
                // of the cart screen, so no result with code 256 arrives and the held item stays
                // until the next loadItemDetail clears it.
                if (fragment.context?.let { context -> ForceWebviewHelper().shouldForceWebview(context, configManager.config) } == true) {
                    WebViewHelper.openInWebView(fragment.context, item.itemUrl)
                } else {
                    // The result comes back to handleActivityResult, which builds the cart item
                    // from the held item detail.
                    fragment.startActivityForResult(it, 256)
                }
            } else {
                if (CartUtils.isStartWithItemLauncher(it)) {
                    // Intents that CartUtils marks for the item launcher go through
                    // itemScreenLauncher; this needs an activity, yet true is returned either way.
                    fragment.activity?.let { activity -> itemScreenLauncher.launch(activity, it) }
                } else {
                    fragment.startActivity(it)
                }
                return true
            }
        }

        return false
    }

    /**
     * Shows progress, clears any held item and fetches item detail for direct add to cart. An
     * error response, missing item data or a migration issue shows the cannot-buy dialog.
     * Otherwise the holder is stored for the 256 result; items with no cart button type open like
     * a normal tap, the others go through startCartFlow. Progress is dismissed on success, error
     * or disposal.
     */
    fun loadItemDetail(
        fragment: PurchaseHistoryFragment,
        order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
        item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
        sectionPosition: Int,
        itemPosition: Int
    ) {
        fragment.showProgressDialog()
        // Cleared first so a cart result arriving for an earlier attempt finds nothing to use.
        itemDetailHolder.set(null)

        itemDetailRepository
            .getItemDetailDataForDirectAddToCart(order.shopId?.toLong(), item.itemId, item.itemUrl)
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { data ->
                if (data.hasError()) {
                    fragment.run {
                        showCannotBuyDialog()
                    }
                    return@doOnSuccess
                }

                // Null item data counts as no migration issue here and is rejected by the null
                // check that follows.
                val isDataMigrationIssue = data?.item?.data?.isDataMigrationIssue ?: false
                if (data?.item?.data == null || isDataMigrationIssue) {
                    fragment.run {
                        showCannotBuyDialog()
                    }
                    return@doOnSuccess
                }

                val metaInfo = data.item?.data?.metaInfo
                val ongoingEvent = OnGoingEvent.fromMetaInfo(
                    getApplication<Application>(),
                    eventSettingsManager,
                    metaInfo
                )

                val itemDetailHolder = ItemDetailInfoHolder(
                    data,
                    ongoingEvent,
                    status = ItemDetailStatus.Complete
                )

                // Stored before the cart flow starts, so handleActivityResult can find it when the
                // cart screen returns.
                this.itemDetailHolder.set(itemDetailHolder)

                if (data.cart?.data?.cartButtonType == null) {
                    // Without a cart button type the item opens the same way as a plain tap on the
                    // order item.
                    openOrderItem(fragment, order, item, sectionPosition, itemPosition)
                } else {
                    val startActivity = startCartFlow(fragment, itemDetailHolder, order, item, itemPosition)

                    // Buy-again is tracked here only when startCartFlow started the intent
                    // directly; the start-for-result path reports the cart in handleActivityResult
                    // instead.
                    if (startActivity) {
                        trackItemDetailCart(data)
                    }
                }

            }
            .doOnError {
                fragment.run {
                    // A failed fetch shows the same cannot-buy dialog as an error response.
                    showCannotBuyDialog()
                }
            }
            .doFinally {
                fragment.dismissProgressDialog()
            }
            .subscribe()
    }
}
