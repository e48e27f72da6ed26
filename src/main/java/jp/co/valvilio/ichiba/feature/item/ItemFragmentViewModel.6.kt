/*
 * ViewModel behind the item screen, holding the launch parameters and turning screen events into
 * navigation, dispatched store events and tracking parameters. parseLaunchExtras fills
 * navigatorParam, the pending tracking param and the shared referrer, so it must run before
 * handlePurchaseType or isAdItem read them. routeUrlEvent chooses among native shop, item and
 * content page screens or a web view through caller-supplied callbacks. Tracking builders read
 * shop and item data from stateStore, and checkShopReady caches the shop-ready flag from a remote
 * status call.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.store.state.BookmarkState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.PrefectureInfo
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper
import jp.co.valvilio.ichiba.framework.item.ItemLinkHelper
import jp.co.valvilio.ichiba.framework.item.ShopLinkHelper
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator.NavigatorPurchaseType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AdsDependency
import unnamed.EventDispatcher
import unnamed.ItemLinkRouter
import unnamed.ItemScreenEvent
import unnamed.ItemStateStore
import unnamed.LinkHandlingMode
import unnamed.MembershipType
import unnamed.PurchaseSelection
import unnamed.SealedUiState
import unnamed.ShippingEvent
import unnamed.SkuAction

/**
 * A viewModel for {@link ItemFragment}.
 */
