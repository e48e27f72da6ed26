/*
 * Loads the room feed from the repository and turns it into a list of adapter rows. It exposes
 * those rows, a loading flag and a UiState to the screen through LiveData, and it opens web or
 * item screens when a row is clicked. A load runs getRoomFeed, stores the result in response,
 * rebuilds the rows with buildAdapterItems, updates uiState and then sends page-view tracking. The
 * job, response and _items fields hold the state shared between load, checkCache, reset and the
 * tracking helpers. Page-view tracking reads response when its coroutine runs, so load always
 * assigns or clears response before it calls sendPageViewTracking.
 */
package jp.co.valvilio.ichiba.feature.room.feed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.EntryPointAccessors
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.room.feed.recyclerView.RoomFeedAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedHeader
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedItem
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedParam
import jp.co.valvilio.ichiba.framework.api.bff.roomfeed.RoomFeedResponse
import jp.co.valvilio.ichiba.framework.api.repository.roomfeed.RoomFeedRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.lib.util.ViewUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.floor

/**
 * Dependencies come in through the constructor; popupMenu is public so the screen can reach it,
 * and no code here uses it.
 */
class RoomFeedFragmentViewModel(
    app: Application,
    private val roomFeedRepository: RoomFeedRepository,
    private val trackingRepository: TrackingRepository,
    private val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
) : CoreViewModel(app) {

    /**
     * ui state
     */
    sealed class UiState {
        /**
         * Success is set only when the repository returns a non-null response whose error is null.
         * Maintenance is set when that error, or the parsed exception, reports maintenance, and
         * Error is set in every other case.
         */
        data object Success : UiState()
        data object Error : UiState()
        data object Maintenance : UiState()
    }

    /**
     * current [load] job
     */
    private var job: Job? = null

    /**
     * set by [requestRefresh]
     */
    val forceRefresh = AtomicBoolean(false)

    /**
     * latest loaded feed response
     */
    var response: RoomFeedResponse? = null
        /**
         * Only load and reset write this value. The page-view tracking built by
         * sendPageViewTracking reads it to choose between the feed page and the error page.
         */
        private set

    companion object {
        /**
         * Passed as the first argument of both getRoomFeed and isCacheValid, so the cache check
         * and the load use the same tag.
         */
        private val TAG = RoomFeedFragmentViewModel::class.java.simpleName
    }

    /**
     * cached packed [items]; mutable
     */
    private val _items: MutableLiveData<List<RoomFeedAdapterItem>?> = MutableLiveData()
    /**
     * cached packed [items]; observable
     */
    val items: LiveData<List<RoomFeedAdapterItem>?> = _items.toLiveData()

    /**
     * ui state
     */
    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * ui state
     */
    val uiState: LiveData<UiState> = _uiState.toLiveData()

    /**
     * loading state
     */
    private val _loading = MutableLiveData(false)
    /**
     * loading state
     */
    val loading = _loading.toLiveData()

    /**
     * clear [response] and [items]
     */
    fun reset() {
        // Only the data is cleared; uiState and loading keep their last values. Because items then
        // holds null, a later checkCache with a valid cache takes the non-forced load branch.
        response = null
        _items.value = null
    }

    /**
     * send PageView tracking
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendPageViewTracking() {
        // Fire and forget: the tracking parameter is built from whatever response holds when the
        // coroutine body runs.
        viewModelScope.launch {
            val trackParam = pageViewTrackingParam(response)
            trackingRepository.sendTrackingCatching(trackParam)
            // The referrer is stored in the shared TrackingState after the send, so later tracking
            // can pick up the feed/feed_room pair as its referrer.
            TrackingState.latestReferrer =
                TrackingUtil.createReferrer(
                    "feed",
                    "feed_room",
                )
        }
    }

    /**
     * send click tracking
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendClickTracking(clickUrl: String) {
        // Fire and forget in viewModelScope; the caller does not wait for the send.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(clickTrackingParam(clickUrl))
        }
    }

    /**
     * pack header and items of [feed] into [RoomFeedAdapterItem] items
     *
     * @return [ArrayList]<[RoomFeedAdapterItem]> set for [_items] assignment
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildAdapterItems(
        feed: RoomFeedResponse?,
    ): ArrayList<RoomFeedAdapterItem> {
        // Rows keep the response order: the header first when it is non-null, then each non-null
        // item. Example: a header with items [a, null, b] gives [Header, Item(a), Item(b)], and a
        // null feed gives an empty list.
        val adapterItems = ArrayList<RoomFeedAdapterItem>()
        fun addHeader(header: RoomFeedHeader?) { header?.let { adapterItems.add(RoomFeedAdapterItem.Header(it)) } }
        fun addItem(item: RoomFeedItem) { adapterItems.add(RoomFeedAdapterItem.Item(item)) }

        addHeader(feed?.header)
        feed?.contents?.items?.filterNotNull()?.forEach(::addItem)

        return adapterItems
    }

    /**
     * build [TrackingParam] for PageView tracking
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun pageViewTrackingParam(
        feed: RoomFeedResponse?,
    ): TrackingParam {
        // A null feed gives a page view for feed_error with no section and no custom parameters.
        return if (feed != null) {
            trackingParam {
                eventType = EventType.PageView
                section = "feed"
                page = "feed_room"

                customParameter {
                    // Custom parameters are added only when contents.items is non-null.
                    feed.contents?.items?.let { items ->
                        val itemIds = JsonArray()
                        val itemRtgs = JsonArray()

                        items
                            .filterNotNull()
                            .forEach { item ->
                                itemIds.add("${item.shopId}/${item.itemId}")
                                // Only items whose rtg passes takeIfNotNullOrEmpty add to
                                // itemRtgs, so this array can be shorter than itemIds and its
                                // positions need not match.
                                item.rtg.takeIfNotNullOrEmpty { itemRtgs.add(it) }
                            }

                        putIfExists(key = "rec_id", value = itemIds)
                        // An empty rtg array is passed as null, so putIfExists receives no value
                        // for rec_rtg.
                        putIfExists(key = "rec_rtg", value = if (itemRtgs.isEmpty()) null else itemRtgs)
                    }
                }
            }
        } else {
            trackingParam {
                eventType = EventType.PageView
                page = "feed_error"
            }
        }
    }

    /**
     * build [TrackingParam] for click tracking
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun clickTrackingParam(
        clickUrl: String,
    ): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            // acc, aid and the referrer are fixed for every click. Only the url changes from one
            // click to the next.
            acc = 101
            aid = 1
            referrer =
                TrackingUtil.createReferrer(
                    "feed",
                    "feed_room",
                )
            url = clickUrl
        }
    }

    /**
     * build [TrackingParam] for app transition trackings
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createTransitionParam(
        item: RoomFeedItem,
        section: Int,
        position: Int,
    ): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.PageView

            referrer =
                TrackingUtil.createReferrer(
                    "feed",
                    "feed_room",
                )

            // The pair comes from onItemClick: a 1-based row (section) and a 1-based column
            // (position) in the grid.
            targetPosition = intArrayOf(section, position)

            targetElement =
                TrackingUtil.createTargetElement(
                    "feed",
                    "feed_room",
                    ActionType.Open.value,
                    null,
                )

            customParameter {
                // rec_rtg is a one-element array holding the item's rtg, or null when the item has
                // no rtg.
                putIfExists(
                    key = "rec_rtg",
                    value = item.rtg?.let { gsonArrayOf(it) },
                )
            }
        }
    }

    /** load the room feed; an active load is only replaced when [forceRefresh] is set */
    fun load(
        forceRefresh: Boolean = false,
    ) {
        // A non-forced call made while a load is still active is dropped, so repeated calls do not
        // stack requests.
        if (job?.isActive == true && !forceRefresh) {
            return
        }

        if (job?.isActive == true) {
            // A forced call cancels the running load and replaces it with a new one.
            job?.cancel()
        }

        job = viewModelScope.launch {
            // The loading flag is switched off again on both the success and the exception path,
            // so it cannot stay true after a finished request.
            _loading.coSet(true)

            try {
                val notice = roomFeedRepository.getRoomFeed(
                    TAG,
                    RoomFeedParam(),
                    forceRefresh,
                )

                response = notice
                val failed = notice?.error

                // For a forced load, the old response and rows are cleared only after the new
                // result has arrived. The comparison below then runs against an empty list, so any
                // non-empty result is emitted, while an empty one leaves items null.
                if (forceRefresh) {
                    response = null
                    _items.coSet(null)
                }

                _loading.coSet(false)

                if (notice != null && failed == null) {
                    // The response is assigned again because the forced branch above may have
                    // cleared it.
                    response = notice
                    val just = _items.value.orEmpty()
                    val items = buildAdapterItems(notice)

                    // Rows are compared element by element with equals. An identical list is not
                    // emitted again, so observers do not redraw when nothing has changed.
                    if (!just.toTypedArray().contentDeepEquals(items.toTypedArray())) {
                        _items.coSet(
                            items,
                        )
                    }
                    _uiState.coSet(
                        UiState.Success,
                    )
                } else {
                    // The response is non-null here only if it carries an error, and that error
                    // decides between Maintenance and Error.
                    _uiState.coSet(
                        if (failed?.isMaintenance() == true) {
                            UiState.Maintenance
                        } else {
                            UiState.Error
                        },
                    )
                }
                // On a non-forced load that returns an error response, response still holds that
                // response, so tracking reports the feed page. A forced load, or a null result,
                // reports feed_error instead.
                sendPageViewTracking()
            } catch (ex: Exception) {
                // This exception path mirrors the success path: loading is cleared, forced loads
                // drop their data, and ErrorParser decides whether the state is Maintenance or
                // Error.
                _loading.coSet(false)
                if (forceRefresh) {
                    response = null
                    _items.coSet(null)
                }
                _uiState.coSet(
                    if (ErrorParser.parseAPIError(ex).isMaintenanceError()) {
                        UiState.Maintenance
                    } else {
                        UiState.Error
                    },
                )
                sendPageViewTracking()
            }
        }
    }

    /**
     * reload the feed unless the cache is still valid
     */
    fun checkCache() {
        viewModelScope.launch {
            // The tag and a new default RoomFeedParam match what load sends, so the check concerns
            // the same request that load makes.
            val tag = TAG
            val param = RoomFeedParam()
            // A failing cache check counts the same as an invalid cache and leads to a forced
            // reload. Only the check runs on the IO dispatcher; load runs on the main thread.
            val cacheState = inIO {
                runCatching {
                    roomFeedRepository.isCacheValid(
                        tag,
                        param,
                    )
                }.getOrNull()
            }

            // cache missing or invalid: reload from scratch
            if (cacheState != CacheState.Valid) {
                load(forceRefresh = true)
            } else {
                // items already shown: only track the page view
                if (items.value?.isNotEmpty() == true) {
                    sendPageViewTracking()
                } else {
                    // The non-forced call leaves any load that is already running alone instead of
                    // cancelling it.
                    load(forceRefresh = false)
                }
            }
        }
    }

    /**
     * calculate column count from the screen width
     *
     * calculation is based on 176dp width
     */
    fun calculateColumnCount(): Int {
        val context = getApplication<Application>()
        val idealWidth = ViewUtil.dpToPx(176f)
        // The screen width is divided by the ideal column width and rounded down. For example,
        // 1080 px / 440 px = 2.45, which gives 2 columns.
        val span = floor(DeviceUtil.getScreenRealSize(context).x / idealWidth).toInt()

        return span
    }

    /**
     * check for login state if available
     *
     * @return [ObserveOnlyLiveData]<[Boolean]> or null when the state is not available
     */
    fun observeLogin(): ObserveOnlyLiveData<Boolean>? = runCatching {
        // Any exception while looking up the entry point or the state is turned into null, so
        // callers must handle a null result.
        val application = getApplication<Application>()
        val state = EntryPointAccessors.fromApplication(application, AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(LoginState::class.java)
        state
    }.getOrNull()?.isLogin

    /**
     * check for network connectivity if available
     *
     * @return [LiveData]<[Boolean]> or null when the state is not available
     */
    fun observeConnectivity(): LiveData<Boolean>? = runCatching {
        // This works the same way as observeLogin: a failed lookup returns null instead of
        // throwing.
        val application = getApplication<Application>()
        val state = EntryPointAccessors.fromApplication(application, AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(ConnectivityState::class.java)
        state
    }.getOrNull()?.isNetworkConnected

    /**
     * handle RecyclerView item clicks
     */
    fun onItemClick(
        context: Context?,
        item: RoomFeedAdapterItem,
        position: Int,
    ) {
        when (item) {
            is RoomFeedAdapterItem.Header -> {
                // A header click does anything only when linkUrl is non-null, non-blank and a
                // context is present.
                val linkUrl = item.data.linkUrl ?: return
                if (context == null || linkUrl.isBlank()) return

                // The click is tracked with the raw linkUrl. The web view is given the referral
                // URI built from it below.
                sendClickTracking(clickUrl = linkUrl)

                val url = DeeplinkUtil.getDeeplinkReferralUri(
                    context,
                    Uri.parse(linkUrl),
                    false,
                )
                // If no navigator or no intent is available, no screen opens, but the click has
                // already been tracked.
                navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createIntent(
                        context = context,
                        param = WebViewNavigatorParam(
                            url = url.toString(),
                        ),
                    )
                    ?.let(context::startActivity)
            }
            is RoomFeedAdapterItem.Item -> {
                if (context == null) return
                val product = item.data
                val span = calculateColumnCount()
                // The row and column are 1-based. Example: with span 2, position 5 gives section
                // 5/2+1 = 3 and align 5%2+1 = 2.
                val section = (position / span) + 1
                val align = (position % span) + 1
                navigatorFactory.get(ItemNavigator::class.java)
                    ?.createIntent(
                        context,
                        param = ItemNavigatorParam(
                            shopId = product.shopId?.toLongOrNull(),
                            itemId = product.itemId?.toLongOrNull(),
                            itemCode = product.itemCode,
                            itemUrl = product.itemUrl,
                            entryPoint = ItemNavigator.EntryPoint.RoomFeed,
                            transitionTrackingParam = createTransitionParam(
                                item = product,
                                section = section,
                                position = align,
                            ),
                        ),
                    )
                    ?.let(context::startActivity)
            }
        }
    }

    /**
     * request refresh
     */
    fun requestRefresh() {
        // Only the flag is set here. No load starts, and nothing in this class reads the flag
        // back.
        forceRefresh.set(true)
    }
}
