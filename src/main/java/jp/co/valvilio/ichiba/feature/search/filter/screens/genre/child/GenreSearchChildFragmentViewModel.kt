/*
 * Loads the child genres of one genre for a genre-selection screen and exposes them, with loading,
 * result state and a summed item count, as LiveData. The fragment is expected to call
 * restoreNavigatorParam first, because resolveSearchState and buildChildItems both read
 * navigatorParam to pick the stored search state and the parent genre. loadChildren runs a
 * coroutine that calls the search helper with that state's filters, turns the genre module into
 * sorted adapter items and then sets Success, Error or Maintenance. sendPageView reports a page
 * view whose page name is derived from the navigation depth.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview.GenreSearchChildAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.GenreModule.Companion.asGenreModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.GenreMapper
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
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
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData

import kotlin.collections.contentDeepEquals
import kotlin.collections.filterNotNull

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import dagger.hilt.android.EntryPointAccessors
import unnamed.PrefectureProvider
import unnamed.SearchRepositoryHelper

class GenreSearchChildFragmentViewModel(
    app: Application,
    private val trackingRepository: TrackingRepository,
    private val searchRepositoryHelper: SearchRepositoryHelper,
    private val memberPrefectureProvider: PrefectureProvider
) : CoreViewModel(app) {

    /**
     * Stays null until restoreNavigatorParam finds a parameter, and a later call with missing
     * arguments keeps the previous value.
     */
    var navigatorParam: GenreSearchNavigatorParam? = null
        private set
    /**
     * Lets loadChildren ignore new requests while a load is still running.
     */
    private var loadJob: Job? = null
    private var response: DynamicSearchResponse? = null

    private val _loading = MutableLiveData(false)
    val loading = _loading.toLiveData()

    private val _uiState = MutableLiveData<UiState>()
    val uiState = _uiState.toLiveData()

    private val _items = MutableLiveData<List<GenreSearchChildAdapterItem>>()
    val items = _items.toLiveData()

    /**
     * Written by buildChildItems as a side effect, not by loadChildren directly.
     */
    private val _itemCount = MutableLiveData(0)
    val itemCount = _itemCount.toLiveData()

    fun restoreNavigatorParam(arguments: Bundle?) {
        arguments ?: return
        val param = arguments.getParcelableCompat(
            EXTRA_PARAM,
            GenreSearchNavigatorParam::class.java
        )
        param ?: return
        navigatorParam = param
    }

    @VisibleForTesting
    suspend fun resolveSearchState(navigatorParam: GenreSearchNavigatorParam?): SearchState {
        val memberPrefecture = memberPrefectureProvider.getPrefecture()
        val searchState = when (val uuid = navigatorParam?.storeUUID) {
            null -> SearchState().copy(
                prefecture = PrefectureFilter(default = memberPrefecture)
            )
            else -> Store.find(uuid)?.state
                ?: SearchState().copy(
                    prefecture = PrefectureFilter(default = memberPrefecture)
                )
        }

        // Whatever genre the stored state held is replaced by the navigated genre, or by a null id
        // when there is no parameter.
        return searchState.copy(genre = GenreFilter(genreId = navigatorParam?.genre?.id))
    }

    fun loadChildren() {
        // A call made while a load is in flight is dropped rather than queued.
        if (loadJob?.isActive == true) return
        // postValue is used here, so the loading flag may be applied after the coroutine below has
        // already started.
        _loading.postValue(true)
        loadJob = viewModelScope.launch {
            val searchState = resolveSearchState(navigatorParam)
            try {
                val response = searchRepositoryHelper.searchGenre(searchState.getFilters())
                _loading.coSet(false)
                this@GenreSearchChildFragmentViewModel.response = response
                val oldItems = items.value.orEmpty()
                val newItems = buildChildItems(response)
                // Only publish the list when it differs from the current one
                if (items.value == null || !(oldItems.toTypedArray() contentDeepEquals newItems.toTypedArray())) {
                    _items.coSet(newItems)
                }
                _uiState.coSet(UiState.Success)
            } catch (e: Exception) {
                _loading.coSet(false)
                _uiState.coSet(
                    if (ErrorParser.parseAPIError(e).isMaintenanceError()) {
                        UiState.Maintenance
                    } else {
                        UiState.Error
                    }
                )
            }
        }
    }

    /**
     * Returns null instead of throwing when the entry point or the ConnectivityState cannot be
     * obtained.
     */
    fun isNetworkConnected(): LiveData<Boolean>? {
        val connectivityState = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication(),
                AppScopeStateLazyEntryPoint::class.java
            )
                .appScopeStateProvider()
                .get<ConnectivityState>(ConnectivityState::class.java)
        }.getOrNull()
        return connectivityState?.isNetworkConnected
    }

    @VisibleForTesting
    fun buildChildItems(response: DynamicSearchResponse?): List<GenreSearchChildAdapterItem> {
        // A missing response, missing genre module or unknown genre id makes the whole chain null,
        // which yields an empty list below.
        val genre = response?.getModule(DynamicSearchModules.Genre)
            ?.asGenreModule()?.data
            ?.let { GenreMapper(it).getGenre(navigatorParam?.genre?.id) }

        val children = genre?.children.orEmpty()
            .filterNotNull()
            .sortedWith(SearchGenreCountComparator())

        val items = children.map { GenreSearchChildAdapterItem(it) }

        // Assigns value directly, so this must run on the main thread; for children with counts 5,
        // null and 3 the total is 8.
        _itemCount.value = items.sumOf { it.data.count ?: 0 }

        return items
    }

    @VisibleForTesting
    fun buildPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        // Depth 2 gives "genreselect_level2", and a missing parameter or depth gives
        // "genreselect_level1".
        page = String.format("genreselect_level%d", navigatorParam?.depth ?: 1)
    }

    fun sendPageView() {
        viewModelScope.launch {
            // The referrer is updated only after the tracking send returns, using the same page
            // name as buildPageViewParam.
            trackingRepository.sendTrackingCatching(buildPageViewParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                null,
                String.format("genreselect_level%d", navigatorParam?.depth ?: 1)
            )
        }
    }

    // Orders genres by item count, largest first
    class SearchGenreCountComparator : Comparator<SearchGenre> {
        /**
         * Null counts are treated as 0, so for counts 3 and 7 the genre with 7 sorts first;
         * because sortedWith is stable, genres with equal counts keep their response order.
         */
        override fun compare(a: SearchGenre, b: SearchGenre): Int {
            val countA = a.count ?: 0
            val countB = b.count ?: 0
            return countB compareTo countA
        }
    }

    /**
     * Success is set after each completed load, including one that produced no items.
     */
    sealed class UiState {
        data object Success : UiState()
        data object Error : UiState()
        data object Maintenance : UiState()
    }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