class ItemFragmentViewModel(
    application: Application,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val memberRepository: MemberRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val adsRepository: AdsRepository,
    private val adsDependency: AdsDependency,
    private val adjustTracker: AdjustTracker,
    val stateStore: ItemStateStore,
    val eventDispatcher: EventDispatcher,
    private val superSalePreferences: SuperSalePreferences,
    private val itemConfigRepository: ItemLinkRouter,
    private val appEnvironment: Lazy<AppEnvironment>
) : CoreViewModel(application) {

    /**
     * Shared by every instance; currentReferrer is overwritten by each successful
     * parseLaunchExtras call.
     */
    companion object {
        val currentPage: String
            get() = pageName
        val currentScid: String
            get() = scid

        var currentReferrer: String = ""
    }

    /**
     * Written only by checkShopReady from the status response; once true, checkShopReady stops
     * issuing requests.
     */
    var isShopReady: Boolean = false
        private set

     /**
      * Stays null until parseLaunchExtras finds a launch param; while null, handlePurchaseType
      * dispatches nothing and isAdItem returns false.
      */
     var navigatorParam: ItemNavigatorParam? = null

    /**
     * Stored by parseLaunchExtras even when no launch param was found.
     */
    var dataUri: Uri? = null

    /**
     * Item mode delegates the choice to itemConfigRepository, WebView mode opens the event's param
     * unchanged, and Shop mode tries a native shop screen before falling back to item, content
     * page or web view.
     */
    fun routeUrlEvent(
        event: ItemScreenEvent.OpenWebView,
        launchWebviewCallback: (navParam: WebViewNavigatorParam) -> Unit,
        launchNativeShopCallback: (navParam: ShopNavigatorParam) -> Unit,
        launchNativeItemCallback: (url: String, prefectureInfo: PrefectureInfo?, param: TrackingParam?) -> Unit,
        launchNativeContentPageCallback: (url: String) -> Unit
    ) {
        // The current shop's code becomes the ssid of the native shop param in Shop mode.
        val currentShopCode = stateStore.state.shop.shopCode
        val url = event.navParam.url

        // In Shop mode the native shop callback runs only when the URL parses as a shop URI and
        // the migration status is not NotMigrated; the callback returns Unit, not null, so the
        // fallback when runs only if takeIf rejected the param.
        when (event.linkHandlingMode) {
            is LinkHandlingMode.Item -> itemConfigRepository.route(
                url = event.navParam.url,
                urlDerivedTrackingParams = event.nativeTrackingParams,
                launchWebviewCallback = launchWebviewCallback,
                launchNativeShopCallback = launchNativeShopCallback,
                launchNativeItemCallback = launchNativeItemCallback
            )
            is LinkHandlingMode.Shop -> ShopNavigatorParam(
                ssid = currentShopCode,
                trackingParam = event.nativeTrackingParams,
                url = url
            ).takeIf { ShopLinkHelper.parseShopUri(Uri.parse(url)) != null && getMigrationStatus(it) != ShopMigrationStatus.NotMigrated }
                ?.run(launchNativeShopCallback::invoke) ?: when {
                // Item URLs open natively with the prefecture currently held in the shipping
                // state.
                ItemLinkHelper.isItemUrl(url) -> launchNativeItemCallback.invoke(
                    url,
                    stateStore.state.shipping.prefectureInfo,
                    event.nativeTrackingParams.takeIf {
                        event.linkHandlingMode !is LinkHandlingMode.Shop
                    }
                )
                // In the final fallback, skipIntercept=true is appended to the query, so a query
                // of a=1 becomes a=1&skipIntercept=true; if parsing throws, the copied param gets
                // a null url.
                ContentPageHelper.isContentPageUrl(url) -> launchNativeContentPageCallback.invoke(url)
                else -> launchWebviewCallback(
                    event.navParam.copy(
                        url = runCatching { Uri.parse(event.navParam.url) }.getOrNull()
                            ?.buildUpon()
                            ?.appendQueryParameter("skipIntercept", "true")
                            ?.toString()
                    )
                )
            }
            is LinkHandlingMode.WebView -> launchWebviewCallback(event.navParam)
        }
    }

    /**
     * Each dispatch is joined, so the membership selection is applied before the SKU selection,
     * and the function returns only after both are handled.
     */
    @VisibleForTesting
    suspend fun handlePurchaseType() {
        // A missing navigatorParam or unextractable type counts as Unknown, which dispatches no
        // membership selection.
        val purchaseType = navigatorParam?.extractPurchaseType() ?: NavigatorPurchaseType.Unknown
        // A null result skips the SKU dispatch below.
        val requestedVariantId = navigatorParam?.variantIdWithFallback

        if (purchaseType == NavigatorPurchaseType.Normal) {
            eventDispatcher.dispatch(PurchaseSelection.Selected(MembershipType.Regular, false))
                .join()
        } else if (purchaseType == NavigatorPurchaseType.Subscription) {
            eventDispatcher.dispatch(PurchaseSelection.Selected(MembershipType.Subscription2, false))
                .join()
        } else if (purchaseType == NavigatorPurchaseType.Unknown) {
            // We do not know what the user wants. Do nothing.
        }

        if (requestedVariantId != null) {
            eventDispatcher.dispatch(SkuAction.SkuSelected(requestedVariantId, false))
                .join()
        }
    }

    private val messageLiveData = MutableLiveData<String>()

    /**
     * Does nothing for a null id or one equal to the current prefecture; otherwise it fetches the
     * prefecture list, dispatches the match and then reloads the item.
     */
    fun loadPrefecture(requestedPrefectureId: Int?) {
        val prefectureId = requestedPrefectureId ?: return
        if (currentPrefectureId() != prefectureId) {
            viewModelScope.launch {
                val prefecture = prefectureRepository
                    .getPrefectures(PrefectureParam())
                    ?.getPrefecture(prefectureId)
                // Null when the list is null or has no entry for the id; that null is still
                // dispatched before the reload.
                val prefectureInfo = prefecture?.let {
                    PrefectureInfo(
                        it.prefectureId,
                        it.getLocalizedName(ContextCompat.getContextForLanguage(getApplication<Application>()))
                    )
                }
                // Joined so the shipping state holds the new prefecture before loadItem(true)
                // runs.
                eventDispatcher.dispatch(ShippingEvent.PrefectureSelected(prefectureInfo, false)).join()
                loadItem(true)
            }
        }
    }

    /**
     * Set from the launch param's transition tracking param.
     */
    private var pendingTracking = AtomicReference<TrackingParam?>()
    private val hasSentTracking = AtomicBoolean(false)

    /**
     * Looks up the launch param first by the UUID extra in ItemNavigator's bundle data, then as
     * the parcelable EXTRA_PARAM extra.
     */
    fun parseLaunchExtras(extras: Bundle?, data: Uri?, shouldResetState: Boolean) {
        if (shouldResetState) {
            // Resetting to Idle happens before parsing, even if no param is found afterwards.
            stateStore.updateState(SealedUiState.Idle)
        }
        (ItemNavigator.getBundleData(extras?.getString("EXTRA_BUNDLE_UUID")) as ItemNavigatorParam?
            ?: extras?.getParcelableCompat("EXTRA_PARAM", ItemNavigatorParam::class.java))
            ?.also { param ->
                pendingTracking.set(param.transitionTrackingParam)
                navigatorParam = param
                param.prefecture?.apply {
                    // This dispatch is not joined, so the prefecture may be applied after this
                    // function returns.
                    eventDispatcher.dispatch(ShippingEvent.PrefectureSelected(this, false))
                }
                // A null entry point scid clears the shared referrer to an empty string.
                currentReferrer = param.entryPoint.scid ?: ""
            }.apply {
                // With no param, the failure is recorded and logged, and navigatorParam keeps
                // whatever value it had.
                if (this == null) {
                    Crashlytics.recordException(Exception("Launching ItemFragment with no UUID in extras or no data in bundle!"))
                    Logger.e("Launching ItemFragment with no UUID in extras or no data in bundle!")
                }
            }
        // Assigned whether or not a launch param was found.
        dataUri = data
    }

    /**
     * Builds an Appear event for the shop section with the referrer cleared, identifying the item
     * as one array entry of shopId/itemId, for example shopId 12 and itemId 345 give 12/345, and
     * the genre as a one-element array.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildGenreTrackingParam(genreId: String): TrackingParam = trackingParam {
        eventType = EventType.Appear
        page = computePageName()
        section = "shop"
        targetElement = "review_ai_summary.Appear"
        referrer = null

        val state = stateStore.state
        val shop = state.shop
        val item = state.itemResponse
        putIfExists("shopurl", shop.shopCode)
        putIfExists("itemid", JsonArray().apply { add("${shop.shopId}/${item.itemId}") })
        putIfExists("genreId", JsonArray().apply { add(genreId) })
    }

    /**
     * Helps to build async tracking param with product information.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildAsyncTrackingParam(state: ItemState): TrackingParam {
        // The custom parameter comes from the passed state, not from stateStore, so callers
        // control which snapshot is reported.
        return trackingParam {
            eventType = EventType.Async
            aid = 2
            section = "shop"
            page = computePageName()
            customParameter(MnoStatusTracking(state))
        }
    }

    /**
     * Runs only for a logged-in member whose shop is not yet ready; the request is launched in
     * viewModelScope, so this function returns before the result arrives.
     */
    private suspend fun checkShopReady() {
        if (isMemberLoggedIn() && !isShopReady) {
            val resources = getApplication<Application>().resources
            viewModelScope.launch {
                resources.run {
                    // All request settings come from string resources, plus the current page name.
                    val id = getString(R.string.config_async_status_api_shop_id)
                    val url = getString(R.string.config_async_status_api_url)
                    val apiKey = getString(R.string.config_async_status_bff_api_key)
                    val appVersionName = getString(R.string.config_async_status_bff_app_version)
                    val page = computePageName()
                    // A null repository, response, status or shopReady leaves isShopReady
                    // unchanged.
                    itemRepository?.homeScreenRefresh(
                        url,
                        true,
                        id,
                        apiKey,
                        appVersionName,
                        page
                    )?.status?.shopReady?.let {
                        isShopReady = it
                    }
                }
            }
        }
    }

    /**
     * Created with default capacity, a rendezvous channel, so a send suspends until a receiver
     * takes the event.
     */
    private val eventChannel = Channel<UiEvent>()

    /**
     * One-off UI signals; LimitReached is the only case.
     */
    sealed class UiEvent {
        data object LimitReached: UiEvent()
    }

    /**
     * Delegates to ShopAddClickTracking with the bookmark position, shop, this ViewModel, item and
     * whether the bookmark was added.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildBookmarkTrackingParam(
        state: ItemState,
        isBookmarkAdded: Boolean,
        bookmarkedPosition: BookmarkState.ItemBookmarkPosition
    ): TrackingParam {
        val item = state.itemResponse
        val shop = state.shop
        return trackingParam(ShopAddClickTracking(bookmarkedPosition, shop, this, item, isBookmarkAdded))
    }

    /**
     * True only when a launch param exists and carries a non-null adItem.
     */
    fun isAdItem(): Boolean = navigatorParam?.adItem != null
}
