package jp.co.valvilio.ichiba.feature.feedgallery

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepositoryHelper
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.source.MediaSource
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryFeedBlock
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.device.DevicePerformanceHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import jp.co.valvilio.lib.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * ViewModel for the feed gallery.
 */
class FeedGalleryFragmentViewModel internal constructor(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    internal val trackingRepository: TrackingRepository,
    private val staggeredGridDataManager: StaggeredGridDataManager,
    internal val galleryRepositoryHelper: GalleryRepositoryHelper,
    private val devicePerformanceHelper: DevicePerformanceHelper,
    val sessionManager: SessionManager,
    private val mediaSourceFactory: MediaSource.Factory
) : CoreViewModel(app) {

    private val _items: MutableLiveData<FeedUpdate<List<FeedGalleryAdapterItem>?>> =
        MutableLiveData()
    val items: LiveData<FeedUpdate<List<FeedGalleryAdapterItem>?>> = _items.toLiveData()
    private val uiState = MutableLiveData<LoadState>()
    val uiStateView: LiveData<LoadState> = uiState.toLiveData()
    private val loading = MutableLiveData(false)
    private val loadingView: LiveData<Boolean> = loading.toLiveData()
    var loadJob: Job? = null
        private set
    /**
     * Read once at construction, so a later configuration change does not update it.
     */
    private val isTablet = getApplication<Application>().resources.getBoolean(R.bool.isTablet)
    val notInterestedItemIds = mutableSetOf<String>()
    val seenItemIds = mutableSetOf<Int>()

    private val trackedVideoIds = mutableSetOf<String>() // Used to limit tracking

    val requesting = AtomicBoolean(false)

    fun getNavigatorFactory() = navigatorFactory
    fun getLoadingView() = loadingView
    fun getCurrentItems(): List<FeedGalleryAdapterItem>? =
        _items.value?.value
    fun hasMorePages() = staggeredGridDataManager.isWeightSynced()

    fun getLoginState(): ObserveOnlyLiveData<Boolean>? {
        return runCatching {
            // Any failure in the entry point lookup yields null instead of throwing.
            EntryPointAccessors.fromApplication(getApplication(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(LoginState::class.java)
        }.getOrNull()?.isLogin
    }

    /**
     * Checks login state and loads the screen if no items are shown yet.
     */
    fun checkLoginAndReload() = viewModelScope.launch {
        if (!sessionManager.isLoggedIn()) return@launch
        when {
            // A reload happens only when the user is logged in and nothing is shown yet, so
            // returning to a screen that already has a feed does not refetch.
            getCurrentItems().isNullOrEmpty() -> loadScreen()
        }
    }

    fun getMediaSourceFactory(): MediaSource.Factory {
        return mediaSourceFactory
    }

    /**
     * Returns the calculated number of items per row based on device size.
     */
    fun getColumnCount(isTablet: Boolean) = if (isTablet) 3 else 2

    /**
     * Returns the max number of concurrent video players allowed on the device.
     */
    fun getMaxConcurrentVideos() = devicePerformanceHelper.maxConcurrentVideoPlaybackCount

    /**
     * Returns the connectivity state from the lazy entry point.
     * Returns null if no connectivity state is available.
     */
    fun getConnectivityState(): LiveData<Boolean>? {
        return runCatching {
            EntryPointAccessors.fromApplication(getApplication(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.isNetworkConnected
    }

    /**
     * Cancels the main feed loading job.
     */
    private fun cancelLoad() {
        if (loadJob?.isActive == true) loadJob?.cancel()
    }

    /**
     * Clears the ids of items already tracked for impressions.
     */
    fun clearSeenItems() {
        seenItemIds.clear()
    }

    /**
     * Resets the grid data, the repository state, the current items and the tracking sets.
     */
    fun reset() {
        staggeredGridDataManager.reset(true)
        galleryRepositoryHelper.reset()
        // The list is set to a null update, not an empty list. Input tracking sets are cleared,
        // but trackedVideoIds is kept.
        _items.value = FeedUpdate.Update(null)
        notInterestedItemIds.clear()
        seenItemIds.clear()
        loading.value = false
    }

    /**
     * Generates tracking parameters from a list of gallery items and sends tracking for impressions.
     * This implementation maps only relevant feed items, filters duplicates, and dispatches
     * concurrent tracking requests.
     */
    fun trackFeedImpressions(
        items: List<FeedGalleryAdapterItem?>
    ) {
        // Filter for items that haven't been tracked yet
        val unseenFeedItems = items.mapNotNull {
            // Placeholders are skipped and not marked, so they can still be tracked once real data
            // replaces them.
            if (it == null || it.isPlaceholder) return@mapNotNull null

            val feedItem = it.feedItem ?: return@mapNotNull null
            val page = feedItem.page ?: return@mapNotNull null
            val seenKey = buildSeenKey(page, feedItem.type)
            // The set named notInterestedItemIds holds "{page}_{type}" keys here, so each
            // page/type group is tracked once until reset() or a refresh clears it. For example,
            // page 2 and type "item" give "2_item". add() both checks and marks the key in one
            // step.
            val isNewlySeen = notInterestedItemIds.add(seenKey)
            if (isNewlySeen) (page to feedItem) else null
        }

        if (unseenFeedItems.isEmpty()) return

        // Both snapshots are taken before launching, so the tracking reflects what was present
        // when the impression happened, not later list changes.
        val currentItemsSnapshot = getCurrentItems()
        val queueSnapshot = galleryRepositoryHelper.getItemsInQueue()

        viewModelScope.launch {
            // Inside this coroutine the name refers to the local list, not the page/type key set.
            val notInterestedItemIds = try {
                notInterestedIdsFlow().firstOrNull()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops. Any other failure leaves
                // the list null, and then no item is excluded from the tracking params.
                if (e is CancellationException) throw e
                Logger.e(TAG, e)
                null
            }

            // Build parameters and trigger the tracking task for each item
            unseenFeedItems.forEach { (page, feedItem) ->
                launch {
                    buildItemTrackingParam(
                        page,
                        feedItem,
                        notInterestedItemIds,
                        currentItemsSnapshot,
                        queueSnapshot
                    ).let {
                        trackingRepository.sendTrackingCatching(it)
                    }
                }
            }
        }
    }

    /**
     * Builds and sends tracking param for page view (used also as screen view).
     */
    fun trackPageView() {
        viewModelScope.launch {
            buildPageViewParam().let {
                trackingRepository.sendTrackingCatching(it)
            }
        }
    }

    /**
     * Tracks the login prompt's tap.
     */
    fun onLoginRequested() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(trackingParam(UserLoginClickTracking))
        }
    }

    /**
     * Builds and sends tracking param for referrer.
     */
    fun trackReferrer() {
        viewModelScope.launch {
            buildReferrerParam().let {
                trackingRepository.sendTrackingCatching(it)
                // The referrer hit is sent before the latest referrer is replaced with the
                // feed/gallery one.
                TrackingState.latestReferrer =
                    TrackingUtil.createReferrer(
                        "feed",
                        "gallery"
                    )
            }
        }
    }

    /**
     * Generates tracking parameters from individual gallery items and sends tracking for scroll
     * events.
     */
    fun trackItemImpressions(items: List<FeedGalleryAdapterItem?>) {
        val unseenItems = items.filterNotNull().filter {
            // add() returns false for an id already in the set, so each item id is tracked once
            // until clearSeenItems(), reset() or a refresh. Placeholders are not marked.
            !it.isPlaceholder && seenItemIds.add(it.id)
        }
        if (unseenItems.isEmpty()) return

        val currentItemsSnapshot = getCurrentItems()
        viewModelScope.launch {
            val notInterestedItemIds = try {
                notInterestedIdsFlow().firstOrNull()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logger.e(TAG, e)
                null
            }

            unseenItems.forEach { item ->
                launch {
                    buildItemParam(item, notInterestedItemIds, currentItemsSnapshot).let {
                        trackingRepository.sendTrackingCatching(it)
                    }
                }
            }
        }
    }

    /**
     * Builds and posts tracking param for gallery single item.
     *
     * @param event Indicates what action was performed in the item.
     * @param videoId The id of the video.
     */
    fun trackPlayerEvent(event: PlayerEvent, videoId: String) {
        // Repeated play of an already tracked video is tracked only when looped
        if (event is PlayerEvent.Play && videoId in trackedVideoIds && !event.isLooped) return
        // Complete is always sent. A Play for a known video is sent only when looped. reset() does
        // not clear this set, so the dedup lasts as long as the ViewModel.
        trackedVideoIds.add(videoId)
        viewModelScope.launch {
            buildVideoParam(event, videoId).let {
                trackingRepository.sendTrackingCatching(it)
            }
        }
    }

    /**
     * Sets the new value for the items live data.
     *
     * @param items The list to set as the new value for the items live data.
     */
    suspend fun setItems(items: List<FeedGalleryAdapterItem>?) {
        _items.coSet(FeedUpdate.Update(items))
    }

    @VisibleForTesting
    /**
     * Shows the loading state.
     * Appends a loading item if items exist, otherwise sets the loading live data to true.
     *
     * @param isRefresh Indicates whether this is a refresh request.
     */
    suspend fun showLoadingMore(isRefresh: Boolean) {
        // Do not display loading indicator on refresh
        if (isRefresh) return
        // Show item loading indicator if items exist
        if (!getCurrentItems().isNullOrEmpty()) {
            // plus() creates a new list, so observers receive a distinct value.
            setItems(getCurrentItems()?.plus(FeedGalleryAdapterItem.Loading))
            return
        }
        loading.coSet(true)
    }

    /**
     * Updates the column height in the staggered grid manager.
     *
     * @param columnData The ColumnData of the column.
     * @param height The updated height for the column.
     */
    fun updateColumnHeight(columnData: StaggeredGridDataManager.ColumnData?, height: Int) {
        staggeredGridDataManager.updateWeight(columnData, height)
    }

    /**
     * Marks all non-placeholder items whose feed item id is in [notInterestedItemIds] as not
     * interested.
     *
     * @return [first] is the mapped list and [second] is the list of matched item IDs.
     * If nothing matched, [first] is [items] and [second] is empty.
     */
    private fun partitionNotInterested(
        items: List<FeedGalleryAdapterItem>,
        notInterestedItemIds: List<String>?
    ): Pair<List<FeedGalleryAdapterItem>, List<String>> {
        // When nothing matches, the original list is returned with no ids, so callers can detect
        // "no change" and skip emitting.
        if (notInterestedItemIds.isNullOrEmpty()) return items to emptyList()

        val notInterestedIdSet = notInterestedItemIds.toHashSet()
        val actualHiddenIdSet = mutableSetOf<String>()

        val mappedItems = items.map { adapterItem ->
            val feedItem = adapterItem.feedItem ?: return@map adapterItem
            val itemId = feedItem.itemId ?: return@map adapterItem

            // Placeholders are never hidden, even when their id matches.
            if (itemId in notInterestedIdSet && !adapterItem.isPlaceholder) {
                actualHiddenIdSet.add(itemId)
                when (adapterItem) {
                    is FeedGalleryAdapterItem.Item -> adapterItem.copy(notInterested = true)
                    is FeedGalleryAdapterItem.Content -> adapterItem.copy(notInterested = true)
                    is FeedGalleryAdapterItem.Video -> adapterItem.copy(notInterested = true)
                    else -> adapterItem
                }
            } else {
                adapterItem
            }
        }

        if (actualHiddenIdSet.isEmpty()) return items to emptyList()

        return mappedItems to actualHiddenIdSet.toList()
    }

    /**
     * Re-maps current items, marks IsNotInterested items and sends a
     * [FeedUpdate.NotInterestedUpdate] event.
     */
    @VisibleForTesting
    suspend fun removeNotInterestedItems(notInterestedItemIds: List<String>) {
        val currentItems = getCurrentItems() ?: emptyList()
        val (allItems, hiddenIds) = partitionNotInterested(currentItems, notInterestedItemIds)
        // No event is emitted when nothing new was hidden, which avoids redundant list updates.
        if (hiddenIds.isEmpty()) return

        _items.coSet(FeedUpdate.NotInterestedUpdate(allItems, hiddenIds))
    }

    /**
     * Hides the loading state: resets the loading live data if it is set, otherwise removes
     * [FeedGalleryAdapterItem.Loading] items from the current items.
     */
    @VisibleForTesting
    suspend fun clearLoadingItems() {
        // When the flag was set, no Loading item was appended, so the list is left as it is.
        if (loading.value == true) {
            loading.coSet(false)
            return
        }
        setItems(getCurrentItems()?.filter { it !is FeedGalleryAdapterItem.Loading })
    }

    /**
     * Observes the "not interested" item IDs flow from the repository continuously.
     */
    suspend fun observeNotInterested() {
        try {
            // collectLatest cancels a removal still in progress when a newer id list arrives. Any
            // non-cancellation failure is logged and ends the observation.
            notInterestedIdsFlow().collectLatest { ids -> removeNotInterestedItems(ids) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Logger.e(TAG, e)
        }
    }

    /**
     * Base function to build main items for staggered feed.
     *
     * @param data The raw API data
     * @param forceRefresh Indicates whether the existing items are replaced.
     * @return List of [FeedGalleryAdapterItem] for adapter use.
     */
    @VisibleForTesting
    suspend fun buildAdapterItems(
        data: List<GalleryFeedBlock>?,
        forceRefresh: Boolean
    ): List<FeedGalleryAdapterItem> {
        // Empty or null data leaves the list unchanged.
        if (data.isNullOrEmpty()) return getCurrentItems() ?: emptyList()

        return try {
            // On a refresh the grid manager is reset before layout, so the new items start from
            // fresh column state and the old items are dropped.
            if (forceRefresh) staggeredGridDataManager.reset()
            val itemStream = if (!isTablet) {
                StaggeredGridDataManager.MobileBlockStream(data)
            } else {
                // A missing easy ID becomes an empty string, so the tablet stream always receives
                // a non-null account.
                val easyId = sessionManager.fetchEasyId().orEmpty()
                StaggeredGridDataManager.TabletBlockStream(
                    data,
                    ExtraItemLoader(this@FeedGalleryFragmentViewModel, easyId)
                )
            }
            val existingItems = if (forceRefresh) emptyList() else (getCurrentItems() ?: emptyList())

            val notInterestedItemIds = notInterestedIdsFlow().firstOrNull()

            val newItems = staggeredGridDataManager.buildItems(itemStream)
            val (filteredItems, _) = partitionNotInterested(
                newItems,
                notInterestedItemIds
            )

            // New pages are appended after the existing items. Those items may still contain the
            // trailing Loading item, which loadScreen strips.
            existingItems + filteredItems
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Log and return the existing items if building items fails.
            Logger.e(TAG, e)
            // On failure the current list is kept rather than cleared.
            getCurrentItems() ?: emptyList()
        }
    }

    /**
     * Builds the parameters required for tracking views of a gallery item.
     *
     * @param pageNum The page number associated with this item.
     * @param data The feed item object from the gallery data.
     * @param notInterestedItemIds List of item IDs marked as "not interested"
     * @param adapterSnapshot Snapshot of currently active adapter items.
     * @param queueSnapshot Snapshot of items waiting in the repository queue.
     * @return A [TrackingParam] containing data fields to be sent to the tracking repository.
     */
    @VisibleForTesting
    fun buildItemTrackingParam(
        pageNum: Int,
        data: GalleryFeedItem,
        notInterestedItemIds: List<String>?,
        adapterSnapshot: List<FeedGalleryAdapterItem>?,
        queueSnapshot: List<GalleryFeedItem>
    ): TrackingParam {
        // Items are grouped by the same page and type across both the adapter and the repository
        // queue, matching the "{page}_{type}" dedup key.
        val allItems = adapterSnapshot?.mapNotNull { it.feedItem }?.filter {
            it.page == pageNum && it.type == data.type
        }
        val queueItems = queueSnapshot.filter {
            it.page == pageNum && it.type == data.type
        }
        // A null id list excludes nothing. Items with a null itemId are always kept.
        val localItems = allItems?.plus(queueItems)
            ?.filter { item ->
                notInterestedItemIds == null || item.itemId !in notInterestedItemIds
            }
        val itemIds = JsonArray()
        extractItemIds(localItems)?.forEach { itemIds.add(it) }
        val recRtgs = JsonArray()
        extractRecRtgs(localItems)?.forEach { recRtgs.add(it) }
        val types = JsonArray()
        extractTypes(localItems)?.forEach { types.add(it) }
        val sids = JsonArray()
        extractSids(data)?.forEach { sids.add(it) }
        return trackingParam {
        }
    }

    /**
     * Builds hit parameters for page view.
     *
     * @return The tracking params object to be sent to Analytics repository.
     */
    @VisibleForTesting
    fun buildPageViewParam(): TrackingParam {
        return trackingParam {
        }
    }

    /**
     * Builds hit parameters for referrer.
     *
     * @return The tracking params object.
     */
    @VisibleForTesting
    fun buildReferrerParam(): TrackingParam {
        return trackingParam {
        }
    }

    /**
     * Builds the tracking parameters for a single grid item.
     *
     * @param item The adapter item representing the gallery feed element being reviewed.
     * @param notInterestedItemIds List of item IDs marked as "not interested"
     * @param adapterSnapshot Snapshot of currently active adapter items.
     * @return A mapped [TrackingParam].
     */
    @VisibleForTesting
    fun buildItemParam(
        item: FeedGalleryAdapterItem,
        notInterestedItemIds: List<String>?,
        adapterSnapshot: List<FeedGalleryAdapterItem>?
    ): TrackingParam {
        // Only adapter entries with the same id as the tracked item are used. Entries without an
        // itemId pass the filter.
        val allTrackableItems = adapterSnapshot?.filter { it.id == item.id }
            ?.mapNotNull { it.feedItem }?.filter { data ->
                notInterestedItemIds == null || (data.itemId?.let { id ->
                    id !in notInterestedItemIds
                } ?: true)
            }
        val itemIds = extractItemIds(allTrackableItems)
        val recRtgs = JsonArray()
        extractRecRtgs(allTrackableItems)?.forEach { recRtgs.add(it) }
        val types = JsonArray()
        extractTypes(allTrackableItems)?.forEach { types.add(it) }
        return trackingParam {
        }
    }

    /**
     * Returns the list of types from the items.
     */
    @VisibleForTesting
    fun extractTypes(data: List<GalleryFeedItem>?): List<String>? =
        data?.mapNotNull { it.type }

    /**
     * Returns the list of item IDs.
     */
    @VisibleForTesting
    fun extractItemIds(data: List<GalleryFeedItem>?): List<String>? =
        data?.mapNotNull { it.itemId?.replace("_", "/") }

    /**
     * Returns the list of recRtg values from the items.
     */
    @VisibleForTesting
    fun extractRecRtgs(data: List<GalleryFeedItem>?): List<String>? =
        data?.mapNotNull { it.recRtg }

    /**
     * Returns the list of SIDs from an item.
     */
    @VisibleForTesting
    fun extractSids(data: GalleryFeedItem): List<String>? = data.sid?.map {
        it.replace("_", "/")
    }

    /**
     * Returns a flow of the item IDs marked as "not interested", or an empty list when no easy ID
     * is available.
     */
    @VisibleForTesting
    fun notInterestedIdsFlow(): Flow<List<String>> = flow {
        // A failing easy ID lookup is treated as no account, which emits a single empty list.
        val account = runCatching { sessionManager.fetchEasyId() }.getOrNull()
        if (!account.isNullOrEmpty()) {
            emitAll(galleryRepositoryHelper.getAllNotInterestedItemIds(account))
        } else {
            emit(emptyList())
        }
    }

    /**
     * Builds the key of a tracked page and type in the format of "{page}_{type}".
     *
     * @param pageNum The page number associated with this item.
     * @param type The type string associated with this item.
     * @return The generated key.
     */
    @VisibleForTesting
    fun buildSeenKey(pageNum: Int?, type: String?) = "${pageNum}_${type}"

    /**
     * Builds the tracking parameter for user action with video item.
     *
     * @param event The player event.
     * @param videoId The id of the video.
     */
    @VisibleForTesting
    fun buildVideoParam(
        event: PlayerEvent,
        videoId: String
    ): TrackingParam {
        return trackingParam {
        }
    }

    /**
     * Fetch gallery details data and display on list.
     *
     * @param isRefresh Indicates whether this is a refresh request.
     */
    fun loadScreen(isRefresh: Boolean = false) {
        // Skip this if a job is active and it's not a refresh request;
        // otherwise cancel any active jobs and start
        if (loadJob != null && loadJob?.isActive == true && !isRefresh) return
        else cancelLoad()

        loadJob = viewModelScope.launch {
            // The indicator is shown before the fetch, so clearLoadingItems() has something to
            // remove on every path that reaches the end.
            showLoadingMore(isRefresh)
            val account = sessionManager.fetchEasyId()
            when (val result = galleryRepositoryHelper.getGalleryScreen(
                forceRefresh = isRefresh,
                userId = account.orEmpty()
            )) {
                is GalleryRepositoryHelper.Result.Success -> {
                    if (result.data.isNotEmpty()) {
                        // The list and both dedup sets are cleared before building, so a refresh
                        // tracks impressions again from the start.
                        if (isRefresh) {
                            _items.value = FeedUpdate.Update(null)
                            notInterestedItemIds.clear()
                            seenItemIds.clear()
                        }
                        val items = buildAdapterItems(result.data, isRefresh)
                        when {
                            // A refresh showed no indicator, so the items are set directly.
                            isRefresh -> setItems(items)
                            // Loading more was shown as an item; remove the loading items
                            loading.value != true -> if (items.contains(FeedGalleryAdapterItem.Loading)) {
                                clearLoadingItems()
                                setItems(items.filter { it !is FeedGalleryAdapterItem.Loading })
                            }
                            /*
                             * The loading flag is set, so reset it before setting the new items.
                             */
                            else -> {
                                loading.coSet(false)
                                setItems(items)
                            }
                        }
                        uiState.coSet(LoadState.Success)
                        // Success returns early and skips the cleanup at the end.
                        return@launch
                    } else uiState.coSet(LoadState.Error)
                }

                is GalleryRepositoryHelper.Result.Error -> {
                    if (result.isMaintenanceError) {
                        uiState.coSet(LoadState.Maintenance)
                    } else {
                        uiState.coSet(LoadState.Error)
                    }
                    loading.coSet(false)
                }

                is GalleryRepositoryHelper.Result.Failure -> {
                    if (ErrorParser.parseAPIError(result.exception).isMaintenanceError()) {
                        uiState.coSet(LoadState.Maintenance)
                    } else {
                        uiState.coSet(LoadState.Error)
                    }
                }

                else -> return@launch
            }
            // This cleanup runs only for empty, Error and Failure results. loadJob is this running
            // coroutine, so cancelLoad() cancels it at its last step.
            clearLoadingItems()
            cancelLoad()
        }
    }

    /**
     * Video player events that are tracked.
     */
    sealed class PlayerEvent(val value: String) {
        data object Complete : PlayerEvent("complete")
        data class Play(val isLooped: Boolean = false) : PlayerEvent("play")
    }

    /**
     * Result state of loading the feed.
     */
    sealed class LoadState {
        data object Error : LoadState()
        data object Maintenance : LoadState()
        data object Success : LoadState()
    }

    companion object {
        private val TAG = FeedGalleryFragmentViewModel::class.java.simpleName
    }
}

/**
 * Class to fetch an extra item for the given id.
 *
 * Returns null unless the repository result is a success.
 */
class ExtraItemLoader(
    private val viewModel: FeedGalleryFragmentViewModel,
    private val itemId: String
): StaggeredGridDataManager.ExtraItemProvider {

    /**
     * Every non-Success result maps to null, so callers cannot tell a failed fetch from a missing
     * item.
     */
    override suspend fun fetchItem(): GalleryFeedItem? {
        val result = viewModel.galleryRepositoryHelper.getExtraItem(itemId)
        return if (result is GalleryRepositoryHelper.Result.Success) {
            result.data
        } else {
            null
        }
    }
}

/**
 * Function to track scroll events in the feed.
 *
 * @property sresv List of tracking elements.
 * @property recRtg Recommendation ratings.
 * @property recType Recommendation types.
 */
class ScrollTracking(
    private val sresv: List<String>,
    private val recRtg: JsonArray,
    private val recType: JsonArray
) : (TrackingParamBuilder) -> Unit {

    /**
     * sresv is set as a builder field, while the recommendation arrays go into the custom
     * parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Scroll
        // All gallery trackers in this file share section "feed" and page "gallery", so change
        // them together.
        trackingParam.section = "feed"
        trackingParam.page = "gallery"
        trackingParam.sresv = sresv
        trackingParam.customParameter(ScrollParamsBuilder(recRtg, recType))
    }
}

/**
 * Represents the parameters for scroll tracking in the feed.
 *
 * @property recRag Recommendation ratings.
 * @property recType Recommendation types.
 */
class ScrollParamsBuilder(
    private val recRag: JsonArray,
    private val recType: JsonArray
) : (HashMapParameter) -> Unit {

    /**
     * invoke only delegates, so this builder can be passed wherever a (HashMapParameter) -> Unit
     * is accepted.
     */
    override operator fun invoke(customParameter: HashMapParameter) {
        putScrollParams(customParameter)
    }

    /**
     * The sent key names are "rec_rtg" and "rec_type". Renaming the recRag and recType properties
     * does not change them.
     */
    private fun putScrollParams(trackingParam: HashMapParameter) {
        trackingParam.putIfExists("rec_rtg", recRag)
        trackingParam.putIfExists("rec_type", recType)
    }
}

/**
 * Tracks video events in the feed.
 *
 * @property playerEvent The type of video event.
 * @property name The name of the video.
 */
class VideoTracking(
    private val playerEvent: FeedGalleryFragmentViewModel.PlayerEvent,
    private val name: String,
) : (TrackingParamBuilder) -> Unit {
    /**
     * Media details go out as one nested map under "media". autoplay is fixed at 1 for every
     * player event.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Video
        trackingParam.section = "feed"
        trackingParam.page = "gallery"
        trackingParam.putIfExists(
            "media",
            hashMapOf<String, Any>(
                "event" to playerEvent.value,
                "name" to name,
                "autoplay" to 1
            )
        )
    }
}

/**
 * Tracking class for when an item appears in the feed.
 *
 * @property item The item being viewed.
 * @property recId The list of recommendation IDs.
 * @property recRtg The recommendation ratings.
 * @property contentType The content type.
 * @property recSid List of recommendation elements.
 */
class ViewTracking(
    private val item: GalleryFeedItem,
    private val recId: JsonArray,
    private val recRtg: JsonArray,
    private val contentType: JsonArray,
    private val recSid: JsonArray
) : (TrackingParamBuilder) -> Unit {

    /**
     * Unlike ScrollTracking, no sresv is set here. All item data goes through
     * FeedItemParamsBuilder as custom parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Appear
        trackingParam.section = "feed"
        trackingParam.page = "gallery"
        trackingParam.customParameter(
            FeedItemParamsBuilder(
                item = item,
                recId = recId,
                recRtg = recRtg,
                contentType = contentType,
                recSid = recSid
            )
        )
    }
}

/**
 * This parameter is used to track when the user is viewing an item.
 *
 * @property item the item being viewed
 * @property recId recommendation ids
 * @property recRtg recommendation ratings
 * @property contentType type of content
 * @property recSid section id of the item
 *
 */
class FeedItemParamsBuilder(
    private val item: GalleryFeedItem,
    private val recId: JsonArray,
    private val recRtg: JsonArray,
    private val contentType: JsonArray,
    private val recSid: JsonArray
) : (HashMapParameter) -> Unit {
    override operator fun invoke(customParameter: HashMapParameter) {
        putFeedItemParams(customParameter)
    }

    /**
     * Set the tracking data into feed params
     */
    private fun putFeedItemParams(trackingParam: HashMapParameter) {
        // rec_rpl, rec_limit and rec_offset are read from the item itself. The other four keys
        // come from the arrays passed in by the caller.
        trackingParam.putIfExists("rec_rpl", item.placement)
        trackingParam.putIfExists("rec_id", recId)
        trackingParam.putIfExists("rec_rtg", recRtg)
        trackingParam.putIfExists("content_type", contentType)
        trackingParam.putIfExists("rec_sid", recSid)
        trackingParam.putIfExists("rec_limit", item.limit)
        trackingParam.putIfExists("rec_offset", item.offset)
    }
}

/**
 * User Login Click Tracking
 *
 * Fired when a user taps on the user login element.
 */
object UserLoginClickTracking : (TrackingParamBuilder) -> Unit {

    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.section = "feed"
        trackingParam.page = "gallery"
        // The target element joins "user_login" and the tap action value with a dot.
        trackingParam.targetElement = "user_login.${ActionType.Tap.value}"
    }
}

/**
 * Page view tracking for the feed gallery.
 */
object PageViewTracking : (TrackingParamBuilder) -> Unit {

    /**
     * Only event type, section and page are set. Page views carry no custom parameters.
     */
    override operator fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.PageView
        trackingParam.section = "feed"
        trackingParam.page = "gallery"
    }
}

/**
 * Coroutine block that sends the tracking param built for a gallery feed item.
 */
fun feedItemTrackingBlock(
    viewModel: FeedGalleryFragmentViewModel,
    index: Int,
    item: GalleryFeedItem,
    sresv: List<String>,
    adapterItems: List<FeedGalleryAdapterItem>,
    feedItems: List<GalleryFeedItem>
): suspend CoroutineScope.() -> Unit = {
    viewModel.trackingRepository.sendTrackingCatching(
        viewModel.buildItemTrackingParam(index, item, sresv, adapterItems, feedItems)
    )
}

/**
 * Coroutine block that sends the tracking param built for an adapter item.
 */
fun adapterItemTrackingBlock(
    viewModel: FeedGalleryFragmentViewModel,
    item: FeedGalleryAdapterItem,
    sresv: List<String>,
    adapterItems: List<FeedGalleryAdapterItem>
): suspend CoroutineScope.() -> Unit = {
    viewModel.trackingRepository.sendTrackingCatching(
        viewModel.buildItemParam(item, sresv, adapterItems)
    )
}
