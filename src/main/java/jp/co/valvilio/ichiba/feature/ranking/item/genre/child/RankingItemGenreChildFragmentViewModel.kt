/*
 * Backs a child-genre picker for item rankings. loadGenres fetches the genre named by
 * navigatorParam with its children, keeps the raw response, and publishes adapter items, a loading
 * flag and a success, error or maintenance state as LiveData. navigatorParam should be set,
 * directly or through restoreNavigatorParam, before loading or tracking; otherwise genre id 0 and
 * level 0 are used. resolveGenreTree reads the response stored by loadGenres, so until a response
 * with a rankable current genre is stored it only calls onNotExist.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.child

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.recyclerview.RankingItemGenreChildAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItemParam
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository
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
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

/**
 * The app instance goes to CoreViewModel and is also used by getNetworkConnected to reach the
 * app-scope entry point.
 */
class RankingItemGenreChildFragmentViewModel(
    app: Application,
    private val genreRepository: GenreRepository,
    private val rankingRepository: RankingRepository,
    private val trackingRepository: TrackingRepository,
    private val rankingPreferencesHelper: RankingPreferencesHelper,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Supplies the genre id, level and gender for requests and page names; when null, id and level
     * fall back to 0 and gender to null.
     */
    var navigatorParam: RankingItemGenreNavigatorParam? = null

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState.toLiveData()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading.toLiveData()

    private val _items = MutableLiveData<List<RankingItemGenreChildAdapterItem>>()
    val items = _items.toLiveData()

    /**
     * Handle of the running loadGenres coroutine, checked only to skip a new load while one is
     * still active.
     */
    private var loadJob: Job? = null

    /**
     * Set by every loadGenres call that returns without throwing, even when the response carries
     * an error or is null.
     */
    private var genreSearchResponse: GenreSearchResponse? = null

    sealed class UiState {
        data object Success : UiState()
        data object Error : UiState()
        data object Maintenance : UiState()
    }

    /**
     * Checks whether ranking items exist for the given genre.
     * If they do, the genre tree (parents, current genre and the given genre) is stored and passed to onExists.
     * Otherwise onNotExist is called.
     * */
    fun resolveGenreTree(
        genre: GenreSearchItem?,
        onExists: (List<GenreSearchItem>) -> Unit,
        onNotExist: () -> Unit
    ) {
        // A local copy lets the null checks below smart-cast, and the coroutine builds the tree
        // from this same response.
        val genreSearchResponse = genreSearchResponse
        val current = genreSearchResponse?.current

        // Any missing input, or a current genre that is not ranking-available, ends at once with
        // onNotExist and makes no request.
        if (genre == null || genreSearchResponse == null || current == null || !current.isRankingItemAvailable()) {
            return onNotExist()
        }

        // Both callbacks run later inside viewModelScope, not before resolveGenreTree returns, and
        // never if the scope is cancelled first.
        viewModelScope.launch {
            // The gender from navigatorParam only applies up to genre level 1.
            val param = RankingItemParam.Builder()
                .genreId(genre.genreId?.toString())
                .gender(if ((genre.genreLevel ?: 0) > 1) null else navigatorParam?.gender)
                .build()

            // A thrown exception becomes null here, so a failed check and a false answer both lead
            // to onNotExist.
            val hasRakingItems = runCatching { rankingRepository.hasItemRanking(param) }.getOrNull()
            if (hasRakingItems != true) {
                return@launch onNotExist()
            }

            // Parents keep the response's order, followed by the current genre and then the chosen
            // one; parents [A], current B and genre C give [A, B, C].
            val genreList = mutableListOf<GenreSearchItem>().apply {
                genreSearchResponse.parents?.let { addAll(it) }
                add(current)
                add(genre)
            }
            // Stored under the current user id before onExists runs, so the callback can rely on
            // the saved selection.
            rankingPreferencesHelper.setSelectedGenreTree(sessionManager.fetchUserId(), genreList)
            onExists(genreList)
        }
    }

    @VisibleForTesting
    fun toAdapterItems(response: GenreSearchResponse): List<RankingItemGenreChildAdapterItem> {
        // Each child becomes one adapter item in response order; null children give an empty list.
        return response.children?.map { RankingItemGenreChildAdapterItem(it) }.orEmpty()
    }

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            val genreLevel = navigatorParam?.genre?.genreLevel ?: 0
            // Level 0 or a missing genre gives "genreselect_level1"; level 2 gives
            // "genreselect_level3".
            page = String.format("genreselect_level%d", genreLevel + 1)
        }
    }

    fun loadGenres() {
        // Calls made while a load is running are ignored; once it finishes, a new call fetches
        // again.
        if (loadJob?.isActive == true) {
            return
        }

        // postValue applies the flag asynchronously; the coroutine clears it on both the normal
        // and the exception path.
        _loading.postValue(true)
        loadJob = viewModelScope.launch {
            try {
                val param = GenreSearchParam(
                    genreId = navigatorParam?.genre?.genreId ?: 0,
                    _includeChildren = true
                )
                val response = genreRepository.getGenreSearch("GenreRepository", param, false)
                _loading.coSet(false)
                genreSearchResponse = response
                val error = response?.error
                if (response != null && error == null) {
                    val oldResponse = items.value
                    val newResponse = toAdapterItems(response)
                    // The new list is compared with != against the current value, so a reload with
                    // equal items does not re-emit to observers.
                    if (oldResponse == null || oldResponse != newResponse) {
                        _items.coSet(newResponse)
                    }
                    _uiState.coSet(UiState.Success)
                } else {
                    // A null response with no error object ends in Error, not Maintenance.
                    _uiState.coSet(if (error?.isMaintenance() == true) UiState.Maintenance else UiState.Error)
                }
            } catch (ex: Exception) {
                _loading.coSet(false)
                // Exceptions are mapped through ErrorParser so that maintenance failures can be
                // told apart from other errors.
                val error = ErrorParser.parseAPIError(ex)
                _uiState.coSet(if (error.isMaintenanceError()) UiState.Maintenance else UiState.Error)
            }
        }
    }

    fun restoreNavigatorParam(bundle: Bundle?) {
        // Only a bundle holding the parcel replaces navigatorParam; a null bundle or a missing
        // entry keeps the current value.
        bundle?.getParcelableCompat(EXTRA_PARAM, RankingItemGenreNavigatorParam::class.java)?.apply {
            navigatorParam = this
        }
    }

    fun getNetworkConnected(): LiveData<Boolean>? {
        // Any failure while looking up the app-scope state gives null instead of throwing.
        return runCatching {
            EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
                .appScopeStateProvider()
                .get(ConnectivityState::class.java)
        }.getOrNull()?.run {
            (this as ConnectivityState).isNetworkConnected
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            // The referrer is updated only after this send call returns, and it uses the same page
            // name as the page view.
            trackingRepository.sendTrackingCatching(createPageViewParam())
            // Record this page as the referrer for the next page
            val genreLevel = navigatorParam?.genre?.genreLevel ?: 0
            val pageName = String.format("genreselect_level%d", genreLevel + 1)
            val referrer = TrackingUtil.createReferrer(null, pageName)
            TrackingState.latestReferrer = referrer
        }
    }

    companion object {
        /**
         * Bundle key under which the navigator parameter is read in restoreNavigatorParam.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
