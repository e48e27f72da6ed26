/*
 * Drives the root level of the item ranking genre picker. loadGenres fetches the root genre with
 * its children from GenreRepository and publishes a loading flag, a UiState and adapter items
 * through read-only LiveData; job allows only one load to run at a time. loadRootGenreTree resets
 * the user's stored genre selection to the root, and restoreState reads navigatorParam back from a
 * saved Bundle. trackPageView sends a page view and then updates the shared referrer.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.root

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.ranking.item.genre.root.recyclerview.RankingItemGenreRootAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.ranking.RankingPreferencesHelper
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 *  ViewModel for [RankingItemGenreRootFragment]
 */
class RankingItemGenreRootFragmentViewModel(
    app: Application,
    private val genreRepository: GenreRepository,
    private val trackingRepository: TrackingRepository,
    private val rankingPreferencesHelper: RankingPreferencesHelper,
    private val sessionManager: SessionManager,
) : CoreViewModel(app) {

    /**
     * Starts false; loadGenres sets it true before its request and false on both the result path
     * and the exception path.
     */
    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData.toLiveData()

    private val stateData = MutableLiveData<UiState>()
    val state = stateData.toLiveData()

    private val itemsData = MutableLiveData<List<RankingItemGenreRootAdapterItem>>()
    val items = itemsData.toLiveData()

    /**
     * Only restoreState writes this, from the saved Bundle; it stays null when nothing was saved.
     */
    var navigatorParam: RankingItemGenreNavigatorParam? = null
        private set
    private var searchResponse: GenreSearchResponse? = null
    /**
     * Holds the last load coroutine, so loadGenres can ignore new calls while one is still active.
     */
    private var job: Job? = null


    /**
     * Maps only the response's direct children, one adapter item each; a null children list gives
     * an empty list instead of failing.
     */
    @VisibleForTesting
    fun toAdapterItems(response: GenreSearchResponse): List<RankingItemGenreRootAdapterItem> =
        response.children.orEmpty().map { RankingItemGenreRootAdapterItem(it) }

    /**
     * Overwrites the user's selected genre tree with a list holding just the root genre, so any
     * deeper selection is dropped, then returns that same list.
     */
    suspend fun loadRootGenreTree(context: Context): List<GenreSearchItem> {
        val userId = sessionManager.fetchUserId()
        val rootGenre = GenreSearchItemUtil.getRootGenre(context)
        val genreTree = mutableListOf(rootGenre)
        rankingPreferencesHelper.setSelectedGenreTree(userId, genreTree)

        return genreTree
    }

    fun loadGenres() {
        // A finished or cancelled job is no longer active, so a new load starts; while one is
        // running, this call does nothing.
        if (job != null && job?.isActive == true) return

        loadingData.postValue(true)

        job = viewModelScope.launch {
            try {
                val genreId = GenreSearchItemUtil.getRootGenre(getApplication<Application>()).genreId

                // A root genre without an id falls back to 0, and children are requested because
                // the adapter items are built from them.
                val genreSearchParam = GenreSearchParam(
                    genreId = genreId ?: 0,
                    _includeChildren = true
                )

                val response = genreRepository.getGenreSearch(
                    TAG_GENRE_REPOSITORY, genreSearchParam, false
                )

                // Loading is cleared before the result is checked, so it drops for success and
                // failure alike.
                loadingData.coSet(false)

                searchResponse = response

                // A null response, or one carrying an error, becomes Maintenance only when that
                // error reports maintenance, otherwise Error; the current items are kept.
                if (response?.error != null || response == null) {
                    stateData.coSet(
                        if (response?.error?.isMaintenance() == true) UiState.Maintenance else UiState.Error
                    )
                } else {

                    // Everything went okay, check if we need to do any update first
                    val oldItems = items.value.orEmpty()
                    val newItems = toAdapterItems(response)
                    // Items are replaced on the first load or when the lists differ element by
                    // element; for example, the same three children returned again leave items
                    // untouched, but the state still becomes Success.
                    if (items.value == null ||
                        !oldItems.toTypedArray().contentDeepEquals(newItems.toTypedArray())
                    ) {
                        itemsData.coSet(newItems)
                    }

                    stateData.coSet(UiState.Success)
                }
            } catch (e: Exception) {
                // Any thrown exception also clears loading, and ErrorParser decides whether it
                // counts as maintenance.
                loadingData.coSet(false)
                val apiError = ErrorParser.parseAPIError(e)
                stateData.coSet(if (apiError.isMaintenanceError()) UiState.Maintenance else UiState.Error)
            }
        }
    }

    /**
     * A null Bundle or a missing entry leaves navigatorParam as it was.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            savedInstanceState.getParcelableCompat(
                KEY_RANKING_ITEM_GENRE_SAVED_STATE,
                RankingItemGenreNavigatorParam::class.java
            )?.let {
                navigatorParam = it
            }
        }
    }

    /**
     * Looks up ConnectivityState through the Hilt entry point; a failure during the lookup yields
     * null instead of throwing, so callers must handle a null result.
     */
    fun getNetworkConnected(): LiveData<Boolean>? {
        val connectivityState = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull() as ConnectivityState?
        return connectivityState?.isNetworkConnected
    }

    fun trackPageView() {
        // The referrer is set only after sendTrackingCatching returns, so later events name this
        // page as their source.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "genreselect_level1")
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam =
        trackingParam {
            this.eventType = EventType.PageView
            this.section = ""
            this.page = "genreselect_level1"
        }

    /**
     * One of these is posted after every load attempt.
     */
    sealed class UiState {
        data object Success : UiState()
        data object Maintenance : UiState()
        data object Error : UiState()
    }

    companion object {
        /**
         * Bundle key under which restoreState expects navigatorParam.
         */
        const val KEY_RANKING_ITEM_GENRE_SAVED_STATE = "EXTRA_PARAM"
        private const val TAG_GENRE_REPOSITORY = "GenreRepository"
    }
}
