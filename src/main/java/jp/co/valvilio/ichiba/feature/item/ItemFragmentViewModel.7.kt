/*
 * The ViewModel behind an item screen: it builds tracking parameter objects and
 * restock-notification URLs from the item, shop and SKU data in stateStore, and it starts item,
 * shop and login navigation through navigatorFactory. Most builders call stateStore.currentState()
 * when they run, so their output depends on what the store holds at that moment. Screen output
 * goes out through LiveData: the filtered section list and the redirect URL, which depends on
 * itemNavigatorParam. One-off ItemEvents pass through a single conflated channel, and two flows
 * read from it.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.recyclerview.SectionState
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopTopMigration
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.mno.BannerConfig
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.BenefitsParamFactory
import unnamed.EntryPointAccessor
import unnamed.EventDispatcher
import unnamed.ItemStore
import unnamed.RestockHelper
import unnamed.RestockNotificationModel

/**
 * Both busyStateLiveData and isTabletLayout are returned as they are by observeBusy and isTablet,
 * so isTabletLayout can reach callers as null.
 */
@HiltViewModel
class ItemFragmentViewModel @Inject constructor(
    val stateStore: ItemStore,
    private val actionDispatcher: EventDispatcher,
    application: Application,
    private val superSalePreferences: SuperSalePreferences,
    private val sessionManager: SessionManager,
    private val navigatorFactory: NavigatorFactory,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val memberRepository: MemberRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val busyStateLiveData: LiveData<Boolean>,
    private val isTabletLayout: Boolean?
) : CoreViewModel(application) {

    /**
     * Event type sent on the events channel; LimitReached is its only case.
     */
    sealed class ItemEvent {
        data object LimitReached : ItemEvent()
    }

    /**
     * Reported by hasLoaded; it starts as false.
     */
    private var loaded = false

    /**
     * Read by redirectToItemUrlIfNeeded and adCouponDueDate; while it is null, the first gives
     * false unless hasAdItem is true, and the second gives null.
     */
    private var itemNavigatorParam: ItemNavigatorParam? = null

    /**
     * Receives the redirect URL from redirectToItemUrlIfNeeded; the published value may be null.
     */
    private val itemUrlLiveData = MutableLiveData<String?>()

    /**
     * Written by updateVisibleItemViews and exposed read-only through itemViewsData and
     * observeItemViews.
     */
    private val itemViewsLive = MutableLiveData<List<ItemViewType>>()

    private val itemViewsData: LiveData<List<ItemViewType>> = itemViewsLive

    /**
     * itemid is built only when both shop id and item id are non-null, as "shopId/itemId" (shop
     * 123, item 456 gives ["123/456"]); otherwise null is passed to putIfExists.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildShopTrackingParam(state: ItemState): TrackingParam {
        val shopState = state.shop
        val sid = shopState.shopId
        val itemId = state.itemResponse.itemId
        val itemIdArray = if (itemId != null && sid != null) gsonArrayOf("$sid/$itemId") else null
        return trackingParam {
            putIfExists("shopurl", shopState.shopCode)
            putIfExists("shopid", shopState.shopId)
            putIfExists("itemid", itemIdArray)
        }
    }

    /**
     * With CONFLATED, an event that has not been received yet is replaced by the next one sent, so
     * sending never waits for a collector.
     */
    val events: Channel<ItemEvent> = Channel(Channel.CONFLATED)
    val eventFlow: Flow<ItemEvent> = events.receiveAsFlow()

    /**
     * This flow and eventFlow read from the same channel, so each event goes to one collector
     * only, not to both.
     */
    val secondaryEventFlow: Flow<ItemEvent> = events.receiveAsFlow()

    fun hasLoaded(): Boolean {
        return loaded
    }

    /**
     * The url comes from buildRestockUrl with the same variantId, and price comes from
     * BenefitsParamFactory. selected_purchase_method is added only when the current state is for
     * sale, and its value is isDisplayable() converted with toInt.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildRestockNotifyTracking(context: Context, variantId: String?): TrackingParam {
        val currentState = stateStore.currentState()
        val price = BenefitsParamFactory.getPriceAsInt(
            currentState
        )
        val sid = currentState.shop.shopId
        val itemId = currentState.itemResponse.itemId
        return trackingParam {
            aid = 2
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = TrackingUtil.createTargetElement(
                "sku_restock_notification",
                action = ActionType.Tap.value
            )
            url = buildRestockUrl(context, variantId)

            putIfExists("price", price?.let { gsonArrayOf(it) })
            putIfExists("itemid", itemId?.let {
                // A null shop id gives null here, as in buildShopTrackingParam, and no "null/…"
                // value is built.
                if (sid == null) null else JsonArray().apply {
                    add("$sid/$itemId")
                }
            })

            if (currentState.isForSale()) {
                putIfExists(
                    "selected_purchase_method", gsonArrayOf(currentState.isDisplayable().toInt())
                )
            }
        }
    }

    fun observeBusy(): LiveData<Boolean> {
        return busyStateLiveData
    }

    /**
     * Selects the SKU helper only when inventoryType is InventoryType.Sku and uses the plain
     * helper in all other cases. inventoryId is null if findVariant does not match variantId.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildRestockUrl(context: Context, variantId: String?): String? {
        val currentState = stateStore.currentState()
        val itemResponse = currentState.itemResponse
        val shop = currentState.shop
        val sku =
            currentState.sku.findVariant(variantId)

        val itemId = itemResponse.itemId?.toString()
        val shopId = shop.shopId?.toString()
        val manageNumber = itemResponse.manageNumber
        // A null inventoryType gives the text "null", because Kotlin's toString works on a null
        // receiver.
        val inventoryFlag = itemResponse.inventoryType?.type.toString()
        val inventoryId = sku?.inventoryId

        return RestockNotificationModel(
            "wi_ich_androidapp_item_restock_mail",
            inventoryId,
            shopId,
            itemId,
            inventoryFlag,
            manageNumber
        ).let { model ->
            if (itemResponse.inventoryType is InventoryType.Sku) {
                RestockHelper.getNoticeRestockSkuUrl(
                    context,
                    model
                )
            } else {
                RestockHelper.getNoticeRestockUrl(context, model)
            }
        }
    }

    suspend fun checkIsLoggedIn(): Boolean = sessionManager.isLoggedIn()

    /**
     * page and contentPosition are set only when their arguments are non-null; if not, they keep
     * whatever trackingParam gives them by default.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildShopClickTracking(
        state: ItemState,
        targetEle: String,
        contentsPos: Int?,
        pageName: String?
    ): TrackingParam {
        val shopState = state.shop

        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            pageName?.let { page = it }
            targetElement = targetEle
            contentsPos?.let { contentPosition = it }
            putIfExists("shopurl", shopState.shopCode)
            putIfExists("shopid", shopState.shopId)
        }
    }

    /**
     * Any Throwable thrown while looking up the app-scope LoginState is caught and gives null, so
     * callers must handle a missing LiveData.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? {
        val loginState = (try {
            EntryPointAccessor.entryPoint(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(LoginState::class.java)
        } catch (t: Throwable) {
            null
        }) as LoginState?

        return loginState?.isLogin()
    }

    /**
     * State is read inside the builder block. itemid is always built here, so a null shop or item
     * id shows up as the text "null" in the value, for example "null/456".
     */
    @VisibleForTesting
    fun buildBookmarkAddTracking(
        isAdded: Boolean
    ): TrackingParam {
        return trackingParam {
            val currentState = stateStore.currentState()
            val itemResponse = currentState.itemResponse
            val shop = currentState.shop

            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            // The target element is the latest referrer with ".Add" appended, e.g. "home.Add" when
            // latestReferrer is "home".
            targetElement = "${TrackingState.latestReferrer}.Add"

            contentPosition =
                BookmarkState.ItemBookmarkPosition.BottomPosition.position

            putIfExists("shopurl", shop.shopCode)
            putIfExists("shopid", shop.shopId)
            putIfExists("itemid", JsonArray().apply { add("${shop.shopId}/${itemResponse.itemId}") })
            conversionParameter {
                putIfExists("bookmark", isAdded.toInt())
            }
        }
    }

    fun hasCurrentShopId(): Boolean {
        return currentShopId() != null
    }

    /**
     * "ref" is removed after the builder's defaults are in place, so these events carry no ref.
     * The media object holds the video name with event "exist" and autoplay 0. A null itemId
     * appears as the text "null" in itemid.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildShopVideoTracking(
        shopState: ShopState,
        itemId: Int?,
        videoName: Int?
    ) = trackingParam {
        aid = 2
        eventType = EventType.Video
        section = "shop"
        page = computePageName()
        pageType = "shop_item"

        remove("ref")
        putIfExists("shopurl", shopState.shopCode)
        putIfExists("itemid",
            gsonArrayOf("${shopState.shopId}/$itemId")
        )

        putIfExists(
            "media",
            JsonObject().apply {
                addProperty("name", videoName)
                addProperty("event", "exist")
                addProperty("autoplay", 0)
            }
        )
    }

    private val itemViews = ArrayList<ItemViewType>()

    fun observeItemViews(): LiveData<List<ItemViewType>> = itemViewsData

    /**
     * Returns Unknown when params.url is null, when the shop code parsed from the URL differs from
     * the current shop's code, or when the shop has no migration info. Otherwise it returns the
     * current shop's migration status.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun resolveShopMigrationStatus(
        params: ShopNavigatorParam
    ): ShopMigrationStatus {
        val shopState = stateStore.currentState().shop
        val unknown =
            ShopMigrationStatus.Unknown
        return params.url?.let { theURL ->
            val url = Uri.parse(theURL)
            val shopCode = ShopLinkHelper.parseShopUri(url, params)?.shopCode
            if (shopCode == shopState.shopCode) {
                shopState.shopTopMigration?.shopMigrationStatus ?: unknown
            } else unknown
        } ?: unknown
    }

    /**
     * The config is built inside parent's scope, so cancelling parent cancels the Deferred as
     * well; a null isTablet counts as false.
     */
    @VisibleForTesting
    fun loadBannerConfigAsync(parent: CoroutineScope, isTablet: Boolean?): Deferred<BannerConfig> {
        return parent.async {
            BannerConfig(isTablet = isTablet == true)
        }
    }

    fun isNotProduction(): Boolean {
        return currentAppEnvironment() != AppEnvironment.Production
    }

    // Publishes the URL to open for ad or display-ad/app-link entry points; returns whether one was published.
    suspend fun redirectToItemUrlIfNeeded(): Boolean {
        // The ad item is checked first: when hasAdItem is true, the ad URL is published whatever
        // the entry point is.
        if (hasAdItem()) {
            val url = buildAdUrl(itemNavigatorParam?.adItem, null, itemNavigatorParam?.aid)
            itemUrlLiveData.coSet(url)
            return true
        }
        // The item URL is published only for DisplayAd and AppLink entry points; all other entry
        // points publish nothing and return false.
        if (itemNavigatorParam?.entryPoint !is ItemNavigator.EntryPoint.DisplayAd &&
            itemNavigatorParam?.entryPoint !is ItemNavigator.EntryPoint.AppLink
        ) {
            return false
        }
        // Returns true even when itemUrl is null, so observers may receive null.
        itemUrlLiveData.coSet(itemNavigatorParam?.itemUrl)
        return true
    }

    fun isTablet(): Boolean? {
        return isTabletLayout
    }

    /**
     * Gives a due date only when the ad item is a SmartCoupon; otherwise it gives null.
     */
    fun adCouponDueDate(): Long? {
        return (itemNavigatorParam?.adItem as? SmartCoupon)?.dueDate
    }

    /**
     * Does nothing, and reports nothing, when context is null, no ItemNavigator is registered, or
     * no intent is created.
     */
    fun navigateToItem(context: Context?, param: ItemNavigatorParam) {
        if (context != null) {
            navigatorFactory.get(ItemNavigator::class.java)?.let {
                it.createIntent(context, param)
            }?.let {
                context.startActivity(it)
            }
        }
    }

    /**
     * Does nothing when no LoginNavigator is registered, so the callback is never called.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun loginWithCallback(loginCallback: LoginCallback?) {
        val loginNavigator = navigatorFactory.get(
            LoginNavigator::class.java
        )
        loginNavigator?.login(loginCallback)
    }

    /**
     * The order comes from the state passed in, but visibility is checked against
     * stateStore.currentState(), which may be a different state. Only sections whose check gives
     * ShownState are published.
     */
    fun updateVisibleItemViews(state: ItemState) {
        itemViewsLive.value =
            reorderViewTypes(state).filter { itemView ->
                itemView.checkVisibility(stateStore.currentState()) is SectionState.ShownState
            }
    }

    /**
     * Migration status comes from the current shop state, with Unknown when it is absent, and the
     * URL's shop code is not compared as it is in resolveShopMigrationStatus. isRedirect is always
     * forced to false.
     */
    fun navigateToShop(
        activity: Context?,
        param: ShopNavigatorParam,
        contentsPos: Int?
    ) {
        val state = stateStore.currentState().shop
        val migration: ShopTopMigration? = state.shopTopMigration

        if (activity != null) {
            navigatorFactory.get(ShopNavigator::class.java)?.let {
                it.createIntent(
                    activity, param.copy(
                        isRedirect = false,
                        shopMigrationStatus = migration?.shopMigrationStatus
                            ?: ShopMigrationStatus.Unknown
                    )
                )
            }?.let {
                // Content-position tracking is sent only when an intent exists and contentsPos is
                // non-null, and it is sent before the activity starts.
                contentsPos?.also { sendTrackingParam(buildContentPositionTracking(it)) }
                activity.startActivity(it)
            }
        }
    }

    /**
     * Both values start as empty strings, and their setters are private, so only this class can
     * change them.
     */
    companion object {
        @VisibleForTesting
        var currScid: String = ""
            private set

        @VisibleForTesting
        var currPage: String = ""
            private set
    }
}
