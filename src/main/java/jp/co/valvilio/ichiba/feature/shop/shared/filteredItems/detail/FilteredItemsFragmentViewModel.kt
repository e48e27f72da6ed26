/*
 * Loads a filtered item list for one screen, exposes it as a UI state flow, and sends tracking
 * events for it. parseExtras must run first, because it stores the navigator param that every
 * request and most tracking events read. loadFilteredItems then reads the member's location,
 * builds a request from that param, and calls either the preview or the normal repository method.
 * It maps the response to ShowFilteredItems or Error. After a successful response it sends a page
 * view, but only when items are shown.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequestParam
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.features.Item
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.repository.filtereditems.FilteredItemsRepository
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FilteredItemsFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val filteredItemsRepository: FilteredItemsRepository,
    private val trackingRepository: TrackingRepository,
    private val memberRepository: MemberRepository,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    /**
     * Set only by parseExtras. While null, requests go out with null or default fields and click
     * tracking is skipped.
     */
    private var navigatorParam: FilteredItemNavigatorParam? = null

    private val filteredItemsLiveData = MutableLiveData<List<Item>>()

    /**
     * Starts as Loading. Each loadFilteredItems call resets it to Loading before it becomes
     * ShowFilteredItems or Error.
     */
    private val _state = MutableStateFlow<FilteredItemsUiState>(FilteredItemsUiState.Loading)
    val state: StateFlow<FilteredItemsUiState> = _state

    /**
     * Returns prefecture id first and postal code second, computed on IO. It starts from
     * Prefecture.DEFAULT and no postal code, and replaces both only for a logged-in user with
     * cached member info, so a logged-in user without a cache entry still gets the default.
     */
    private suspend fun fetchReferrerLocation(): Pair<String, String?> = inIO {
        var prefectureId = Prefecture.DEFAULT.prefectureId.toString()
        var postalCode: String? = null

        if (sessionManager.isLoggedIn()) {
            memberRepository.getMemberInformationFromCache(MemberInfoParam())?.let {
                prefectureId = it.prefectureCode.toString()
                postalCode = it.postalCode
            }
        }

        return@inIO Pair(prefectureId, postalCode)
    }

    @VisibleForTesting
    internal fun buildListOpenTracking(targetPos: List<Int>): TrackingParam? {
        return trackingParam {
            targetElement = "FILTERED_ITEM_LIST.Open"
            targetPosition = targetPos.toIntArray()
            aid = 2
        }
    }

    @VisibleForTesting
    internal fun buildFilterClickTracking(targetPos: List<Int>): TrackingParam? {
        // Returns null without a navigator param or its filter tracking part, and sendTracking
        // then sends nothing.
        val filterTracking = navigatorParam?.filteredItemNavigatorParam ?: return null
        // A page of "shop_top" becomes "shop_top_filtered_item_list"; the page view and the
        // referrer use the same suffix.
        val page = filterTracking.page + "_filtered_item_list"
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            aid = 2
            section = filterTracking.section
            this.page = page
            targetElement = "FILTERED_ITEM_LIST.Open"
            targetPosition = targetPos.toIntArray()
            contentPosition = filterTracking.contentsPos
            putIfExists("shopurl", filterTracking.shopCode)
            putIfExists("shopid", filterTracking.shopId)
            // Contents position is sent twice, once as contentPosition and once as the custom
            // p_contents_pos.
            customParameter {
                putIfExists("order", filterTracking.widgetOrder)
                putIfExists("layout_id", filterTracking.layoutId)
                putIfExists("revision_id", filterTracking.revisionId)
                putIfExists("p_contents_pos", filterTracking.contentsPos)
            }
        }
    }

    @VisibleForTesting
    internal fun buildPageViewTracking(transitionParams: FilteredItemNavigatorParam.FilterTrackingParam?): TrackingParam? {
        return trackingParam {
            eventType = EventType.PageView
            aid = 2
            // With null transition params the event carries only the PageView type and aid.
            transitionParams?.also { tracking ->
                val page = tracking.page + "_filtered_item_list"
                targetElement = tracking.targetElement
                section = tracking.section
                this.page = page
                contentPosition = tracking.contentsPos
                putIfExists("shopurl", tracking.shopCode)
                putIfExists("shopid", tracking.shopId)
            }
        }
    }

    fun parseExtras(extras: Bundle?) {
        // A null bundle or a missing "EXTRA_PARAM" entry sets navigatorParam back to null.
        navigatorParam = extras?.getParcelableCompat(
            "EXTRA_PARAM",
            FilteredItemNavigatorParam::class.java
        )
    }

    fun loadFilteredItems() {
        _state.value = FilteredItemsUiState.Loading

        viewModelScope.launch {
            // Fetched first because the request needs both the postal code and the prefecture.
            val referrerLocation = fetchReferrerLocation()

            runCatching {
                val param = FilteredItemsRequestParam(
                    shopId = navigatorParam?.shopId?.toInt(),
                    userPostalCode = referrerLocation.second,
                    userPrefecture = referrerLocation.first,
                    sortBy = navigatorParam?.sortBy,
                    filter = navigatorParam?.filter,
                    searchConditions = navigatorParam?.searchConditions,
                    isPreview = navigatorParam?.isPreview ?: false,
                    jwt = navigatorParam?.jwt
                )
                // isPreview is false when there is no navigator param, so only an explicit true
                // selects the preview endpoint.
                if (param.isPreview) {
                    filteredItemsRepository.getFilteredItemsPreview(param)
                } else {
                    filteredItemsRepository.getFilteredItems(param)
                }
            }.onSuccess { response ->
                val items = response?.filteredItems
                // Any of a null response, an error flag, or a null or empty list gives Error; for
                // example, a valid response with zero items shows Error, not an empty list.
                _state.value = if (response != null && !response.hasError() && !items.isNullOrEmpty()) {
                    FilteredItemsUiState.ShowFilteredItems(items)
                } else {
                    FilteredItemsUiState.Error
                }

                // Called after the state is set so its check sees the new value. After Error it
                // returns without sending.
                trackPageViewIfLoaded()
            }.onFailure {
                // Exceptions from building the request or from either repository call end here,
                // and no page view is sent.
                _state.value = FilteredItemsUiState.Error
            }
        }
    }

    /**
     * Launched in viewModelScope, so a pending send is cancelled when the view model is cleared.
     */
    fun trackItemListOpen(targetPos: List<Int>) {
        viewModelScope.launch {
            sendTracking(buildFilterClickTracking(targetPos))
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun trackPageViewIfLoaded() {
        inIO {
            // Repeats the guard because this is also callable from tests, independent of
            // loadFilteredItems.
            if (_state.value !is FilteredItemsUiState.ShowFilteredItems) return@inIO
            val filterTracking = navigatorParam?.filteredItemNavigatorParam
            sendTracking(
                param = buildPageViewTracking(filterTracking),
                latestReferrer = filterTracking?.let {
                    // Built only when filter tracking exists. Otherwise the page view goes out
                    // without changing the stored referrer.
                    TrackingUtil.createReferrer(it.section, it.page + "_filtered_item_list")
                }
            )
        }
    }

    /**
     * A null param sends nothing and leaves TrackingState.latestReferrer untouched. The referrer
     * is stored only after sendTrackingCatching returns.
     */
    suspend fun sendTracking(param: TrackingParam?, latestReferrer: String? = null) {
        inIO {
            param ?: return@inIO
            trackingRepository.sendTrackingCatching(param)
            latestReferrer?.also { TrackingState.latestReferrer = it }
        }
    }

    companion object
}
