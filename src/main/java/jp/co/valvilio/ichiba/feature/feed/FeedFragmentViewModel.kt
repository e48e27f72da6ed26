/*
 * Backs a paged feed screen: it seeds the list from one navigation item, pages further items from
 * the repository, and exposes them as FeedState values alongside a mute flag. initFromExtras must
 * run first to set the screen parameter and tracker context; loadIfIdle fetches with the current
 * parameter, and loadNextPageIfAvailable continues only while the last response supplied a
 * next-page url. A "not interested" feed is held as pending: it is hidden from emitted lists but
 * kept in feedItems until applyNotInterested removes it or undoNotInterested shows it again.
 * Tracking events, tutorial state and navigation intents are delegated to the injected tracker,
 * preferences and navigator factory.
 */
package jp.co.valvilio.ichiba.feature.feed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.source.MediaSource
import jp.co.valvilio.ichiba.feature.feed.preferences.FeedTutorialPreferences
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.feedscreen.FeedScreenResponse
import jp.co.valvilio.ichiba.framework.api.repository.feed.FeedRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.launch
import retrofit2.HttpException
import dagger.hilt.android.EntryPointAccessors
import unnamed.FeedMapper
import unnamed.FeedPagingData
import unnamed.FeedTracker
import unnamed.FeedTrackingEvent
import unnamed.FeedItem
import unnamed.GridPosition
import unnamed.ValidatedFeedNavigationData
import unnamed.toFeedScreenType

