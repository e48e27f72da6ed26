/*
 * Backs a benefits calculation screen: a bundle supplies a navigator param, which becomes the
 * request param for the repository call, and the result is exposed as a loading flag, a UI state
 * and a list of section items, all as LiveData. readNavigatorParam should run before loadBenefits,
 * because benefitsParam starts with nulls and buildItems reads the request type from
 * navigatorParam. The load runs inside inIO within viewModelScope and writes results back with
 * coSet. Click and page-view tracking go through the tracking repository, and the page-view call
 * also records the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview.SectionUiItem
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationRequestType
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.ConnectivityState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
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

open class BenefitsCalculationFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val benefitsCalculationRepository: BenefitsCalculationRepository,
    private val trackingRepository: TrackingRepository,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {
    /**
     * Stays null until readNavigatorParam finds a param in the bundle; every reader uses safe
     * calls, so tracking fields fall back to null and the HTT flag falls back to false.
     */
    @VisibleForTesting
    var navigatorParam: BenefitsCalculationNavigatorParam? = null
    /**
     * Starts false; loadBenefits sets it true before launching and sets it back to false on both
     * the success path and the exception path.
     */
    private val loadingLiveData = MutableLiveData(false)
    val loadingState = loadingLiveData.toLiveData()
    private val stateLiveData: MutableLiveData<UiState> = MutableLiveData()
    val state = stateLiveData.toLiveData()
    /**
     * Holds the running load so that loadBenefits can refuse to start a second request while one
     * is active.
     */
    private var loadJob: Job? = null
    /**
     * Starts with both constructor arguments null; only readNavigatorParam replaces it, because
     * the setter is private.
     */
    var benefitsParam = BenefitsCalculationParam(null, null)
        private set
    /**
     * Keeps the last repository result, even an error response; it is reset to null when the call
     * throws.
     */
    private var response: BenefitsCalculationResponse? = null
    /**
     * Nullable so each load can clear the list before the outcome is known; after an error the
     * list stays null.
     */
    private val itemsLiveData = MutableLiveData<List<SectionUiItem>?>()
    val items = itemsLiveData.toLiveData()

    /**
     * Builds the list items shown for the given response.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun buildItems(
        response: BenefitsCalculationResponse,
        isLoggedIn: Boolean,
    ): List<SectionUiItem> {
        val items = arrayListOf<SectionUiItem>()
        val points = response.points
        // A missing staticContent counts as off, so no points sections are shown.
        val httBasePointOn = response.staticContent?.isHttBasePointOn() == true
        val isHTTServiceInAndPriceHasRangeAndUnselectSKU =
            (navigatorParam?.benefitsCalculationRequestType as? BenefitsCalculationRequestType.TypeA)
                ?.isHTTServiceInAndPriceHasRangeAndUnselectSKU
                ?: false

        // All three conditions must hold. For example, with points present and HTT base points on
        // but a TypeA request whose unselected-SKU flag is true, this is false and only the
        // disclaimer is added.
        val showProductBenefitPoint = points != null &&
            httBasePointOn &&
            !isHTTServiceInAndPriceHasRangeAndUnselectSKU

        if (points != null && showProductBenefitPoint) {
            items.add(SectionUiItem.TotalPoint(data = points))
        }

        if (showProductBenefitPoint) {
            // Indexing happens after the filter, so index 0 means the first section with a valid
            // element, even if an earlier section was dropped.
            points?.sections?.filter { section -> section.hasValidElement() }
                ?.forEachIndexed { index, section ->
                    items.add(
                        SectionUiItem.Section(
                            data = section,
                            // Only the first section with id "1" carries the static content
                            staticContent = if (index == 0 && section.id == "1") {
                                response.staticContent
                            } else {
                                null
                            }
                        )
                    )
                }
        }

        // Tooltip info is hidden when myContext1 is set, unless the SKU is unselected in an HTT price range
        val isShowTooltipInfo = benefitsParam.myContext1 == null ||
                isHTTServiceInAndPriceHasRangeAndUnselectSKU

        // The disclaimer is always appended last, so the list is never empty; when no points are
        // shown, it holds just this one item.
        items.add(
            SectionUiItem.Disclaimer(
                data = response.staticContent,
                shouldShowUserSelectionRequiredMessage = isShowTooltipInfo,
                shouldDisplayPointsBreakdown = showProductBenefitPoint,
                isLoggedIn = isLoggedIn
            )
        )
        return items
    }

    @VisibleForTesting
    fun createClickTrackingParam(url: String?) = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(navigatorParam?.section, navigatorParam?.page)
        this.url = url
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        referrer = navigatorParam?.referrer
        section = navigatorParam?.section
        page = navigatorParam?.page
    }

    fun loadBenefits() {
        // A finished or cancelled job reports inactive, so a later call starts a fresh load.
        if (loadJob?.isActive == true) {
            return
        }

        // postValue may be called from any thread; it delivers the value on the main thread later.
        loadingLiveData.postValue(true)
        loadJob = viewModelScope.launch {
            inIO {
                try {
                    val benefitResponse = benefitsCalculationRepository.getBenefitsCalculation(
                        "BenefitsCalculationFragmentViewModel",
                        benefitsParam,
                        false
                    )
                    // Loading is cleared before the items and state are written, so observers
                    // never see a result while the spinner is still on.
                    loadingLiveData.coSet(false)
                    response = benefitResponse
                    itemsLiveData.coSet(null)
                    // A null response counts as a failure; with no error object, isMaintenance is
                    // not true, so the state becomes Error.
                    if (benefitResponse?.error == null && benefitResponse != null) {
                        val items = buildItems(
                            response = benefitResponse,
                            isLoggedIn = sessionManager.isLoggedIn()
                        )
                        itemsLiveData.coSet(items)
                        stateLiveData.coSet(UiState.Success)
                    } else {
                        stateLiveData.coSet(
                            if (benefitResponse?.error?.isMaintenance() == true) {
                                UiState.Maintenance
                            } else {
                                UiState.Error
                            }
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception from the repository or from buildItems lands here; ErrorParser
                    // decides between Maintenance and Error.
                    loadingLiveData.coSet(false)
                    response = null
                    itemsLiveData.coSet(null)
                    stateLiveData.coSet(
                        if (ErrorParser.parseAPIError(exception).isMaintenanceError()) {
                            UiState.Maintenance
                        } else {
                            UiState.Error
                        }
                    )
                }
            }
        }
    }

    /**
     * If the bundle is null or holds nothing under EXTRA_PARAM, both navigatorParam and
     * benefitsParam stay as they were.
     */
    fun readNavigatorParam(extraBundle: Bundle?) {
        if (extraBundle != null) {
            extraBundle.getParcelableCompat(
                EXTRA_PARAM,
                BenefitsCalculationNavigatorParam::class.java
            )?.let {
                navigatorParam = it
                // Copies shopId, itemId and the request type from the param just read, so later
                // loads request data for this item.
                benefitsParam = BenefitsCalculationParam(
                    shopId = navigatorParam?.shopId,
                    itemId = navigatorParam?.itemId,
                    benefitsCalculationRequestType = navigatorParam?.benefitsCalculationRequestType
                )
            }
        }
    }

    fun getNetworkState(): LiveData<Boolean>? {
        // runCatching turns any failure in the Hilt entry point lookup into null, so callers get a
        // null LiveData instead of an exception.
        val state = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication(),
                AppScopeStateLazyEntryPoint::class.java
            )
                .appScopeStateProvider().get(ConnectivityState::class.java)
        }.getOrNull()
        return state?.isNetworkConnected
    }

    fun sendClickTracking(url: String?) {
        viewModelScope.launch {
            // The send is tied to viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            trackingRepository.sendTrackingCatching(createClickTrackingParam(url))
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())
            // The referrer is updated only after the page view is sent; the sent event carries the
            // previous referrer from navigatorParam.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                navigatorParam?.section,
                navigatorParam?.page
            )
        }
    }

    /**
     * The three outcomes of loadBenefits; before the first load finishes, state holds no value.
     */
    sealed class UiState {
        data object Success : UiState()
        data object Error : UiState()
        data object Maintenance : UiState()
    }

    companion object {
        /**
         * The bundle key that readNavigatorParam reads the navigator param from.
         */
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
