/*
 * Loads the genre top data from the repository, flattens it into a list of adapter items and
 * publishes loading, items and an overall UI state through read-only LiveData. fetchGenreTop runs
 * at most one fetch job at a time, and a page view is sent when that job finishes.
 * checkCacheAndLoad decides whether to force a refresh, reuse the items already shown or do a
 * normal fetch. readNavigatorParam fills navigatorParam and groupSelected from the fragment's
 * arguments.
 */
package jp.co.valvilio.ichiba.feature.genretop

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopParam
import jp.co.valvilio.ichiba.framework.api.bff.genre.top.GenreTopResponse
import jp.co.valvilio.ichiba.framework.api.repository.genre.GenreRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.GenreTopNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class GenreTopFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val genreRepository: GenreRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    companion object {
        private val TAG = GenreTopFragmentViewModel::class.java.simpleName
    }

    private val mutableState = MutableLiveData<UiState>()
    public val state: LiveData<UiState> = mutableState.toLiveData()

    private val mutableLoading = MutableLiveData(false)
    public val loading: LiveData<Boolean> = mutableLoading.toLiveData()

    private val mutableItems = MutableLiveData<List<GenreTopAdapterItem>?>()
    public val items: LiveData<List<GenreTopAdapterItem>?> = mutableItems.toLiveData()

    /**
     * A new entry-point lookup runs on every read. Any throwable during the lookup turns into
     * null, so observers must handle a null LiveData.
     */
    public val cartBadgeCount: LiveData<Int?>? get() = (try {
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(CartState::class.java)
    } catch (e: Throwable) { null })?.cartBadgeCount

    /**
     * Uses the same per-read lookup as cartBadgeCount, and yields null if the lookup throws.
     */
    public val connectivityState: LiveData<Boolean>? get() = (try {
        EntryPointAccessors.fromApplication(getApplication<Application>(), AppScopeStateLazyEntryPoint::class.java)
            .appScopeStateProvider()
            .get(ConnectivityState::class.java)
    } catch (e: Throwable) { null })?.isNetworkConnected

    /**
     * Holds the in-flight fetch, so fetchGenreTop can ignore or cancel a duplicate request.
     */
    private var job: Job? = null
    /**
     * Holds the last response that had no error, and is cleared on a forced refresh.
     */
    private var response: GenreTopResponse? = null
    public var navigatorParam: GenreTopNavigatorParam? = null
        private set
    /**
     * Becomes true only when the received navigator param has groupIndex greater than 0.
     */
    public val groupSelected: AtomicBoolean = AtomicBoolean(false)

    @VisibleForTesting
    fun buildAdapterItems(response: GenreTopResponse): List<GenreTopAdapterItem> {
        val list = mutableListOf<GenreTopAdapterItem>()
        response.body?.genreConfig?.data?.navigationParts?.genreList
            ?.filterNotNull()
            ?.forEach {
                it.groupName?.let {
                    list.add(GenreTopAdapterItem.GroupName(it))
                }
                it.services?.filterNotNull()
                    ?.forEach {
                        list.add(GenreTopAdapterItem.Service(it))
                    }
            }
        return list
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "genrelist"
    }

    fun setResponse(response: GenreTopResponse?) {
        this.response = response
    }

    /**
     * A call without forceRefresh returns while a job is active, and a forced call cancels that
     * job first. The loading flag is posted, so it may be set after the coroutine has already
     * started.
     */
    fun fetchGenreTop(forceRefresh: Boolean) {
        if (job?.isActive == true && !forceRefresh) {
            return
        }
        if (job?.isActive == true) {
            job?.cancel()
        }
        mutableLoading.postValue(true)
        job = viewModelScope.launch {
            try {
                val groupResponse = genreRepository.getGenreTop(TAG, GenreTopParam(), forceRefresh)
                mutableLoading.coSet(false)
                val errorType = groupResponse?.error
                // Clearing the items first means the comparison below sees null, so a forced
                // refresh always publishes the freshly built list.
                if (forceRefresh) {
                    setResponse(null)
                    mutableItems.coSet(null)
                }
                if (groupResponse != null && errorType == null) {
                    setResponse(groupResponse)
                    val oldItems = items.value ?: listOf()
                    val buildItems = buildAdapterItems(groupResponse)
                    // The new list is published only if it differs element by element from the
                    // current one (using equals), which avoids re-emitting an identical list.
                    if (items.value == null || !oldItems.toTypedArray()
                            .contentDeepEquals(buildItems.toTypedArray())
                    ) {
                        mutableItems.coSet(buildItems)
                    }
                    // A response with no error but zero items still ends in Error, because Success
                    // requires a non-empty list.
                    mutableState.coSet(
                        if (!items.value.isNullOrEmpty()) {
                            UiState.Success
                        } else {
                            UiState.Error
                        }
                    )
                } else {
                    // A null response, or one carrying an error, becomes Maintenance only when the
                    // error reports maintenance.
                    mutableState.coSet(
                        if (errorType?.isMaintenance() == true) {
                            UiState.Maintenance
                        } else {
                            UiState.Error
                        }
                    )
                }
            } catch (e: Exception) {
                // Thrown failures follow the same cleanup as error responses, and ErrorParser
                // decides between Maintenance and Error.
                mutableLoading.coSet(false)
                if (forceRefresh) {
                    setResponse(null)
                    mutableItems.coSet(null)
                }
                mutableState.coSet(
                    if (ErrorParser.parseAPIError(e).isMaintenanceError()) {
                        UiState.Maintenance
                    } else {
                        UiState.Error
                    }
                )
            }
        }
        // Completion handlers also run when the job is cancelled, so a page view is sent once for
        // every launched job, including one replaced by a forced refresh.
        job?.invokeOnCompletion {
            sendPageView()
        }
    }

    /**
     * A cache check that throws counts as not valid and forces a refresh. A valid cache with items
     * on screen only sends a page view. A valid cache with no items does a normal, non-forced
     * fetch.
     */
    fun checkCacheAndLoad() {
        viewModelScope.launch {
            val cacheState = try {
                genreRepository.isCacheValid(TAG, GenreTopParam())
            } catch (e: Throwable) {
                null
            }
            if (cacheState != CacheState.Valid) {
                fetchGenreTop(true)
            } else if (!items.value.isNullOrEmpty()) {
                sendPageView()
            } else {
                fetchGenreTop(false)
            }
        }
    }

    // Tracking.

    @VisibleForTesting
    fun sendPageView() {
        viewModelScope.launch {
            // The referrer is updated only after the send call returns, so later screens see
            // "genrelist" as their referrer.
            trackingRepository.sendTrackingCatching(createTrackingParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer("", "genrelist")
        }
    }

    // UI State.

    public sealed class UiState {
        public data object Success : UiState()
        public data object Error : UiState()
        public data object Maintenance : UiState()
    }

    // Receive navigator param.

    public fun readNavigatorParam(bundle: Bundle?) {
        // A null bundle or a missing "EXTRA_PARAM" extra leaves navigatorParam and groupSelected
        // unchanged.
        bundle?.run {
            getParcelableCompat("EXTRA_PARAM", GenreTopNavigatorParam::class.java)?.run {
                navigatorParam = this
                groupSelected.set(groupIndex > 0)
            }
        }
    }
}