internal class FeedFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val feedRepository: FeedRepository,
    private val sessionManager: SessionManager,
    private val trackingManager: FeedTracker,
    private val feedTutorialPreferences: FeedTutorialPreferences,
    val mediaSourceFactory: MediaSource.Factory
) : CoreViewModel(app) {

    /**
     * Set only after a successful parse, so a failed initFromExtras can be retried while a
     * repeated call after success is ignored.
     */
    private var paramsLoaded = false

    /**
     * Null means unknown; the dec and inc calls in markNotInterested and undoNotInterested leave
     * null as null, and only onFeedLoaded or clearRemainingFeeds replace it.
     */
    private var remainingFeeds: Int? = null
    /**
     * At most one feed waits here; markNotInterested applies an earlier one before storing a new
     * one.
     */
    private var pendingNotInterestedFeed: FeedItem? = null
    private var lastFeedResult: FeedPagingData? = null

    /**
     * Set only by an HTTP 503 and never cleared in this class, so after it both load entry points
     * stop issuing requests.
     */
    private var serviceUnavailable = false

    private val state = MutableLiveData<FeedState>(FeedState.Unknown)
    val uiState = state.toLiveData()
    /**
     * Derived from the current state, so it turns false as soon as onFeedLoaded or onLoadError
     * replace Loading.
     */
    val isLoading get() = state.value is FeedState.Loading

    /**
     * Starts muted; onDeviceVolumeChanged and toggleMuted are the only writers.
     */
    private val isMuted = MutableLiveData(true)
    val mutedLiveData = isMuted.toLiveData()

    /**
     * Returns null when the entry-point or state lookup throws, so callers must cope with a
     * missing login stream.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? {
        val loginState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()
        return loginState?.isLogin
    }

    private var screenParam = FeedScreenParam()
    /**
     * Master list in display order; a pending not-interested feed stays in it until
     * applyNotInterested, and each emission copies or filters it so observers never hold the
     * mutable list.
     */
    private val feedItems = mutableListOf<FeedItem>()

    fun initFromExtras(extras: Bundle?) {
        if (paramsLoaded) return

        // Returns without setting paramsLoaded when the extras lack a param or its item can't be
        // mapped.
        val (param, initialFeed) = parseFeedParams(extras) ?: return

        val gridCoordinate = GridPosition(column = param.column, row = param.row)

        // The column and row from the navigation param give the tracker its starting grid
        // position.
        trackingManager.initialize(initialFeed, gridCoordinate)

        screenParam = FeedScreenParam(
            pid = param.pid,
            contentType = initialFeed.toFeedScreenType()
        )

        // Clearing first means the screen starts with exactly the navigated feed, a list of size
        // 1.
        feedItems.clear()
        feedItems += initialFeed
        state.value = FeedState.Initial(feedItems.toList())

        paramsLoaded = true
    }

    fun loadNextPageIfAvailable() {
        if (isLoading) return

        // A null or blank next url stops paging here; a 503 seen earlier stops it for good.
        if (screenParam.nextPageUrl.isNullOrBlank() || serviceUnavailable) {
            return
        }

        loadFeed()
    }

    fun markNotInterested(feedViewType: FeedItem) = viewModelScope.launch {
        if (pendingNotInterestedFeed != null) {
            // join waits for the earlier feed to leave feedItems; its feedback tracking runs in a
            // separate coroutine and is not awaited.
            applyNotInterested().join()
        }

        pendingNotInterestedFeed = feedViewType
        feedRepository.markFeedAsNotInterested(sessionManager.fetchEasyId().orEmpty(), feedViewType.feedId)
        remainingFeeds = remainingFeeds?.dec()

        // The pending feed is only hidden from the emitted list and stays in feedItems, so undo
        // can bring it back without reloading.
        // While a load is in flight, the loaded page emits the list instead.
        val updatedItems = feedItems.filterNot { it.feedId == feedViewType.feedId }
        if (!isLoading) state.value = FeedState.Updated(updatedItems)
        Logger.d(TAG, "Marked feed as not interested: ${feedViewType.feedId}")
    }

    fun onDeviceVolumeChanged(volume: Int) {
        Logger.d(TAG, "Device volume changed: $volume")
        // Any non-zero volume unmutes, e.g. 0 gives muted and 3 gives unmuted.
        isMuted.value = volume == 0
    }

    fun toggleMuted() {
        // A null value is treated as unmuted, so toggling it yields true.
        isMuted.value = isMuted.value?.not() ?: true
    }

    fun clearRemainingFeeds() {
        remainingFeeds = null
    }

    /**
     * Event types not listed are ignored; each call runs in its own coroutine, so callers do not
     * wait for sending.
     */
    fun handleTrackingEvent(event: FeedTrackingEvent) = viewModelScope.launch {
        when (event) {
            is FeedTrackingEvent.PageViewEvent -> trackingManager.sendPageView()
            is FeedTrackingEvent.ScrollingEvent -> trackingManager.sendScrollTracking()
            is FeedTrackingEvent.AppearEvent -> trackingManager.sendFeedTracking()
            is FeedTrackingEvent.FeedbackEvent -> trackingManager.sendFeedbackTracking(target = event.target, isNotInterested = event.isNotInterested)
            is FeedTrackingEvent.VideoPlayEvent -> trackingManager.sendVideoPlay(videoId = event.videoId)
            is FeedTrackingEvent.VideoPauseEvent -> trackingManager.sendVideoPause(videoId = event.videoId)
            is FeedTrackingEvent.VideoCompleteEvent -> trackingManager.sendVideoComplete(videoId = event.videoId)
            else -> Unit
        }
    }

    fun dismissTutorial() {
        feedTutorialPreferences.markTutorialShown()
    }

    /**
     * Stays true until dismissTutorial records the tutorial as shown.
     */
    fun shouldShowTutorial(): Boolean = !feedTutorialPreferences.isTutorialShown()

    fun undoNotInterested() = viewModelScope.launch {
        // Only a still-pending feed can be undone; once applyNotInterested has run there is
        // nothing to restore.
        val feedId = pendingNotInterestedFeed ?: return@launch
        pendingNotInterestedFeed = null

        feedRepository.undoFeedAsNotInterested(sessionManager.fetchEasyId().orEmpty(), feedId.feedId)
        remainingFeeds = remainingFeeds?.inc()

        // feedItems still holds the restored feed, so emitting a copy of it shows the feed again.
        // While a load is in flight, the loaded page emits the list instead.
        if (!isLoading) state.value = FeedState.Updated(feedItems.toList())
        Logger.d(TAG, "Undone not interested for feed: ${feedId.feedId}")
    }

    private fun loadFeed() = viewModelScope.launch {
        // viewModelScope starts on the main dispatcher immediately, so when called from the main
        // thread Loading is set before launch returns and a second call sees isLoading.
        state.value = FeedState.Loading

        val easyId = sessionManager.fetchEasyId().orEmpty()

        // Any throwable from the request, including an HttpException, is routed to onLoadError
        // instead of escaping the coroutine.
        runCatching { feedRepository.getFeed(easyId, screenParam) }
            .onSuccess { onFeedLoaded(it) }
            .onFailure { throwable -> onLoadError(throwable) }
    }

    private fun onFeedLoaded(response: FeedScreenResponse?) {
        val feedScreen = response?.let { FeedMapper.toFeedScreen(it) }

        // An unmappable or empty response resets the state to Unknown without touching nextPageUrl
        // or feedItems, so the same page can be requested again.
        if (feedScreen == null || feedScreen.items.isEmpty()) {
            resetState()
            return
        }

        val newItems = feedScreen.items

        // Keep the current page url for tracking
        val currentPageUrl = screenParam.nextPageUrl

        // Update for next api call
        screenParam = screenParam.copy(nextPageUrl = response?.body?.feedInfo?.data?.nextUrl)

        // The tracker receives the mapped page with the url that produced it, not the next one.
        lastFeedResult = feedScreen
        trackingManager.setFeedData(feedScreen, currentPageUrl)

        if (newItems.isNotEmpty()) {
            feedItems += newItems
        }

        // Update remaining feeds, excluding a feed pending as not interested
        remainingFeeds = if (newItems.isNotEmpty()) {
            // feedItems already holds the new page, so subtracting its size gives the count held
            // before it; e.g. 5 held, 10 loaded and one pending give 15 - 10 - 1 = 4.
            feedItems.size - newItems.size - (if (pendingNotInterestedFeed == null) 0 else 1)
        } else {
            null
        }

        // A pending feed stays hidden in the loaded list, so a page arriving between mark and undo
        // does not show it again.
        state.value = FeedState.Loaded(pendingNotInterestedFeed?.feedId?.let { pendingFeedId ->
            feedItems.filterNot { it.feedId == pendingFeedId }
        } ?: feedItems.toList())
    }

    private fun resetState() {
        state.value = FeedState.Unknown
    }

    private fun onLoadError(throwable: Throwable) {
        // Only a 503 disables further loads and shows Error; any other failure returns to Unknown
        // and leaves loading allowed.
        state.value = if (throwable is HttpException && throwable.code() == 503) {
            serviceUnavailable = true
            FeedState.Error
        } else FeedState.Unknown
    }

    fun getRemainingCountOrNull(): Int? = remainingFeeds

    /**
     * Finishes the pending removal locally without emitting state, since the feed was already
     * hidden; markNotInterested relies on this when replacing a pending feed.
     */
    fun applyNotInterested() = viewModelScope.launch {
        Logger.d(TAG, "applyNotInterested: ${pendingNotInterestedFeed?.feedId}")
        pendingNotInterestedFeed?.let { feed ->
            feedItems.removeIf { it.feedId == feed.feedId }
            handleTrackingEvent(FeedTrackingEvent.FeedbackEvent(target = feed, isNotInterested = true))
        }
        pendingNotInterestedFeed = null
    }

    fun loadIfIdle() {
        // Unlike loadNextPageIfAvailable, this ignores nextPageUrl and fetches with whatever
        // screenParam holds.
        if (!isLoading && !serviceUnavailable) {
            loadFeed()
        }
    }

    /**
     * Each intent builder returns null when the factory has no navigator of that type, and
     * attaches a tap transition parameter created by the tracker.
     */
    fun createContentPageIntent(context: Context, layoutId: String, shopId: Int): Intent? {
        val navigator = navigatorFactory.get(ContentPageNavigator::class.java)
        return navigator?.createIntent(context, ContentPageNavigatorParam(layoutId, shopId, transitionParams = trackingManager.createTapTransitionParam()))
    }

    fun createShopIntent(context: Context, shopId: Long, shopCode: String, shopUrl: String): Intent? {
        val navigator = navigatorFactory.get(ShopNavigator::class.java)
        return navigator?.createIntent(context, ShopNavigatorParam(shopId = shopId, shopCode = shopCode, shopUrl = shopUrl, transitionTrackingParam = trackingManager.createTapTransitionParam()))
    }

    fun createItemIntent(context: Context, itemId: Long, shopId: Long): Intent? {
        val navigator = navigatorFactory.get(ItemNavigator::class.java)
        return navigator?.createIntent(context, ItemNavigatorParam(shopId = shopId, itemId = itemId, entryPoint = ItemNavigator.EntryPoint.Feed, transitionTrackingParam = trackingManager.createTapTransitionParam()))
    }

    fun trackFeedItemView(feedViewType: FeedItem) {
        // Only tells the tracker which feed is current; no screen state changes here.
        trackingManager.setCurrentItem(feedViewType)
    }

    private fun parseFeedParams(extras: Bundle?): ValidatedFeedNavigationData? {
        // A missing bundle or a missing param under "EXTRA_PARAM" yields null.
        val param = extras?.getParcelableCompat("EXTRA_PARAM", FeedNavigatorParam::class.java) ?: return null
        // A param whose item FeedMapper can't convert is rejected as well.
        val feedViewType = FeedMapper.toFeed(param.feedItem) ?: return null
        return ValidatedFeedNavigationData(param, feedViewType)
    }

    companion object {
        private val TAG = FeedFragmentViewModel::class.java.simpleName
    }
}
