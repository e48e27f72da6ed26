/*
 * Backs an item screen: it reads shop, item and shipping state from stateStore, and it changes
 * that state only by sending events through actionDispatcher. Network work (affiliated link,
 * member info, banner click KPI) runs in viewModelScope coroutines, so it stops when the ViewModel
 * is cleared. Navigation methods get a navigator from navigatorFactory, build an intent and start
 * it on the caller's Context. If the navigator or intent is null, nothing opens. In
 * loadMemberInfo, each dispatch is joined before the next state read so that read sees the update.
 */
package jp.co.valvilio.ichiba.feature.item

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedTermsAndConditions
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.eventsettings.EventSettingsRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.environment.AppEnvironment
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.FallbackType
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.getParcelableCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.CartOverlayPresenter
import unnamed.EntryPointAccessor
import unnamed.EventDispatcher
import unnamed.ItemStore
import unnamed.MemberInfoEvent
import unnamed.MnoBannerManager
import unnamed.ShippingEvent

class ItemFragmentViewModel(
    val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val homeRepository: HomeRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val bookmarkRepository: BookmarkRepository,
    private val adsRepository: AdsRepository,
    private val adsDependency: CartOverlayPresenter,
    private val firebaseTracker: FirebaseTracker,
    private val eventSettingsRepository: EventSettingsRepository,
    private val prefectureRepository: PrefectureRepository,
    val stateStore: ItemStore,
    val actionDispatcher: EventDispatcher,
    val brazeManager: BrazeManager,
    private val superSalePreferences: SuperSalePreferences,
    private val cartRepository: MnoBannerManager,
    private val appEnvironmentLazy: Lazy<AppEnvironment>,
    private val cachedTextLazy: Lazy<String>,
) : CoreViewModel(app) {
    /**
     * Starts as false. busyState exposes this same object read-only, so setting isLoading drives
     * the busy indicator.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    override val busyState: LiveData<Boolean> = isLoading

    private val textLiveData = MutableLiveData<String>()

    fun fetchAffiliatedItemLink(
        itemId: Int?,
        loginCallback: LoginCallback?,
        onSuccessOfAffiliatedLinkAPI: (String) -> Unit,
        showTermsAndConditionDialog: (AffiliatedTermsAndConditions) -> Unit,
        showUserBlackListedDialog: () -> Unit,
        affiliatedLinkGeneralErrorDialog: () -> Unit,
    ) {
        // The login check runs before any API call. A user who is not logged in gets the login
        // request, and none of the four callbacks runs.
        viewModelScope.launch {
            val shopId = stateStore.state.shopState.shopId
            if (!checkLoginState()) {
                requestLogin(loginCallback)
                return@launch

            }
            // A missing shop ID is sent as 0, and itemId is passed through even when null. The
            // item URL from the store goes through buildCopyUrl first.
            val param = AffiliatedItemLinkParam(
                buildCopyUrl(stateStore.state.itemState.itemUrl),
                shopId ?: 0,
                itemId
            )
            try {
                val result =
                    affiliatedItemLinkRepository.getAffiliatedItemLink(param)

                // The result is handed on with all four callbacks, so the choice of dialog or
                // success happens outside this method.
                handleAffiliatedLinkResponse(
                    result,
                    onSuccessOfAffiliatedLinkAPI,
                    showTermsAndConditionDialog,
                    showUserBlackListedDialog,
                    affiliatedLinkGeneralErrorDialog
                )
            } catch (e: Exception) {
                // An exception from either the fetch or the response handling ends here, so the
                // user sees the general error dialog and not a crash.
                affiliatedLinkGeneralErrorDialog()
            }
        }
    }

    /**
     * Null until a list is first assigned. removeItemViewType leaves it untouched in that case.
     */
    private val itemViewTypes = MutableLiveData<List<ItemViewType>>()

    var pendingTracking = AtomicReference<TrackingParam>()

    /**
     * Opens the banner URL in an external browser for one-click URLs,
     * otherwise in the in-app web view.
     */
    @VisibleForTesting
    fun openBannerUrl(
        context: Context,
        bannerUrl: String,
        isOneClickUrl: Boolean,
        transitionTrackingParam: TrackingParam?
    ) {
        // One-click URLs go to the external browser without the tracking param. Other URLs open in
        // the in-app web view with transitionTrackingParam attached.
        if (isOneClickUrl) {
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createExternalBrowserIntent(
                    context, WebViewNavigatorParam(bannerUrl)
                )
                ?.let { context.startActivity(it) }
        } else {
            navigatorFactory.get(WebViewNavigator::class.java)
                ?.createIntent(
                    context, WebViewNavigatorParam(
                        bannerUrl,
                        trackingParam = transitionTrackingParam
                    )
                )
                ?.let { context.startActivity(it) }
        }
    }

    fun openWebView(context: Context, variantId: String?) {
        val webViewNavigator = navigatorFactory.get(WebViewNavigator::class.java)
        // The URL comes from buildVariantUrl with the given variantId, which may be null.
        val webIntent = webViewNavigator?.createWebViewIntent(
            context,
            WebViewNavigatorParam(buildVariantUrl(context, variantId = variantId))
        )
        webIntent?.let { context.startActivity(webIntent) }
    }

    fun onPrefectureSelected(result: ActivityResult) {
        // Cancelled or any non-OK result is ignored, so the current prefecture stays as it is.
        if (result.resultCode != Activity.RESULT_OK) return

        // If the intent data or the "EXTRA_RESULT" parcelable is absent, the safe calls skip
        // loadPrefecture.
        result.data?.getParcelableCompat(
            "EXTRA_RESULT",
            PrefectureSelectionNavigator.PrefectureNavigatorResult::class.java
        )?.let { prefResult ->
            loadPrefecture(prefResult.prefecture.prefectureId)
        }
    }

    /**
     * Open the content page with the content URL and layout ID.
     * @param contentUrl The content URL to be used to open the content page.
     * @param layoutId The layout ID to be used to open the content page.
     *
     * */
    fun openContentPage(
        context: Context,
        contentUrl: String?,
        layoutId: String?,
        transitionParams: TrackingParam?,
    ) {
        // Read at call time, so the page opens for whatever shop the store holds now. The ID may
        // be null.
        val shopId = stateStore.state.shopState.shopId
        val param = ContentPageNavigatorParam(
            layoutId, shopId, contentUrl = contentUrl, trackingParam = transitionParams
        )
        navigatorFactory.get(ContentPageNavigator::class.java)?.createIntent(context, param)
            ?.let {
                context.startActivity(it)
            }
    }

    /**
     * Read through the Lazy on access, so nothing is resolved when the ViewModel is built.
     */
    val appEnvironment: AppEnvironment
        get() = appEnvironmentLazy.value

    val cachedText: String
        get() = cachedTextLazy.value

    /**
     *　Opens the banner URL and sends the click KPI.
     */
    fun openBannerAndTrack(context: Context, bannerUrl: String, transitionTrackingParam: TrackingParam) {
        // Steps run in order: check the URL, open it, optionally send transition tracking, then
        // send the click KPI.
        viewModelScope.launch {
            val isOneClickUrl = cartRepository.matchesVoiceSimUrl(bannerUrl)

            openBannerUrl(context, bannerUrl, isOneClickUrl, transitionTrackingParam)

            // One-click URLs also send the transition tracking
            if (isOneClickUrl) {
                // Only one-click URLs send tracking here. The in-app path already hands
                // transitionTrackingParam to the web view intent.
                trackingRepository.sendTrackingCatching(transitionTrackingParam)
            }

            // Sent for both URL kinds, after the page is opened.
            cartRepository.sendClickKpi()
        }
    }

    fun openTopics(context: Context, topicsTransitionParams: TrackingParam?) {
        val shopState = stateStore.state.shopState
        val shopNavigator = navigatorFactory.get(ShopNavigator::class.java)
        // The Int shop ID is widened to Long, and null stays null. If the topics node cannot be
        // shown, FallbackType.TopicsListWebView applies.
        shopNavigator?.createIntent(
            context, ShopNavigatorParam(
                Node.ShopTopics,
                shopState.shopId?.toLong(),
                shopState.shopCode,
                trackingParam = topicsTransitionParams,
                fallbackType = FallbackType.TopicsListWebView,
            )
        )?.let {
            context.startActivity(it)
        }
    }

    fun getCartBadgeCount(): LiveData<Int>? {
        // Any Throwable from the entry point lookup or the provider is swallowed. The method then
        // returns null, so callers must handle a missing badge LiveData.
        val cartState = try {
            val appScopeEntryPoint = EntryPointAccessor.get(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            )
            val provider = appScopeEntryPoint.appScopeStateProvider()
            provider.get(CartState::class.java)
        } catch (_: Throwable) {
            null   // cart state unavailable
        }

        return cartState?.cartBadgeCount
    }

    /**
     * Loads member info and dispatches it, resets the prefecture selection
     * when the default prefecture is set, then reloads the item.
     */
    fun loadMemberInfo() {
        viewModelScope.launch {
            // A failed member lookup becomes null. The null is still dispatched, so the state gets
            // an explicit "no member info" value.
            val memberInfo = try {
                memberRepository.getMemberInformation(
                    MemberInfoParam(true),
                    false
                )
            } catch (_: Throwable) {
                null // Falls back to no member info
            }
            // join waits until the event is handled, so the prefecture read below reflects the new
            // member info.
            actionDispatcher.dispatch(MemberInfoEvent.MemberInfoRetrieved(memberInfo)).join()

            val prefectureId = stateStore.state.shipping.selectedPrefecture?.code
            // Example: if the selected prefecture code equals Prefecture.DEFAULT's ID, the
            // selection is cleared. A null code or any other code keeps the selection.
            if (prefectureId != null && prefectureId == Prefecture.DEFAULT.prefectureId) {
                // Joined before loadItem so the reload sees the cleared selection.
                actionDispatcher.dispatch(ShippingEvent.PrefectureSelected(null, false)).join()
            }
            // Runs whether or not member info was retrieved.
            loadItem(true)
        }
    }

    fun getAppConfig(): CartOverlayPresenter {
        // Returns the injected instance itself, with nothing wrapped around it.
        return adsDependency
    }

    /**
     * Removes the given view type from the item list.
     */
    fun removeItemViewType(itemViewType: ItemViewType) {
        val currentList =
            itemViewTypes.value ?: return
        val mutableList =
            currentList.toMutableList()
        // remove drops only the first equal entry. The LiveData is reassigned only when something
        // was removed, so observers get no update for an absent type. Assigning value must happen
        // on the main thread.
        if (mutableList.remove(itemViewType)) {
            itemViewTypes.value = mutableList
        }
    }

    /**
     * LimitReached is the only event type so far.
     */
    sealed class UiEvent {
        data object LimitReached : UiEvent()
    }

    /**
     * An UNLIMITED buffer means sends never suspend, and events wait until a collector arrives.
     * receiveAsFlow hands each event to one collector, once.
     */
    private val _secondaryEventFlow =
        Channel<UiEvent>(Channel.UNLIMITED)
    val secondaryEventFlow: Flow<UiEvent> =
        _secondaryEventFlow.receiveAsFlow()

    companion object {
        val currentScid: String = ""

        val currentPage: String = ""
    }
}
