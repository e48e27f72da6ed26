/*
 * Loads discovery sections from a repository, turns them into UI content, and exposes loading
 * flag, screen state and items as LiveData. checkCacheAndFetch asks the repository whether its
 * cache is valid and then calls fetchDiscovery. fetchDiscovery keeps its coroutine in fetchJob,
 * maps a successful response through toSectionItems and anyItemMatches, and maps failures to an
 * error or maintenance state. Appearance tracking shares one concurrent map keyed by item index,
 * emptied by clearAppearedItems. Navigation events pass to a helper built from the navigator
 * factory.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryItem
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryParam
import jp.co.valvilio.ichiba.framework.api.bff.discovery.DiscoveryResponse
import jp.co.valvilio.ichiba.framework.api.repository.discovery.DiscoveryRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DiscoveryContent
import unnamed.DiscoveryNavigationHelper
import unnamed.ModuleType

internal class DiscoveryFragmentViewModel(
    app: Application,
    private val discoveryRepository: DiscoveryRepository,
    private val trackingRepository: TrackingRepository,
    val navigatorFactory: NavigatorFactory,
) : CoreViewModel(app) {
    companion object {
        private val TAG: String = DiscoveryFragmentViewModel::class.java.simpleName
    }

    private val navigator: DiscoveryNavigationHelper = DiscoveryNavigationHelper(navigatorFactory)

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val isLoadingLiveData: LiveData<Boolean> = isLoading.toLiveData()
    private val mutableUiState: MutableLiveData<ViewState> = MutableLiveData()
    internal val uiState = mutableUiState.toLiveData()
    private val mutableItems: MutableLiveData<List<DiscoveryContent>?> = MutableLiveData()
    internal val items: LiveData<List<DiscoveryContent>?> = mutableItems.toLiveData()
    private var lastResponse: DiscoveryResponse? = null
    private var fetchJob: Job? = null
    val loadTriggered: AtomicBoolean = AtomicBoolean(false)

    /**
     * Maps the section items from DiscoveryResponse to DiscoveryContent to be used in the UI
     */
    @VisibleForTesting
    internal fun toSectionItems(response: DiscoveryResponse): List<DiscoveryContent> {
        // Null sections are dropped first. A section is also skipped when its layout maps to no
        // ModuleType, when it is a list module whose rowCount is null or not positive (null counts
        // as 0), or when no item passes anyItemMatches. A null sections list gives an empty
        // result.
        return response.sections?.filterNotNull()?.mapNotNull { section ->
            val feature = ModuleType.fromValue(section.layout) ?: return@mapNotNull null
            // list modules are only shown with at least one row
            if (feature is ModuleType.ModuleGroup.ListModule && (section.rowCount ?: 0) <= 0) {
                return@mapNotNull null
            }
            if (!anyItemMatches(section.items?.filterNotNull(), feature)) return@mapNotNull null
            when (feature) {
                is ModuleType.PopularContent -> DiscoveryContent.DiscoveryPopularContent(section)
                is ModuleType.ModuleGroup -> DiscoveryContent.DiscoveryOtherContent(section, feature)
            }
        }
            ?: emptyList()
    }

    @VisibleForTesting
    internal fun buildPageViewParam(): TrackingParam {
        // Page view for the search tab, sent with an empty section value.
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = "searchtab"
        }
    }

    fun fetchDiscovery(ignoreCache: Boolean) {
        // Without a forced refresh, a fetch that is still running is left alone and this call does
        // nothing. With ignoreCache, the running job is cancelled and a new one replaces it.
        if (fetchJob?.isActive == true && !ignoreCache) return

        // cancel the ongoing call if the job is running
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }
        // Set before the coroutine starts, so observers see loading right away.
        isLoading.value = true

        fetchJob = viewModelScope.launch {
            try {
                val response = discoveryRepository.getDiscovery(
                    TAG,
                    DiscoveryParam(),
                    ignoreCache,
                )
                // Cleared as soon as the repository returns, before the response is checked, so
                // both the success and error paths end with loading off.
                isLoading.value = false

                val error = response?.error

                // A forced refresh drops the previous items before the outcome is known, so a
                // failed refresh shows no stale sections.
                if (ignoreCache) {
                    lastResponse = null
                    mutableItems.coSet(null)
                }

                if (response == null || error != null) {
                    // A null response, or an error that is not maintenance, becomes ErrorState.
                    val state = if (error != null && error.isMaintenance()) {
                        ViewState.MaintenanceState
                    } else {
                        ViewState.ErrorState
                    }
                    mutableUiState.value = state
                    return@launch
                }

                lastResponse = response
                val current = mutableItems.value ?: emptyList()
                val next = toSectionItems(response)
                // Items are republished only when the mapped list differs element by element from
                // the current one. For example, fetching the same three sections twice emits items
                // once, while uiState is still set to Success each time.
                if (!current.toTypedArray().contentDeepEquals(next.toTypedArray())) {
                    mutableItems.coSet(next)
                }
                mutableUiState.coSet(ViewState.SuccessState)
            } catch (e: Exception) {
                // Thrown failures follow the same cleanup as error responses: loading off, and
                // items cleared on a forced refresh.
                isLoading.coSet(false)
                if (ignoreCache) {
                    lastResponse = null
                    mutableItems.coSet(null)
                }
                // The exception is parsed as an API error only to tell maintenance apart from
                // other failures.
                val state = if (ErrorParser.parseAPIError(e).isMaintenanceError()) {
                    ViewState.MaintenanceState
                } else {
                    ViewState.ErrorState
                }
                mutableUiState.coSet(state)
            }
        }
    }

    fun checkCacheAndFetch() {
        // check if cache is valid first
        viewModelScope.launch {
            // A failed cache check yields null, which is treated like an invalid cache.
            val status = runCatching {
                discoveryRepository.isCacheValid(
                    TAG,
                    DiscoveryParam(),
                )
            }.getOrNull()
            // Any state other than Valid forces a network fetch. A valid cache is read only when
            // no items are shown yet, so cached data never replaces loaded items.
            if (status != CacheState.Valid) {
                fetchDiscovery(ignoreCache = true)
                return@launch
            } else {
                // Load cache only if no existing items are loaded to avoid overriding
                if (items.value.isNullOrEmpty()) fetchDiscovery(ignoreCache = false)
            }
        }
    }

    /**
     * Get if there are any discovery items that have an image or a line color with:
     * 1. For TextList, returns if the image is not null or an empty string OR the
     *    color string is not null or an empty string.
     * 2. For other types, returns if the image is not null or an empty string
     */
    @VisibleForTesting
    internal fun anyItemMatches(
        items: List<DiscoveryItem>?,
        feature: ModuleType,
    ): Boolean {
        // Text lists also count an item that has only a line color. Every other module needs an
        // image URL.
        val filter = if (feature == ModuleType.ModuleGroup.ListModule.TextList) {
            { item: DiscoveryItem -> item.imageUrl.isNotNullOrEmpty() || item.lineColor.isNotNullOrEmpty() }
        } else {
            { item: DiscoveryItem -> item.imageUrl.isNotNullOrEmpty() }
        }
        // A null or empty item list never matches.
        return items?.any(filter) ?: false
    }

    /**
     * Maps item index to true once that item's appearance has been tracked. No false values are
     * stored here.
     */
    private var appearedItems = ConcurrentHashMap<String, Boolean>()

    fun clearAppearedItems() {
        appearedItems.clear()
    }

    /**
     * True when the number of tracked indexes equals itemCount. For example, 3 tracked indexes and
     * itemCount 3 gives true, but 2 of 3 gives false.
     */
    fun allItemsAppeared(itemCount: Int): Boolean = appearedItems.size == itemCount && appearedItems.values.all { it }

    /**
     * An item is marked only when its param factory returns non-null. Items with no param are
     * checked again on every call, while tracked items are sent once until the map is cleared.
     * Sending runs as fire-and-forget.
     */
    fun trackItemAppear(item: DiscoveryContent, createAppearTrackingParam: () -> TrackingParam?) {
        // check for appearance
        if (appearedItems[item.index] == true) return // avoid duplicate track

        // check feature valid
        createAppearTrackingParam()?.let {
            // mark appeared
            appearedItems[item.index] = true
            // send tracking
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
            }
        }
    }

    /**
     * Forwards the fragment and event to the navigation helper.
     */
    fun dispatchEvent(fragment: CoreFragment, event: Event) {
        navigator.navigate(fragment, event)
    }

    fun sendSearchTabPageView() {
        // The referrer is updated in the same coroutine, after the send call returns.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(buildPageViewParam())

            // set referrer
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "searchtab")
        }
    }

    /**
     * The three screen outcomes fetchDiscovery can publish. toString gives each one a short label.
     */
    sealed class ViewState {
        data object SuccessState : ViewState() {
            override fun toString(): String = "Success"
        }

        data object ErrorState : ViewState() {
            override fun toString(): String = "Error"
        }

        data object MaintenanceState : ViewState() {
            override fun toString(): String = "Maintenance"
        }
    }
}
