/*
 * Loads the first level of genres for a genre search screen and publishes the genre list, a
 * loading flag and a load outcome as LiveData. fetchRootGenres builds a SearchState through
 * resolveSearchState. If that state reports isActive, genres come from the dynamic search module
 * and are sorted by count. Otherwise they come from the genre endpoint as children of the
 * navigator's genre. Both paths clear loading, replace the list only when its contents change, and
 * end in Success, Error or Maintenance; navigatorParam feeds both paths and is set only by
 * restoreNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview.GenreSearchRootAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.GenreModule.Companion.asGenreModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import unnamed.PrefectureProvider
import unnamed.SearchRepositoryHelper

class GenreSearchRootFragmentViewModel(
    app: Application,
    private val genreRepository: GenreRepository,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val memberPrefectureProvider: PrefectureProvider,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    /**
     * A null value, or one without a genre, makes fetchGenreSearch ask for genre id 0 and makes
     * resolveSearchState set a null genre filter.
     */
    var navigatorParam: GenreSearchNavigatorParam? = null
        private set

    /**
     * Holds the most recent fetch, so fetchRootGenres can ignore calls while it is still active.
     */
    private var job: Job? = null
    private val loading = MutableLiveData<Boolean>(false)
    val loadingLive = loading.toLiveData()

    /**
     * Final outcome of a fetch; it is set after loading has been cleared, on every path that
     * reaches the try or catch.
     */
    sealed class LoadState {
        data object Success : LoadState()
        data object Error : LoadState()
        data object Maintenance : LoadState()
    }

    private val loadState = MutableLiveData<LoadState>()
    val loadStateLive = loadState.toLiveData()

    private val genreItems = MutableLiveData<List<GenreSearchRootAdapterItem>>()
    val genreItemsLive = genreItems.toLiveData()

    @VisibleForTesting
    fun toGenreItems(response: GenreSearchResponse): List<GenreSearchRootAdapterItem> {
        // Each child becomes a GenreSearchItem in response order; null children give an empty
        // list.
        return response.children?.map { GenreSearchRootAdapterItem.GenreSearchItem(it.toSearchGenre()) }
            ?: emptyList()
    }

    @VisibleForTesting
    fun dynamicToGenreItems(response: DynamicSearchResponse?): List<GenreSearchRootAdapterItem> {
        // A null at any step (no response, no Genre module, no children) gives an empty list.
        // Otherwise children are sorted by descending count before wrapping.
        return response?.getModule(DynamicSearchModules.Genre)?.asGenreModule()?.children
            ?.sortedWith(GenreCountComparator())
            ?.map { GenreSearchRootAdapterItem.DynamicSearchItem(it) }
            ?: emptyList()
    }

    @VisibleForTesting
    fun buildTrackingParam(): TrackingParam =
        trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "genreselect_level1"
        }

    fun fetchRootGenres() {
        // A finished or cancelled job lets a new fetch start; an active one makes this call a
        // no-op.
        if (job?.isActive == true) return

        // Each fetch path sets this back to false after its request returns or throws.
        loading.postValue(true)
        job = viewModelScope.launch {
            // resolveSearchState runs again inside fetchDynamicGenres, so the prefecture provider
            // is queried twice on that path.
            val isActive = resolveSearchState(navigatorParam).isActive()
            when (isActive) {
                true -> fetchDynamicGenres()
                false -> fetchGenreSearch()
            }
        }
    }

    @VisibleForTesting
    suspend fun fetchDynamicGenres() = inIO {
        val state = resolveSearchState(navigatorParam)

        try {
            // The request uses every filter of the resolved state, including the stored store
            // filters and the genre override.
            val searchResponse = searchRepositoryHelper.searchGenre(state.getFilters())
            loading.coSet(false)

            val header = this@GenreSearchRootFragmentViewModel.genreItems.value ?: listOf()
            val genreItems = dynamicToGenreItems(searchResponse)

            // The list is always set on the first load, even if empty. Later it is set only when
            // an element differs by equals, so a refresh with identical data sends observers no
            // update.
            if (this@GenreSearchRootFragmentViewModel.genreItems.value == null ||
                header.toTypedArray().contentDeepEquals(genreItems.toTypedArray())
                    .not()
            ) {
                this@GenreSearchRootFragmentViewModel.genreItems.coSet(genreItems)
            }

            loadState.coSet(LoadState.Success)
        } catch (e: Exception) {
            loading.coSet(false)
            // Any exception is classified by ErrorParser: a maintenance error maps to Maintenance
            // and everything else maps to Error.
            loadState.coSet(
                if (ErrorParser.parseAPIError(e).isMaintenanceError()) LoadState.Maintenance
                else LoadState.Error
            )
        }
    }

    @VisibleForTesting
    suspend fun fetchGenreSearch() = inIO {
        // With no param or genre, the root genre id 0 is requested, with children included.
        val genreId = navigatorParam?.genre?.id ?: 0
        try {
            val response = genreRepository.getGenreSearch(
                "GenreRepository",
                GenreSearchParam(genreId = genreId, _includeChildren = true),
                false
            )
            loading.coSet(false)

            val error = response?.error
            // A null response counts as Error, because only an error whose isMaintenance is true
            // gives Maintenance. Returning here leaves the current genre list untouched.
            if (response == null || error != null) {
                loadState.coSet(if (error?.isMaintenance() == true) LoadState.Maintenance else LoadState.Error)
                return@inIO
            }

            val header = genreItemsLive.value ?: listOf()
            val genreItems = toGenreItems(response)

            // Uses the same rule as the dynamic path: set on first load or when contents differ.
            if (genreItemsLive.value == null ||
                header.toTypedArray().contentDeepEquals(genreItems.toTypedArray())
                    .not()
            ) {
                this@GenreSearchRootFragmentViewModel.genreItems.coSet(genreItems)
            }

            loadState.coSet(LoadState.Success)
        } catch (e: Exception) {
            loading.coSet(false)
            loadState.coSet(
                if (ErrorParser.parseAPIError(e).isMaintenanceError()) LoadState.Maintenance
                else LoadState.Error
            )
        }
    }

    @VisibleForTesting
    suspend fun resolveSearchState(param: GenreSearchNavigatorParam?): SearchState {
        // The prefecture is fetched even when a stored state is found and its result goes unused.
        val prefecture = memberPrefectureProvider.getPrefecture()
        // A stored state is reused only when the param carries a storeUUID and Store.find returns
        // an entry. Otherwise a default SearchState is built with the member's prefecture as the
        // selection.
        val state = param?.storeUUID?.let { Store.find(it) }?.state
            ?: (SearchState().copy(
                prefecture = PrefectureFilter(
                    selection = prefecture
                )
            ))
        // The genre filter is always replaced with the param's genre id, or null, whatever the
        // stored state held.
        return state.copy(genre = GenreFilter(param?.genre?.id))
    }

    fun restoreNavigatorParam(savedInstanceState: Bundle?) {
        // Overwrites navigatorParam only when the bundle holds a param under EXTRA_PARAM; a null
        // bundle or missing key keeps the current value.
        savedInstanceState?.getParcelableCompat(EXTRA_PARAM, GenreSearchNavigatorParam::class.java)
            ?.let { navigatorParam = it }
    }

    fun isNetworkConnected(): LiveData<Boolean>? {
        // A failure in the entry point lookup, or in the cast, turns into null instead of
        // throwing, so callers must handle a null LiveData.
        val state = runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull() as ConnectivityState?
        return state?.isNetworkConnected
    }

    fun trackPageView() {
        viewModelScope.launch {
            // The page name matches buildTrackingParam, so the stored referrer points at this page
            // after the page view is sent.
            trackingRepository.sendTrackingCatching(buildTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "genreselect_level1")
        }
    }

    companion object {
        const val EXTRA_PARAM = "EXTRA_PARAM"
    }

    // Orders genres by item count, highest first.
    class GenreCountComparator : Comparator<SearchGenre> {
        /**
         * Arguments are swapped so that larger counts sort first, and a null count is treated as
         * 0. For example, counts 5, null and 12 sort as 12, 5, null.
         */
        override fun compare(o1: SearchGenre, o2: SearchGenre): Int {
            return compareValues(o2.count ?: 0, o1.count ?: 0)
        }
    }
}
