/*
 * Backs the app's top screen. It builds the section list, loads the home screen, item ranking and
 * member data into a TopFragmentInfoHolder, and turns navigation actions into handler calls,
 * tracking and KPI events. All loads write into one mutable builder, and each change is made and
 * published while refreshMutex is held, so each published state is a snapshot of the builder at
 * that moment. loadTopSections starts sectionJob and then loadTopState, whose fetch waits for
 * sectionJob so that the ranking filter has been refreshed first. The nested helper classes reach
 * into the view model's builder, lock and jobs from outside, and follow the same lock-then-publish
 * order.
 */
package jp.co.valvilio.ichiba.feature.top

import android.app.Application
import android.content.Intent
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.HomeScreenResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.bookmark.BookmarkRepository
import jp.co.valvilio.ichiba.framework.api.repository.browsinghistory.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.home.HomeRepository
import jp.co.valvilio.ichiba.framework.api.repository.maintenanceinfo.MaintenanceInfoRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import jp.co.valvilio.ichiba.framework.notification.NotificationInfoHolder
import jp.co.valvilio.ichiba.framework.notification.NotificationManager
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppPreferences
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.state.MainAppBarOffsetState
import jp.co.valvilio.ichiba.framework.state.StartingDialogState
import jp.co.valvilio.ichiba.framework.state.UcAvailabilityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonObjectOf
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import jp.co.valvilio.android.R
import dagger.hilt.android.EntryPointAccessors
import unnamed.EventHandlerFactory
import unnamed.NavigationAction
import unnamed.TopAdsSource
import unnamed.TopItemState
import unnamed.TopAdapterViewTypeLists
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.first

/**
 * Collaborators are passed in directly. app is handed to CoreViewModel and used here for
 * resources, preferences, Hilt entry points and system services.
 */
class TopFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
    private val notificationManager: NotificationManager,
    private val bookmarkRepository: BookmarkRepository,
    private val browsingHistoryRepository: BrowsingHistoryRepository,
    private val homeRepository: HomeRepository,
    private val maintenanceInfoRepository: MaintenanceInfoRepository,
    private val memberRepository: MemberRepository,
    private val rankingRepository: RankingRepository,
    private val rankingItemFilterState: RankingItemFilterState,
    private val configRepository: ConfigRepository,
    private val pitariRepository: PitariRepository,
    private val cookieHelper: CookieHelper,
    private val naviDeepLinkHelper: NaviDeepLinkHelper,
    val navigatorFactory: NavigatorFactory,
    private val eventHandlerFactory: EventHandlerFactory,
    private val brazeManager: BrazeManager,
    internal val adsHelper: TopAdsSource,
    private val activityStateProvider: ActivityStateProvider,
    val sessionManager: SessionManager,
    private val sokuhaiMiniAppConfigHelper: SokuhaiMiniAppConfigHelper,
    private val sokuhaiMiniAppPreferences: SokuhaiMiniAppPreferences
) : CoreViewModel(app) {
    private val appEnvironmentPreferences = AppEnvironmentPreferences(app)

    /**
     * Holds the ordered section list. loadTopSections sets it, and it is re-emitted unchanged
     * whenever the mini app config changes.
     */
    private val _viewTypes = MutableLiveData<List<TopAdapterViewType>>()
    val viewTypes: LiveData<List<TopAdapterViewType>> = _viewTypes.toLiveData()

    /**
     * The last published state. loadTopState reads the coupon count from it when starting a new
     * builder.
     */
    private val _topStateLiveData = MutableLiveData<TopFragmentInfoHolder>()
    val topState: LiveData<TopFragmentInfoHolder> = _topStateLiveData.toLiveData()

    /**
     * Every load writes into this builder. Each loadTopState run replaces it, and the nested
     * helper classes read and change it, so change it only while holding refreshMutex.
     */
    internal var topStateBuilder: TopFragmentInfoHolder.Builder = TopFragmentInfoHolder.Builder()

    /**
     * Starts from TopItemState.initial(). Every later change is a copy of the current value, so a
     * null value stays null.
     */
    private val _uiState = MutableLiveData(TopItemState.initial())
    val uiState: LiveData<TopItemState> = _uiState.toLiveData()

    /**
     * Keeps builder changes and publishing together, so two coroutines never interleave their set
     * calls with build.
     */
    internal val refreshMutex = Mutex()

    /**
     * loadJob is the running top-state load: genre results chain after it, and forced loads cancel
     * it. sectionJob is the running section build, awaited before content and ads are fetched.
     * configJob is never restarted once set.
     */
    private var loadJob: Job? = null
    internal var sectionJob: Job? = null
    private var configJob: Job? = null

    /**
     * resumeHandled stores the inverse of what setResumeHandled receives. genreRankingPending
     * starts true, is cleared by a TrackClick, and is set back to true by AdLoadingAction, which
     * skips its ad load when it finds the flag cleared.
     */
    val resumeHandled: AtomicBoolean = AtomicBoolean(false)
    val refreshOnResume: AtomicBoolean = AtomicBoolean(true)
    val genreRankingPending: AtomicBoolean = AtomicBoolean(true)

    /**
     * Each read of these app-scope properties asks the Hilt entry point again. A failed lookup
     * gives null instead of throwing.
     */
    val startingDialogState: StartingDialogState?
        get() = runCatching {
            EntryPointAccessors
                .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(StartingDialogState::class.java)
        }.getOrNull()

    val mainAppBarOffset: LiveData<Float?>?
        get() = runCatching {
            EntryPointAccessors
                .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(MainAppBarOffsetState::class.java)
        }.getOrNull()?.offset

    val networkConnectedLiveData: LiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors
                .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected

    val isLoginLiveData: ObserveOnlyLiveData<Boolean>?
        get() = runCatching {
            EntryPointAccessors
                .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()?.isLogin

    /**
     * Falls back to true when the state can't be looked up or has no cached value.
     */
    val isUcEnabledNow: Boolean
        get() = runCatching {
            EntryPointAccessors
                .fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(UcAvailabilityState::class.java)
        }.getOrNull()?.cachedUcEnabled?.value ?: true

    /**
     * Passing true stores false, which means the next resume still has to be processed.
     */
    fun setResumeHandled(shouldProcessOnResume: Boolean) {
        resumeHandled.set(!shouldProcessOnResume)
    }

    /**
     * Arguments can only clear flags, never set them. A flag stays true only if it was true and
     * its handled argument is false. For example, pending login true with isPendingLoginHandled =
     * true becomes false, and the default arguments change nothing.
     */
    fun updateUiState(
        isPendingLoginHandled: Boolean = false,
        isPendingUcOpenHandled: Boolean = false
    ) {
        val value = _uiState.value
        _uiState.value = value?.copy(
            isPendingLoginOpen = value.isPendingLoginOpen && !isPendingLoginHandled,
            isPendingUcOpen = value.isPendingUcOpen && !isPendingUcOpenHandled
        )
    }

    /**
     * isUcEnabledNow is read again when the coroutine runs, so the flag follows the current cached
     * value.
     */
    fun refreshUcEnabled() {
        viewModelScope.launch {
            _uiState.value = _uiState.value?.copy(isUcEnabled = isUcEnabledNow)
        }
    }

    fun logHomeViewEvent() = brazeManager.logCustomEvent(BrazeTracking.CustomEvent.HomeView)

    fun markTutorialShown() {
        sokuhaiMiniAppPreferences.isTutorialShown = true
    }

    fun shouldShowTutorial(): Boolean = !sokuhaiMiniAppPreferences.isTutorialShown

    /**
     * Returns the current login status once. It decides the section list, whether member info is
     * fetched and the pending login flag.
     */
    suspend fun observeLoginState(): Boolean {
        return sessionManager.isLoggedIn()
    }

    @VisibleForTesting
    suspend fun fetchApicExchangeToken(): String? = inIO {
        sessionManager.fetchApicExchangeToken()
    }

    fun refreshLoginState() {
        viewModelScope.launch {
            // A logged-out user gets isPendingLoginOpen = true and a logged-in user gets false.
            // isPendingUcOpen is always set true, and the click tracking is sent only after this
            // update.
            val isLoggedIn = observeLoginState()
            _uiState.value = _uiState.value?.copy(
                isPendingLoginOpen = !isLoggedIn,
                isPendingUcOpen = true
            )
            trackingRepository.sendTrackingCatching(createUcTrackingParam())
        }
    }

    /**
     * Clears both pending flags at once.
     */
    fun reload() = updateUiState(isPendingLoginHandled = true, isPendingUcOpenHandled = true)

    fun sendReferrerTracking() {
        viewModelScope.launch {
            // createTransitionTrackingParam runs before latestReferrer is assigned, so the
            // tracking sent here does not see the new referrer.
            trackingRepository.sendTrackingCatching(createTransitionTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer("top", "app_top")
        }
    }

    /**
     * Every branch except Reload and TrackClick launches on viewModelScope. An event whose handler
     * lookup returns null is dropped.
     */
    fun handleEvent(
        fragment: CoreFragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ) {
        when (event) {
            NavigationAction.Reload -> {
                // A non-forced load is ignored while another load is still running.
                loadTopState(force = false)
            }
            is NavigationAction.TrackClick -> {
                // Clearing this flag makes the next AdLoadingAction skip its ad load once.
                genreRankingPending.set(false)
                sendTrackingEvent(event)
            }
            is NavigationAction.OpenLogin -> viewModelScope.launch {
                // Loading is turned on before the handler runs. The handler receives a new
                // OpenLogin whose callback turns it off again, not the incoming event.
                setLoadingState(true)
                eventHandlerFactory.get(NavigationAction.OpenLogin::class.java)?.handleEvent(
                    fragment,
                    NavigationAction.OpenLogin(LoginResultCallback(this@TopFragmentViewModel)),
                    genreRankingLauncher
                )
            }
            is NavigationAction.OpenBannerUrl -> viewModelScope.launch {
                // A failure in the handler or the KPI call is swallowed. If the handler throws,
                // the KPI event is not sent.
                runCatching {
                    eventHandlerFactory.get(NavigationAction.OpenBannerUrl::class.java)
                        ?.handleEvent(fragment, event, genreRankingLauncher)
                    pitariRepository.sendKpiEvent(
                        KpiEventParam(
                            EventType.Click.value,
                            mapOf("cp" to gsonObjectOf("pitari_home_sceen" to "mno_banner"))
                        )
                    )
                }
            }
            is NavigationAction.TrackEvent -> viewModelScope.launch {
                trackingRepository.sendTrackingCatching(event.trackingParam)
            }
            else -> viewModelScope.launch {
                // The handler is looked up by the event's runtime class.
                eventHandlerFactory.get(event.javaClass)?.handleEvent(fragment, event, genreRankingLauncher)
            }
        }
    }

    /**
     * If the navigator, data, result or genre tree is missing, the call ends without changing
     * state.
     */
    fun handleGenreRankingResult(data: Intent?) {
        val navigator = navigatorFactory.get(RankingItemGenreNavigator::class.java) ?: return
        val result = navigator.getResult(data ?: return) ?: return
        val genreTree = result.genreTree ?: return

        // The previous job is captured before loadJob is replaced, and the new job waits for it.
        // Genre changes therefore run after any running load and after one another, instead of
        // cancelling them. While this job runs, a non-forced loadTopState is skipped.
        val previousLoad = loadJob
        loadJob = viewModelScope.launch {
            previousLoad?.join()
            rankingItemFilterState.onItemRankingGenreChanged(genreTree)
            refreshMutex.withLock {
                // The first publish shows loading with the new filter before the ranking is
                // fetched again.
                topStateBuilder.setLoading(true).setRankingItemFilterState(rankingItemFilterState)
                _topStateLiveData.coSet(topStateBuilder.build())
            }
            // A forced fetch. A failure is kept as the response's exception instead of being
            // thrown.
            val rankingItem = runCatching { getItemRanking(true) }
            refreshMutex.withLock {
                topStateBuilder.setLoading(false)
                    .setRankingItemResponse(ResponseInfoHolder(rankingItem.getOrNull(), rankingItem.exceptionOrNull()))
                _topStateLiveData.coSet(topStateBuilder.build())
            }
        }
    }

    /**
     * Example: while a load is running, loadTopState(false) returns at once, and
     * loadTopState(true) cancels it and starts over.
     */
    fun loadTopState(force: Boolean) {
        val jobAlreadyActive = (loadJob?.isActive ?: false)
        if (jobAlreadyActive && !force) {
            return
        }
        // Cancelling the old job also cancels its child fetch. The new job's builder replaces
        // whatever the old job had set.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each load starts from a new builder, so values set on the old builder (rankingItem,
            // homeScreen, loginLoading) are not carried over. The coupon count is
            // copied from the last published state.
            refreshMutex.withLock {
                topStateBuilder =
                    TopFragmentInfoHolder.Builder()
                        .setLoading(true)
                        .setRankingItemFilterState(rankingItemFilterState)
                        .setRzCookie(sessionManager.fetchRzCookie()?.value)
                        .setCouponCount(
                            topState.value?.homeScreenResponse?.data?.selectedCoupon?.data?.count ?: 0
                        )
                _topStateLiveData.coSet(topStateBuilder.build())
            }
            // Contents are fetched outside the lock so that other state updates are not blocked
            launch {
                // Waits for loadTopSections so that getItemRanking reads the refreshed ranking
                // filter. When sectionJob is null, the fetch starts at once.
                sectionJob?.join()
                // The three fetches run one after another. Each is wrapped so that one failure
                // does not stop the others, and a failure reaches the state as the holder's
                // exception.
                val homeScreen = runCatching { loadHomeScreen(force, null) }
                val rankingItem = runCatching { getItemRanking(force) }
                // A member's area shows the member's name, rank and points.
                val memberInfo = if (observeLoginState()) {
                    runCatching { memberRepository.getMemberInformation(MemberInfoParam(true, true), force) }
                } else null
                refreshMutex.withLock {
                    // When memberInfo is null because the user is logged out, a null member
                    // response is set.
                    topStateBuilder
                        .setHomeScreenResponse(ResponseInfoHolder(homeScreen.getOrNull(), homeScreen.exceptionOrNull()))
                        .setRankingItemResponse(ResponseInfoHolder(rankingItem.getOrNull(), rankingItem.exceptionOrNull()))
                        .setMemberInfoResponse(memberInfo?.let { ResponseInfoHolder(it.getOrNull(), it.exceptionOrNull()) })
                    _topStateLiveData.coSet(topStateBuilder.build())
                }
            }.join()
            // Loading is turned off only after the content job has finished and published its
            // results.
            refreshMutex.withLock {
                topStateBuilder.setLoading(false)
                _topStateLiveData.coSet(topStateBuilder.build())
            }
        }
        // Only the first call starts the config collector; later calls leave it running.
        if (configJob == null) {
            configJob = viewModelScope.launch {
                runCatching {
                    // distinctUntilChanged drops repeated equal configs, so sections are
                    // re-emitted only on a real change. A failure in the flow ends the collection,
                    // and it is not restarted.
                    sokuhaiMiniAppConfigHelper.config.distinctUntilChanged().collect {
                        // Re-emit the current sections so that they are bound with the new config
                        _viewTypes.value?.let { viewTypes -> _viewTypes.coSet(viewTypes) }
                    }
                }
            }
        }
    }

    /**
     * sectionJob is replaced without cancelling the previous one, and loadTopState is called right
     * away. The load's fetch waits on the new sectionJob.
     */
    fun loadTopSections() {
        sectionJob = viewModelScope.launch {
            // A failed filter refresh is ignored, and the sections are still built.
            runCatching { rankingItemFilterState.refresh() }
            val isTablet = getApplication<Application>().resources.getBoolean(R.bool.isTablet)
            // The list depends on the device class and on the login status at this moment.
            val viewTypes = TopAdapterViewTypeLists.listFor(isTablet, observeLoginState())
            _viewTypes.coSet(viewTypes)
        }
        loadTopState(force = false)
    }

    fun clearTopStateParams() {
        viewModelScope.launch {
            // Holding the lock keeps the reset from interleaving with a publish. A running load
            // can still publish its builder afterwards.
            refreshMutex.withLock {
                // The published state is reset. topStateBuilder itself is left unchanged.
                val builder = TopFragmentInfoHolder.Builder()
                _topStateLiveData.coSet(builder.build())
            }
        }
    }

    @VisibleForTesting
    fun sendTrackingEvent(event: NavigationAction.TrackClick) {
        // Nothing is sent when the click has no tracking param.
        event.clickTrackingParam?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
            }
        }
    }

    @VisibleForTesting
    suspend fun loadHomeScreen(forceRefresh: Boolean, gender: Gender?): HomeScreenResponse? = HomeScreenParam.Builder()
        .deviceType(HomeScreenParam.Device.Mobile)
        .gender(gender ?: Gender.Unknown)
        .rpCookie(trackingRepository.getRpCookie().getOrNull()?.value)
        .rzCookie(sessionManager.fetchRzCookie()?.value)
        .dispCid(cookieHelper.getCookie(CookieKey.DISPCID)?.value)
        .build()
        .let { homeRepository.getHomeScreen(it, forceRefresh) }

    @VisibleForTesting
    suspend fun getItemRanking(forceRefresh: Boolean): RankingItemResponse? = inIO {
        val param = RankingItemParam.Builder().apply {
            val filter = rankingItemFilterState.currentFilter.value
            val genre = filter?.genre
            genreId(genre?.genreId?.toString())
            // Gender is only applied to top level genres
            if ((genre?.genreLevel ?: 0) > 1) {
                // Example: a genre at level 2 sends no gender. A level 1 genre, or no genre at
                // all, sends the filter's gender, which may itself be null.
                gender(null)
            } else {
                gender(filter?.gender)
            }
            show39Shop(true)
        }.build()
        rankingRepository.getItemRankingForHomeScreen("TopFragmentViewModel", param, forceRefresh)
    }

    @VisibleForTesting
    fun setLoadingState(isLoading: Boolean) {
        viewModelScope.launch {
            refreshMutex.withLock {
                _topStateLiveData.coSet(topStateBuilder.setLoginLoading(isLoading).build())
            }
        }
    }

    fun logUcAttribute() {
        // Logs the current value, which is true when the app-scope state can't be read.
        brazeManager.logCustomAttributeForUc(
            BrazeTracking.AppEvent.Uc(BrazeTracking.UserAttribute.UcTest.name, isUcEnabledNow)
        )
    }

    @VisibleForTesting
    suspend fun refreshNotificationInfo(): NotificationInfoHolder? =
        notificationManager.refresh()

    @VisibleForTesting
    fun createUcTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
    }

    @VisibleForTesting
    fun getTouchExplorationState(): Int = runCatching {
        (ContextCompat.getSystemService(
            getApplication<Application>(),
            AccessibilityManager::class.java
        ) as AccessibilityManager).isTouchExplorationEnabled
    }.getOrNull()?.let { if (it) 1 else 0 } ?: 0

    @VisibleForTesting
    fun createTransitionTrackingParam(): TrackingParam {
        // Nothing is copied when the helper has no pending transition.
        val transitionParameters = naviDeepLinkHelper.pollTransitionTrackingParam()
        return trackingParam {
            copyFrom(transitionParameters)
        }
    }

    companion object {
    }


    /**
     * Fills a page-view tracking builder for the top page. The fixed section, page and pgt values
     * go in first, then extraParams, then the screen reader flag as a custom parameter.
     */
    class PageViewTracker(
        private val extraParams: Map<String, Any>?,
        private val viewModel: TopFragmentViewModel
    ) {
        operator fun invoke(trackingParam: TrackingParamBuilder) {
            trackingParam.eventType = EventType.PageView
            trackingParam.section = "top"
            trackingParam.page = "app_top"
            trackingParam.putIfExists("pgt", "top")

            extraParams?.let { trackingParam.putAll(it) }
            trackingParam.customParameter {
                val screenReaderParams = ScreenReaderParams(viewModel)
                screenReaderParams.putScreenReaderFlag(this)
            }
        }

        /**
         * Puts the 0 or 1 from getTouchExplorationState under screen_reader_on.
         */
        class ScreenReaderParams(private val viewModel: TopFragmentViewModel) {
            fun putScreenReaderFlag(param: HashMapParameter) {
                param.putIfExists("screen_reader_on", viewModel.getTouchExplorationState())
            }
        }
    }

    /**
     * Loads the home screen with the member's gender, then writes the response and its coupon
     * count into the shared builder. isLoggedIn is passed as forceRefresh, so logged-in calls
     * always ask for a forced refresh.
     */
    class CouponCountLoader(
        private val viewModel: TopFragmentViewModel,
        private val isLoggedIn: Boolean,
        private val memberInfo: Deferred<MemberInfoResponse?>
    ) {

        suspend operator fun invoke() {
            val homeScreenResponse = runCatching {
                // A null member response falls back to Gender.Unknown. If awaiting member info
                // throws, the home screen is not loaded and that failure is stored.
                val gender = memberInfo.await()?.gender ?: Gender.Unknown
                viewModel.loadHomeScreen(isLoggedIn, gender)
            }

            viewModel.refreshMutex.withLock {
                val stateBuilder = viewModel.topStateBuilder.setHomeScreenResponse(
                    ResponseInfoHolder(
                        homeScreenResponse.getOrNull(),
                        homeScreenResponse.exceptionOrNull()
                    )
                )

                // With no response or no coupon data, the count is 0.
                val couponCount: Int =
                    homeScreenResponse.getOrNull()?.selectedCoupon?.data?.count
                        ?: 0
                stateBuilder.setCouponCount(couponCount)

                viewModel._topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        }
    }

    /**
     * Suspends until the config flow emits once, then stores that value, or the failure, in the
     * state.
     */
    class SokuhaiConfigLoader(private val viewModel: TopFragmentViewModel) {
        suspend operator fun invoke() {
            val sokuhaiConfigResponse = runCatching {
                val sokuhaiMiniAppConfigHelper = viewModel.sokuhaiMiniAppConfigHelper
                val first = sokuhaiMiniAppConfigHelper.config.first()
                first
            }
            viewModel.refreshMutex.withLock {
                val responseInfoHolder = ResponseInfoHolder(
                    sokuhaiConfigResponse.getOrNull(),
                    sokuhaiConfigResponse.exceptionOrNull()
                )
                viewModel.topStateBuilder.setSokuhaiMiniAppConfigResponse(responseInfoHolder)
                viewModel._topStateLiveData.coSet(viewModel.topStateBuilder.build())
            }
        }
    }

    /**
     * Needs a current activity. Without one it returns before touching genreRankingPending.
     */
    class AdLoadingAction(
        private val viewModel: TopFragmentViewModel,
        private val appInfoConfigResponse: Deferred<AppInfoConfigResponse>
    ) {
        /**
         * Waits for the running section job, then loads the Runa ad views with the app info config
         * and publishes the updated top state.
         */
        suspend operator fun  invoke() {
            val adContext = viewModel.activityStateProvider.currentActivity?.get()?.let {
                it.getActivityContext()
            } ?: return

            // getAndSet(true) tests and resets the flag in one step. After a TrackClick the flag
            // is false, so this call skips the ads and the next call loads them.
            if (viewModel.genreRankingPending.getAndSet(true)) {
                viewModel.sectionJob?.join()
                val renderData = viewModel._viewTypes.value.orEmpty()
                // The state and helper are taken before waiting for the config
                val topState = viewModel.topStateBuilder.build()
                val adsHelper = viewModel.adsHelper
                val runaConfig = appInfoConfigResponse.await()
                val runaAdViews = adsHelper.loadRunaAds(
                    context = adContext,
                    adapterViewTypes = renderData,
                    appInfoConfigResponse = runaConfig,
                    existingRunaAdViews = topState.runaAdViews,
                    rzCookie = topState.rzCookie
                )
                // Only the ad views are written, so fields set in the meantime by loads stay as
                // they are.
                viewModel.refreshMutex.withLock {
                    viewModel.topStateBuilder.setRunaAdViews(runaAdViews)
                    viewModel._topStateLiveData.coSet(viewModel.topStateBuilder.build())
                }
            }
        }
    }
}
