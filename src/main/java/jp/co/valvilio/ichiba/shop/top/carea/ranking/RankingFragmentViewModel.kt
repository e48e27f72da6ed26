/*
 * Drives the in-shop ranking tab: readExtras and handlePayload fill shop identifiers, a possibly
 * prefetched ranking and a pending target element, and loadRankingData then either reuses that
 * ranking or fetches one from ShopTopRepository. Each result passes through handleResponse, which
 * maps it to a ShopRankingViewStates value published as LiveData and, when asked, sends a
 * page-view or error tracking event. The target element is attached to the first page-view event
 * only, then cleared. A list or grid view mode is held in LiveData and kept in ViewModePreferences
 * under the SHOP_TOP screen.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.shop.features.ranking.InShopRankingInfo
import jp.co.valvilio.ichiba.bff.shop.features.ranking.param.InShopRankingParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingViewType

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class RankingFragmentViewModel @Inject constructor(
    application: Application,
    private val ratTracker: RatTracker,
    private val itemScreenLauncher: ItemScreenLauncher,
    private val shopTopRepository: ShopTopRepository
) : CoreViewModel(application) {

    companion object {
        private const val SHOP_ID_KEY = "shop_id"
        private const val SHOP_URL_KEY = "shop_url"
        private const val SHOP_CODE_KEY = "shop_code"
        private const val RANKING_INFO_KEY = "tab_payload"
        private const val SSC = "shop"
        private const val PAGE_NAME = "ranking"
        private const val ERROR_PAGE_NAME = "ranking_error"
    }

    /**
     * Set only by readExtras; Bundle.getLong gives 0 when the key is absent, so a missing id reads
     * as 0, not null.
     */
    var shopId: Long? = null
        private set
    private var shopUrl: String? = null
    var shopCode: String? = null
        private set
    var rankingInfo: InShopRankingInfo? = null
        private set
    /**
     * Filled by handlePayload and emptied by consumeTargetElement, so it lasts for at most one
     * page-view event.
     */
    private var targetElement: String? = null

    val viewModePreferences: ViewModePreferences = ViewModePreferences(getApplication())
    /**
     * Starts from the stored SHOP_TOP mode, so this tab and any other user of that preference
     * begin in the same mode.
     */
    private val viewMode = MutableLiveData<ViewMode>(viewModePreferences.getViewMode(ViewModePreferences.Screen.SHOP_TOP))
    val viewModeLiveData: LiveData<ViewMode>
        get() = viewMode
    private val viewStates = MutableLiveData<ShopRankingViewStates>()
    val viewStatesLiveData: LiveData<ShopRankingViewStates>
        get() = viewStates
    /**
     * Fixed section order: the validity and view-mode header comes first, then the item list.
     */
    val rankingViewTypes = arrayListOf(RankingViewType.ValidityAndViewMode, RankingViewType.ItemList)

    /**
     * With an argument, the new mode is published and persisted. Without one, the stored mode is
     * re-read, which picks up a change another screen made to the shared preference.
     */
    fun setViewMode(newViewMode: ViewMode? = null) {
        if (newViewMode != null) {
            viewMode.value = newViewMode
            viewModePreferences.setViewMode(ViewModePreferences.Screen.SHOP_TOP, newViewMode)
        } else {
            val currentViewMode = viewModePreferences.getViewMode(
                ViewModePreferences.Screen.SHOP_TOP)
            // MutableLiveData notifies observers on every assignment, even of an equal value, so
            // this check avoids a redundant redraw.
            if (viewMode.value != currentViewMode) {
                viewMode.value = currentViewMode
            }
        }
    }

    fun trackViewModeChange(newViewMode: ViewMode) {
        ratTracker.track(createViewModeClickParam(newViewMode))
    }

    @VisibleForTesting
    internal fun createViewModeClickParam(viewMode: ViewMode): ClickTrackerParam {
        val param = ClickTrackerParam()
        param.trackingId = 101L
        param.version = 2
        param.setSsc(SSC)
        param.pageName = PAGE_NAME
        // Every mode other than List is reported as the grid tap.
        param.targetElement = if (viewMode == ViewMode.List) {
            "view_mode_list.Tap"
        } else {
            "view_mode_grid.Tap"
        }
        // The "shopurl" key is filled with shopCode, matching the page-view parameters below.
        param.putParam("shopurl", shopCode)
        return param
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getMainTrackerParam(): PageViewTrackerParam =
        TrackingParams.Main.buildTrackerParam(shopCode, shopId)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getErrorTrackerParam(): PageViewTrackerParam =
        TrackingParams.Error.buildTrackerParam(shopCode, shopId)

    sealed class TrackingParams {

        object Main : TrackingParams()

        object Error : TrackingParams()

        // Both objects share the section, tracking id, version and shop fields; the when only
        // switches the page name and referrer between "ranking" and "ranking_error".
        fun buildTrackerParam(shopCode: String?, shopId: Long?): PageViewTrackerParam {
            val param = PageViewTrackerParam()
            param.setSsc(SSC)
            param.trackingId = 101L
            param.version = 2
            param.putParam("shopurl", shopCode)
            param.putParam("shopid", shopId)
            when (this) {
                Main -> {
                    param.pageName = PAGE_NAME
                    param.setReferrerBySectionAndPage(SSC, PAGE_NAME)
                }
                Error -> {
                    param.pageName = ERROR_PAGE_NAME
                    param.setReferrerBySectionAndPage(SSC, ERROR_PAGE_NAME)
                }
            }
            return param
        }
    }

    // Returns the pending target element once and clears it.
    fun consumeTargetElement(): String? {
        val targetElementToReturn = this.targetElement
        this.targetElement = null
        return targetElementToReturn
    }

    /**
     * Only Top payloads with a "tracker_param" extra change targetElement; any other payload, or
     * null, leaves the previous value in place.
     */
    fun handlePayload(payload: Payload?) {
        (payload as? Payload.Top)?.extras?.let { bundle ->
            bundle.get("tracker_param")?.let { trackerParam ->
                targetElement = (trackerParam as TransitionTrackerParam).targetElement
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun handleResponse(response: InShopRankingInfo?, shouldSendRat: Boolean) {
        // True when the response is null or reports an error, e.g. null gives null != false, so
        // the error path is taken.
        if (response?.hasError() != false) {
            showError(shouldSendRat)
        } else {
            // Null data or an empty shopRankingList both show NoData, and the page-view event is
            // still sent.
            viewStates.value = if (response.data?.shopRankingList.isNullOrEmpty()) {
                ShopRankingViewStates.NoData
            } else {
                ShopRankingViewStates.LoadData(response)
            }
            if (shouldSendRat) {
                sendPageRat()
            }
        }
    }

    fun readExtras(extras: Bundle?) {
        // A null bundle skips every assignment and keeps the earlier values.
        extras?.let {
            shopId = it.getLong(SHOP_ID_KEY)
            shopUrl = it.getString(SHOP_URL_KEY)
            shopCode = it.getString(SHOP_CODE_KEY)
            rankingInfo = it.getParcelable(RANKING_INFO_KEY)
        }
    }

    fun launchItemScreen(context: Context, intent: Intent) {
        itemScreenLauncher.launch(context, intent)
    }

    fun loadRankingData(retry: Boolean, setPageIsReady: Boolean) {
        // handleResponse returns Unit, so report is non-null only when a stored ranking exists and
        // retry is false. A retry, or no stored ranking, leaves it null and starts a network
        // fetch.
        val report = rankingInfo?.takeIf { !retry }?.let {
            handleResponse(it, setPageIsReady)
        }
        if (report == null) {
            // Loading is shown before the coroutine starts, so the UI leaves any earlier state
            // while the request runs.
            viewStates.value = ShopRankingViewStates.Loading
            val param = InShopRankingParam(shopId)
            viewModelScope.launch {
                // Each emitted response goes through handleResponse; a null response or null
                // inShopRanking ends in the error state. Exceptions from upstream are logged and
                // shown as Error through catch, with the same tracking flag.
                shopTopRepository.fetchInShopRanking(param)
                        .flowOn(Dispatchers.Main)
                        .catch { throwable ->
                            Logger.error(throwable)
                            showError(setPageIsReady)
                        }
                        .collect { response ->
                            handleResponse(response?.inShopRanking, setPageIsReady)
                        }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showError(shouldSendRat: Boolean) {
        // Error is always published, even when no tracking event is wanted.
        viewStates.value = ShopRankingViewStates.Error
        if (shouldSendRat) sendErrorRat()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendPageRat() {
        // Consuming here means only the first page view after handlePayload carries target_ele;
        // later sends put null.
        ratTracker.track(getMainTrackerParam().also {
            it.putParam("target_ele", consumeTargetElement())
        })
        // Every page or error send overwrites the shared RatConstants.value with the joined
        // section and page name.
        RatConstants.value = RatFormatter.joinSscAndPgn(SSC, PAGE_NAME)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun sendErrorRat() {
        ratTracker.track(getErrorTrackerParam())
        RatConstants.value = RatFormatter.joinSscAndPgn(SSC, ERROR_PAGE_NAME)
    }

    /**
     * Re-sends tracking for the shown state; Loading, NoData and a never-set state send nothing.
     */
    fun trackCurrentState() {
        if (viewStatesLiveData.value is ShopRankingViewStates.LoadData) {
            sendPageRat()
        } else if (viewStatesLiveData.value is ShopRankingViewStates.Error) {
            sendErrorRat()
        }
    }

    /**
     * Loading while a fetch runs, LoadData for a non-empty ranking, NoData for an empty one, and
     * Error for a failed or erroneous response.
     */
    sealed class ShopRankingViewStates {
        class LoadData(val inShopRankingInfo: InShopRankingInfo) : ShopRankingViewStates()
        object NoData : ShopRankingViewStates()
        object Loading : ShopRankingViewStates()
        object Error : ShopRankingViewStates()
    }
}
