/*
 * Drives a purchase overlay screen from the shared item store. loadNavigationParams reads two
 * navigator bundles and stores the cart source type and the transition tracking base. For a direct
 * add-to-cart with an item response, it feeds that response and the member data into the store
 * through the dispatcher, then publishes the visible sections as LiveData. Otherwise it builds the
 * sections from the store as it stands. The other methods read itemStore.state to decide whether
 * purchase is enabled, to build tracking and restock parameters, and to open the item, web view or
 * login screens.
 */
package jp.co.valvilio.ichiba.feature.item.purchaseOverlay

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonArray

import jp.co.valvilio.ichiba.feature.item.purchaseOverlay.recyclerview.PurchaseOverlayViewType
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState
import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsParam
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventSettingsResponse
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.item.RestockNotificationModel
import jp.co.valvilio.ichiba.framework.item.RestockUtil
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorBundle
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseOverlayNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.toInt
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger

import kotlinx.coroutines.launch

import unnamed.BenefitsParamFactory
import unnamed.EventAction
import unnamed.EventDispatcher
import unnamed.ItemScreenAction
import unnamed.ItemStore
import unnamed.MemberInfoEvent
import unnamed.ShippingEvent
import unnamed.SkuAction

class PurchaseOverlayFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
    private val eventSettingsRepository: EventSettingsRepository,
    val itemStore: ItemStore,
    val dispatcher: EventDispatcher,
    private val superSalePreferences: SuperSalePreferences,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {

    /**
     * Comes from the activity extras; its variantIdWithFallback picks the preselected SKU and sets
     * the sku_preselected tracking flag.
     */
    private var itemNavigatorParam: ItemNavigatorParam? = null
    /**
     * Comes from the fragment arguments, and only when their landing page is a BasketScreen; it
     * supplies the cart source type, the transition tracking base and the parcelled responses.
     */
    private var purchaseOverlayNavigatorParam: PurchaseOverlayNavigatorParam? = null

    /**
     * Null until loadNavigationParams copies it. Its value picks the seeding path there and
     * decides whether buildSectionViewTypes drops the unit count section.
     */
    var cartSourceType: CartSourceType? = null
        private set

    /**
     * Used as the base that buildPageViewTracking copies before it sets its own fields; null means
     * no base.
     */
    private var transitionTrackerParam: TrackingParam? = null

    /**
     * Stays null until setupClickTrackingParam runs, so callers must call that first.
     */
    var clickTrackingParam: TrackingParam? = null
        private set

    /**
     * Read from preferences on first use only, which in the shown code is the first
     * loadEventSettings call.
     */
    private val appEnvironment: AppEnvironment by lazy {
        AppEnvironmentPreferences(app).appEnvironment
    }

    private val superSalesConfigEndpoint: String by lazy {
        appEnvironment.superSalesConfigEndpoint
    }

    /**
     * Set directly on the synchronous path of loadNavigationParams, and with postValue from the
     * coroutine on the direct add-to-cart path.
     */
    private val viewTypesLiveData = MutableLiveData<List<PurchaseOverlayViewType>>()

    /**
     * The order here is the order of the published sections; buildSectionViewTypes only filters
     * this list and never reorders it.
     */
    private val defaultViewTypes = arrayListOf(
        PurchaseOverlayViewType.NormalOnlyTopSection,
        PurchaseOverlayViewType.HanpukaiTopSection,
        PurchaseOverlayViewType.SubscriptionTopSection,
        PurchaseOverlayViewType.InventorySection,
        PurchaseOverlayViewType.CustomizationsSection,
        PurchaseOverlayViewType.UnitCountSection,
        PurchaseOverlayViewType.SpecTableSection,
    )

    /**
     * Builds a click event at target position (1, 1) from the current store state. For example,
     * shop 123 and item 456 give itemid ["123/456"].
     */
    fun setupClickTrackingParam() {
        clickTrackingParam = trackingParam {
            this.eventType = EventType.Click
            this.actionType = ActionType.Click
            targetPosition = intArrayOf(1, 1)

            val state = itemStore.state
            val itemResponse = state.itemResponse
            val shop = state.shop
            putIfExists(
                "itemid",
                JsonArray().apply { add("${shop.shopId}/${itemResponse.itemId}") }
            )
            putIfExists(
                "igenre",
                JsonArray().apply { add(itemResponse.genreId) }
            )
            putIfExists(
                "price",
                BenefitsParamFactory.getPriceAsInt(itemStore.state)
            )
            // All tags are joined into one array element, so tags a and b give ["a/b"]; with no
            // tags, null is passed to putIfExists.
            putIfExists(
                "itag",
                itemResponse.tags?.let {
                    JsonArray().apply { add(it.joinToString("/")) }
                }
            )
            putIfExists("ni", intArrayOf(1))
        }
    }

    val viewTypes: LiveData<List<PurchaseOverlayViewType>>
        get() = viewTypesLiveData

    /**
     * Does nothing when the context is null, no ItemNavigator is registered or no intent is
     * created.
     */
    fun openItemScreen(context: Context?, param: ItemNavigatorParam) {
        context?.let {
            navigatorFactory.get(ItemNavigator::class.java)
                ?.createIntent(context, param)
                ?.also { intent -> context.startActivity(intent) }
        }
    }

    /**
     * Both bundles hold a UUID under the same key, which getBundleData resolves to an
     * ItemNavigatorParam. A missing value is reported to Crashlytics and the log, and the method
     * carries on. When the arguments value is missing, nothing is published, so viewTypes stays
     * empty.
     */
    fun loadNavigationParams(extras: Bundle?, arguments: Bundle?) {
        val extrasBundle: ItemNavigatorParam? = ItemNavigator.getBundleData(
            extras?.getString("EXTRA_BUNDLE_UUID")
        )
        if (extrasBundle != null) {
            itemNavigatorParam = extrasBundle
        } else {
            Crashlytics.recordException(
                Exception("Launching PurchaseOverlayFragment with no bundle ID in extras or empty bundle!")
            )
            Logger.e("Launching PurchaseOverlayFragment with no bundle ID in extras or empty bundle!")
        }

        val navigatorBundle: ItemNavigatorParam? = ItemNavigator.getBundleData(
            arguments?.getString("EXTRA_BUNDLE_UUID")
        )
        // Any landing page other than BasketScreen yields null here and is treated like a missing
        // bundle.
        val navigatorParam = (navigatorBundle?.landingPage as? ItemNavigator.LandingPage.BasketScreen)?.param

        if (navigatorParam != null) {
            purchaseOverlayNavigatorParam = navigatorParam
        } else {
            Crashlytics.recordException(
                Exception("Launching PurchaseOverlayFragment with no bundle ID in arguments or empty bundle!")
            )
            Logger.e("Launching PurchaseOverlayFragment with no bundle ID in arguments or empty bundle!")
        }

        // Inside run, plain names resolve to the navigator param's own properties, so the labelled
        // this is needed to write the view model's fields.
        purchaseOverlayNavigatorParam?.run {
            this@PurchaseOverlayFragmentViewModel.cartSourceType = cartSourceType
            this@PurchaseOverlayFragmentViewModel.transitionTrackerParam = transitionTrackerParam
            val itemScreenResponse: ItemScreenResponse? = purchaseOverlayBundle?.getParcelable(
                "item_screen_response"
            )
            val memberInfoResponse: MemberInfoResponse? =
                purchaseOverlayBundle?.getParcelable(
                    "member_info_response"
                )

            // Only a direct add-to-cart with a parcelled item response seeds the store here; every
            // other case trusts the state the store already holds.
            if (itemScreenResponse != null && this@PurchaseOverlayFragmentViewModel.cartSourceType == CartSourceType.DirectAddToCart) {
                viewModelScope.launch {
                    val eventSettingsResponse: EventSettingsResponse? = loadEventSettings()

                    val onGoingEvent = OnGoingEvent.fromResponse(
                        response = eventSettingsResponse,
                        eventStatus = itemScreenResponse.item?.data?.eventStatus
                    )
                    // The order matters: prefecture, member info, events, then the item response.
                    // Each dispatch except EventsDataUpdated is joined before the next one starts.
                    // With no member info, the default prefecture is used.
                    dispatcher.dispatch(
                        ShippingEvent.PrefectureSelected(prefectureInfoFor(memberInfoResponse), false)
                    ).join()
                    dispatcher.dispatch(MemberInfoEvent.MemberInfoRetrieved(memberInfoResponse)).join()
                    dispatcher.dispatch(EventAction.EventsDataUpdated(onGoingEvent))
                    dispatcher.dispatch(ItemScreenAction.ResponseReceived(itemScreenResponse)).join()

                    // Built after the item response is joined, so the sections reflect the seeded
                    // state. It is published before any SKU is selected, so the list does not
                    // depend on that selection.
                    viewTypesLiveData.postValue(
                        buildSectionViewTypes(itemStore.state)
                    )

                    // The extras' variant, with its fallback, wins over the arguments' variantId;
                    // when both are null no SKU is selected.
                    val variantId =
                        itemNavigatorParam?.variantIdWithFallback ?: purchaseOverlayNavigatorParam?.variantId
                    variantId?.run {
                        dispatcher.dispatch(SkuAction.SkuSelected(this, false)).join()
                    }
                    // On this path the page view is sent once seeding is done; on the other path
                    // callers use sendCartAddPageViewIfReady.
                    sendCartAddPageView()
                }
            } else {
                viewTypesLiveData.value = buildSectionViewTypes(itemStore.state)
            }
        }
    }

    /**
     * Both checks must hold: every required customization is chosen, and the SKU state allows
     * buying rather than only a restock notice.
     */
    fun isPurchaseEnabled(): Boolean = isSellable() && hasActiveItemInfo

    /**
     * True once every required customization has a choice.
     */
    fun isSellable(): Boolean = itemStore.state.customization.areRequiredCustomizationsSelected

    /**
     * A known member gives its prefecture code; without member info, the default prefecture's id
     * and Japanese name are used.
     */
    fun prefectureInfoFor(memberInfoResponse: MemberInfoResponse?): PrefectureInfo {
        return if (memberInfoResponse != null) {
            PrefectureInfo(memberInfoResponse.prefectureCode)
        } else {
            defaultPrefectureInfo()
        }
    }

    private fun defaultPrefectureInfo() = PrefectureInfo(
        Prefecture.DEFAULT.prefectureId,
        Prefecture.DEFAULT.prefectureNameJp
    )

    /**
     * True for an item without SKUs, or a SKU item with a SKU chosen that is not sold out.
     */
    val hasActiveItemInfo: Boolean
        get() = itemStore.state.let { it.itemResponse.inventoryType !is InventoryType.Sku || it.sku.hasSelectedSku() } &&
            !isPreorderable

    /**
     * True when the chosen SKU is sold out (only a restock notice can be asked for).
     */
    val isPreorderable: Boolean
        get() = itemStore.state.let { it.sku.hasSelectedSku() && !it.isSkuAvailable }

    /**
     * A failing repository call is swallowed and becomes null. If the super sale preferences
     * return a replaced response it wins; otherwise the response as fetched, or null, is returned.
     */
    private suspend fun loadEventSettings(): EventSettingsResponse? {
        val param = EventSettingsParam(superSalesConfigEndpoint)
        val eventSettings = runCatching {
            eventSettingsRepository.getEventSettings(param, false)
        }.getOrNull()
        return superSalePreferences.getUpdatedConfigResponseWithFakeTimeIfEnabled(eventSettings)
            ?: eventSettings
    }

    /**
     * Opens a web view on the URL from buildRestockMailUrl; nothing happens if no navigator is
     * registered or no intent is created.
     */
    fun openRestockWebView(context: Context, variantId: String?) {
        navigatorFactory.get(
            WebViewNavigator::class.java
        )?.createWebViewIntent(
            context,
            WebViewNavigatorParam(
                buildRestockMailUrl(
                    context,
                    variantId
                ),
            )
        )?.also {
            context.startActivity(it)
        }
    }

    /**
     * The restock click is tracked first. sendTracking launches its own coroutine, so the send is
     * not awaited before the login check. A logged-out user is sent to login with the given
     * callback, and the web view is not opened from here.
     */
    fun requireLoginForRestock(context: Context, loginCallback: LoginCallback?, variantId: String?) {
        viewModelScope.launch {
            sendTracking(
                buildRestockTracking(
                    context,
                    variantId
                )
            )

            if (sessionManager.isLoggedIn()) {
                openRestockWebView(context, variantId)
            } else {
                login(loginCallback)
            }
        }
    }

    /**
     * Nothing happens when no LoginNavigator is registered.
     */
    private fun login(loginCallback: LoginCallback?) {
        navigatorFactory.get(
            LoginNavigator::class.java
        )?.login(loginCallback)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getDefaultViewTypes() = defaultViewTypes

    /**
     * Sends the page view only after the sections have been published and the store holds an item
     * id.
     */
    fun sendCartAddPageViewIfReady() {
        val itemResponse = itemStore.state.itemResponse
        if (viewTypes.value != null && itemResponse.itemId != null) {
            sendCartAddPageView()
        }
    }

    /**
     * Besides the page view, this also records a cart_addpopup referrer for later events.
     */
    fun sendCartAddPageView() {
        sendTracking(
            buildPageViewTracking(),
            TrackingUtil.createReferrer("", "cart_addpopup")
        )
    }

    /**
     * A null param sends nothing and leaves the latest referrer as it was. Otherwise the referrer
     * is updated only after sendTrackingCatching returns inside the coroutine.
     */
    fun sendTracking(trackingParam: TrackingParam?, referrer: String? = null) {
        trackingParam?.also { param ->
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(param)
                referrer?.let { TrackingState.latestReferrer = it }
            }
        }
    }

    /**
     * Takes a snapshot of the current store state. The cheapest price is the standard minimum
     * display price, else the tax-included standard price of the first variant; the shop id is
     * widened to Long.
     */
    fun buildNavigatorBundle(): PurchaseOverlayNavigatorBundle {
        val itemStoreState: ItemState = itemStore.state
        val inventoryType: InventoryType? = itemStoreState.itemResponse.inventoryType
        val cartDomain: String? = itemStoreState.itemResponse.cartInfo?.cartDomain
        val itemId = itemStoreState.itemResponse.itemId
        val defaultLowestPrice: Double? =
            itemStoreState.price.displayPrice?.standard?.minimumPrice
                ?: itemStoreState.sku.firstVariant(itemStoreState.isDisplayable)?.taxIncludedStandardPrice
        val shopId: Long? = itemStoreState.shop.shopId?.toLong()
        val shopUrl: String? = itemStoreState.shop.shopCode
        val genreId: String? = itemStoreState.itemResponse.genreId
        val tags = itemStoreState.itemResponse.tags
        return PurchaseOverlayNavigatorBundle(
            inventoryType = inventoryType,
            cartDomain = cartDomain,
            itemId = itemId,
            cheapestPrice = defaultLowestPrice,
            shopId = shopId,
            shopCode = shopUrl,
            genreId = genreId,
            itemTags = tags
        )
    }

    /**
     * The transition param is copied first so that the event type, page and fields below overwrite
     * it.
     */
    @VisibleForTesting
    fun buildPageViewTracking() = trackingParam {
        transitionTrackerParam?.also {
            copyFrom(it)
        }

        this.eventType = EventType.PageView
        this.page = "cart_addpopup"

        val state = itemStore.state
        val itemResponse = state.itemResponse
        val shop = state.shop
        putIfExists("shopurl", shop.shopCode)
        putIfExists("sgenre", shop.shopId)
        val latestState = itemStore.state
        customParameter {
            putIfExists(
                "sku_item_flg",
                JsonArray().apply {
                    // 1 for a SKU item and 0 for any other inventory type, including none.
                    add(if (itemResponse.inventoryType is InventoryType.Sku) 1 else 0)
                }
            )
            // Counts the variant selector axes, with 0 when there are none.
            putIfExists("sku_axis_num", state.sku.variantSelectors?.size ?: 0)
            putIfExists(
                "sku_preselected",
                JsonArray().apply {
                    // 1 when the extras carried a variant to preselect, else 0.
                    add((itemNavigatorParam?.variantIdWithFallback != null).toInt())
                }
            )
            putIfExists(
                "sku_different_prices",
                JsonArray().apply {
                    add(BenefitsParamFactory.hasMaximumPrice(latestState).toInt())
                }
            )
            // Added only when the item is for sale; the value is isDisplayable as 0 or 1.
            if (latestState.isForSale) {
                putIfExists(
                    "selected_purchase_method",
                    JsonArray().apply { add(latestState.isDisplayable.toInt()) }
                )
            }
            putIfExists(
                "installment_payment_flag",
                latestState.installmentPayment.isInstallmentAvailable.toInt()
            )
        }
    }

    /**
     * Builds the click event for the restock button. Its url matches the one the web view opens,
     * and itemid is left out unless both shop id and item id are known.
     */
    @VisibleForTesting
    fun buildRestockTracking(context: Context, variantId: String?): TrackingParam {
        val itemStoreState: ItemState = itemStore.state
        val price: Int? = BenefitsParamFactory.getPriceAsInt(itemStoreState)
        val shopId = itemStoreState.shop.shopId
        val itemId = itemStoreState.itemResponse.itemId
        val itemIdArray: JsonArray? = if (itemId != null && shopId != null) {
            gsonArrayOf("$shopId/$itemId")
        } else {
            null
        }
        return trackingParam {
            aid = 2
            eventType = EventType.Click
            actionType = ActionType.Click
            this.targetElement = (
                TrackingUtil.createTargetElement(
                    ssc = "sku_restock_notification",
                    action = ActionType.Tap.value
                )
            )
            url = buildRestockMailUrl(context, variantId)
            putIfExists("price", price?.run { gsonArrayOf(this) })
            putIfExists("itemid", itemIdArray)
            if (itemStoreState.isForSale) {
                putIfExists(
                    "selected_purchase_method",
                    gsonArrayOf(itemStoreState.isDisplayable.toInt())
                )
            }
        }
    }

    @VisibleForTesting
    fun buildRestockMailUrl(context: Context, variantId: String?): String? {
        val state = itemStore.state
        val itemResponse = state.itemResponse
        val shop = state.shop
        val inventory = itemStore.state.sku.variantBySku(variantId)
        val model = RestockNotificationModel(
            scid = CONTENT_LISTING_ID,
            variantId = inventory?.inventoryId,
            shopId = shop.shopId?.toString(),
            itemId = itemResponse.itemId?.toString(),
            inventoryFlag = itemResponse.inventoryType?.type.toString(),
            manageNumber = itemResponse.manageNumber
        )
        return when (itemResponse.inventoryType) {
            is InventoryType.Sku -> RestockUtil.getRestockNotificationForSkuItem(context, model)
            else -> RestockUtil.getRestockNotificationForNonSkuItem(context, model)
        }
    }

    /**
     * Keeps the default sections whose state for this store state is ShownState, in their default
     * order. For example, with cartSourceType BundleRecommendBulkPurchase and every section shown,
     * the result is the default list without UnitCountSection.
     */
    fun buildSectionViewTypes(itemStoreState: ItemState): List<@JvmSuppressWildcards
    PurchaseOverlayViewType> {
        // Cart sources for which the unit count section is always removed.
        val noUnitCountTypes = listOf(
            CartSourceType.BtoItemBulkPurchase,
            CartSourceType.BundleRecommendBulkPurchase
        )
        val viewTypes = defaultViewTypes
            .filter { viewType ->
                viewType.toSectionState(itemStoreState) is SectionState.ShownState
            }

        // Bulk purchases have no unit count section
        return viewTypes.toMutableList().apply<MutableList<PurchaseOverlayViewType>> {
            removeIf {
                it is PurchaseOverlayViewType.UnitCountSection && cartSourceType in noUnitCountTypes
            }
        }
    }

    companion object {
        /**
         * Passed as the scid of every restock notification model built here.
         */
        private const val CONTENT_LISTING_ID = "wi_ich_androidapp_item_restock_mail"
    }
}
