/*
 * Loads item recommendations for one shop and item pair and exposes the loading flag, screen
 * state, adapter items and app info config as read-only LiveData. The pair comes from
 * restoreParam; checkCacheAndFetch then asks the repository whether its cache is valid and decides
 * whether to force a refresh, fetch normally or only resend tracking. fetchItems runs at most one
 * request at a time, stores the raw response, maps it to adapter items and picks a State.
 * Page-view tracking is built from the stored response and recommendParam, so it reflects the last
 * successful fetch. Cart badge and connectivity LiveData are read from app-scope state through a
 * Hilt entry point.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationParam
import jp.co.valvilio.ichiba.framework.api.bff.itemrecommendation.ItemRecommendationResponse
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.itemrecommendation.ItemRecommendationRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerPreferences
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerState
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.CartState
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.lib.cache.CacheState
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

internal class ItemRecommendationFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val popupMenu: PopupMenu,
    private val itemRecommendationRepository: ItemRecommendationRepository,
    private val trackingRepository: TrackingRepository,

    private val configRepository: ConfigRepository
) : CoreViewModel(app) {
    /**
     * Supplies the endpoint used by fetchAppInfoConfig.
     */
    private val environmentPreferences = AppEnvironmentPreferences(app)
    /**
     * Backs the disclaimer getter and setter below.
     */
    private val shippingDisclaimerPreferences = ShippingDisclaimerPreferences(app)
    /**
     * These mutable/read-only pairs have no initializer here and are assigned in the init block at
     * the end of the class; only the read-only side is public.
     */
    private val loading: MutableLiveData<Boolean>
    val loadingLiveData: LiveData<Boolean>
    private val state: MutableLiveData<State>
    val stateLiveData: LiveData<State>
    private val items: MutableLiveData<List<ItemRecommendationAdapterItem>?>
    val itemsLiveData: LiveData<List<ItemRecommendationAdapterItem>?>

    private val appInfoConfig: MutableLiveData<AppInfoConfigResponse>
    val appInfoConfigLiveData: LiveData<AppInfoConfigResponse>

    /**
     * Set only by restoreParam; while it is null, both fetch entry points return before showing
     * loading or making a request.
     */
    var recommendParam: RecommendItemNavigatorParam.ItemRecommendation? = null
        private set
    /**
     * Tracks the running fetch so fetchItems can drop a duplicate or cancel it for a forced
     * refresh.
     */
    private var fetchJob: Job? = null

    /**
     * Sends the page view first, then records "recommend_item" as the latest referrer once the
     * send call has returned.
     */
    fun sendReferrerTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewParam())
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, "recommend_item")
        }
    }

    /**
     * Any failure in the entry-point lookup or the cast is caught by runCatching, so callers get
     * null instead of an exception.
     */
    fun getCartBadgeCount(): LiveData<Int?>? {
        return runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(CartState::class.java) as CartState?
        }.getOrNull()?.cartBadgeCount
    }

    /**
     * A non-forced call while a fetch is active is ignored; a forced call cancels the active job
     * and starts a new one.
     */
    fun fetchItems(forceRefresh: Boolean) {
        // Prevent double fetching
        if (fetchJob?.isActive == true && !forceRefresh) { return }
        if (fetchJob?.isActive == true) { fetchJob?.cancel() }

        // Missing shop or item id returns before loading is posted, so the spinner never turns on.
        val shopId = recommendParam?.shopId ?: return
        val itemId = recommendParam?.itemId ?: return
        val param = ItemRecommendationParam(shopId, itemId)

        // Loading is raised before the coroutine starts and cleared on both the success and
        // exception paths.
        loading.postValue(true)
        fetchJob = viewModelScope.launch {
            try {
                val newResponse = itemRecommendationRepository.getItemRecommendation(
                    TAG,
                    param,
                    forceRefresh
                )
                loading.coSet(false)
                val error = newResponse?.error
                // A forced refresh drops the old response and list before the result is checked,
                // so a failed refresh leaves no stale items; a non-forced failure keeps them.
                if (forceRefresh) {
                    response = null
                    items.coSet(null)
                }
                // A null response or one carrying an error maps to a State: maintenance error
                // gives Maintenance, not-found gives NoItem, anything else gives Error.
                if (newResponse == null || error != null) {
                    state.coSet(
                        when {
                            error?.isMaintenance() == true -> State.Maintenance
                            error?.isNotFound() == true -> State.NoItem
                            else -> State.Error
                        }
                    )
                    sendReferrerTracking()
                } else {
                    // Stored before sendReferrerTracking so the page view it builds lists the new
                    // recommendations.
                    response = newResponse
                    sendReferrerTracking()
                    items.coSet(toAdapterItems(newResponse))
                    // Reads items.value back after coSet; for example, a response whose items are
                    // all null filters to an empty list and yields NoItem.
                    state.coSet(
                        if (items.value.isNullOrEmpty()) State.NoItem else State.Success
                    )
                }
            } catch (e: Exception) {
                loading.coSet(false)
                if (forceRefresh) {
                    response = null
                    items.coSet(null)
                }

                state.coSet(
                    when {
                        // Thrown exceptions go through the same mapping as error bodies, via
                        // ErrorParser.
                        ErrorParser.parseAPIError(e).isMaintenanceError() -> State.Maintenance
                        ErrorParser.parseAPIError(e).isNotFoundError() -> State.NoItem
                        else -> State.Error
                    }
                )
            }
        }
    }

    /**
     * An invalid cache, or a failed check that leaves cacheState null, forces a refresh; a valid
     * cache with items already shown only resends tracking; a valid cache with no items fetches
     * without forcing.
     */
    fun checkCacheAndFetch() {
        viewModelScope.launch {
            val shopId = recommendParam?.shopId ?: return@launch
            val itemId = recommendParam?.itemId ?: return@launch
            val param = ItemRecommendationParam(shopId, itemId)

            val cacheState = runCatching {
                itemRecommendationRepository.isCacheValid(TAG, param)
            }.getOrNull()
            if(cacheState != CacheState.Valid) {
                fetchItems(true)
            } else {
                if (itemsLiveData.value?.isNotEmpty() == true) {
                    sendReferrerTracking()
                } else {
                    fetchItems(false)
                }
            }
        }
    }

    /**
     * Any null along the body chain gives an empty list, and null entries are dropped before
     * wrapping.
     */
    @VisibleForTesting
    fun toAdapterItems(response: ItemRecommendationResponse): List<ItemRecommendationAdapterItem> {
        return response.body?.itemRecommendationInfo?.data?.items?.filterNotNull()
            ?.map { ItemRecommendationAdapterItem(it) }
            ?: emptyList()
    }

    /**
     * Overwrites recommendParam only when the bundle holds a param under "EXTRA_PARAM"; a null
     * bundle keeps the current value.
     */
    fun restoreParam(saveInstance: Bundle?) {
        saveInstance?.getParcelableCompat(
            "EXTRA_PARAM",
            RecommendItemNavigatorParam.ItemRecommendation::class.java
        )?.also {
            recommendParam = it
        }
    }

    /**
     * Last successful response, read by createPageViewParam; cleared by forced refreshes.
     */
    var response: ItemRecommendationResponse? = null

    /**
     * Getter and setter both use Screen.ALL, so they share one stored state.
     */
    fun getDisclaimerState(): ShippingDisclaimerState {
        return shippingDisclaimerPreferences.getDisclaimerState(ShippingDisclaimerPreferences.Screen.ALL)
    }

    fun setDisclaimerState(value: ShippingDisclaimerState) {
        shippingDisclaimerPreferences.setDisclaimerState(
            ShippingDisclaimerPreferences.Screen.ALL,
            value
        )
    }

    /**
     * Same lookup pattern as getCartBadgeCount, returning null if the lookup or cast fails.
     */
    fun getNetworkState(): LiveData<Boolean>? {
        return runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(ConnectivityState::class.java) as ConnectivityState?
        }.getOrNull()?.isNetworkConnected
    }

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = ""
        page = "recommend_item"
        customParameter {
            val cidArray = JsonArray()
            val rtgArray = JsonArray()
            response?.body?.itemRecommendationInfo?.data?.items?.filterNotNull()?.forEach {
                cidArray.add("${it.shopId}/${it.itemId}")
                it.rtg.takeIfNotNullOrEmpty { rtg -> rtgArray.add(rtg) }
            }

            putIfExists("rec_id", cidArray)
            // An empty JsonArray is turned into null so rec_rtg is passed as null when no item had
            // an rtg.
            putIfExists("rec_rtg", if (rtgArray.isEmpty()) null else rtgArray)

            // Built by string interpolation, so a null recommendParam renders as "null/null".
            val rCid = "${recommendParam?.shopId}/${recommendParam?.itemId}"
            putIfExists(
                "rec_pid",
                gsonArrayOf(rCid)
            )
        }
    }

    /**
     * Builds the click-transition param for one tapped recommendation.
     */
    fun createTransitionParam(position: Int, trackingTag: String?, shopId: String?, itemId: String?) = transitionTrackingParam {
        eventType = EventType.PageView
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(null, "recommend_item")
        targetElement = TrackingUtil.createTargetElement("recommend_item", "Open")
        // Position is zero-based here and reported one-based, so position 0 sends [1].
        targetPosition = intArrayOf(position + 1)

        customParameter {
            // A null trackingTag is passed as null rather than as an array.
            putIfExists(
                "rec_rtg",
                trackingTag?.let { gsonArrayOf(it) }
            )
            putIfExists(
                "rec_cid",
                gsonArrayOf("$shopId/$itemId")
            )
        }
    }

    /**
     * Failures are swallowed by runCatching, and the LiveData updates only on a non-null response,
     * so a previous config stays in place.
     */
    fun fetchAppInfoConfig() {
        viewModelScope.launch {
            val networkResponse = runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(
                        environmentPreferences.appEnvironment.appInfoConfigEndpoint
                    ), false
                )
            }.getOrNull()
            networkResponse?.let {
                appInfoConfig.coSet(it)
            }
        }
    }

    companion object {
        /**
         * Passed as the first argument to both repository calls, so the cache check and the fetch
         * use the same tag.
         */
        private val TAG = ItemRecommendationFragmentViewModel::class.java.simpleName
    }

    /**
     * Screen outcome set only by fetchItems; stateLiveData has no value until the first fetch
     * completes.
     */
    sealed class State {
        data object Success : State()
        data object NoItem : State()
        data object Maintenance : State()
        data object Error : State()
    }

    init {
        // Loading starts as false; the other three start empty.
        loading = MutableLiveData(false)
        loadingLiveData = loading.toLiveData()

        state = MutableLiveData()
        stateLiveData = state.toLiveData()

        items = MutableLiveData()
        itemsLiveData = items.toLiveData()

        appInfoConfig = MutableLiveData()
        appInfoConfigLiveData = appInfoConfig.toLiveData()
    }

}
