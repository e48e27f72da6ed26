/*
 * Backs a shop's coupon list screen: it loads coupons from the cached shop top response in
 * shopDataStore, or fetches them again, and publishes them as list state LiveData. It marks
 * coupons as acquired if either the response or the store's acquired IDs say so. acquireCoupon
 * posts a success or failure state and records successful coupon IDs in the same store, so later
 * list builds keep them marked. readExtras should run before loadCoupons so that navigatorParam's
 * shop ID is used for the fetch and for tracking.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.coupon

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.shop.tab.coupon.recyclerview.CouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.ShopTopResponse
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryWrapper
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.shop.ShopHelper
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ShopTopDataSource

@Suppress("TooManyFunctions")
class CouponFragmentViewModel(
    app: Application,
    private val shopRepository: ShopRepositoryWrapper,
    private val shopDataStore: ShopTopDataSource,
    private val trackingRepository: TrackingRepository,
    private val couponRepository: CouponRepository,
    private val shopHelper: ShopHelper,
) : CoreViewModel(app) {
    /**
     * Set by readExtras; when present, its shop code and ID take precedence over shopInfo.
     */
    var navigatorParam: ShopNavigatorParam? = null

    /**
     * Read once when the view model is built, so a later shop top replaced in shopDataStore does
     * not change this value.
     */
    private val shopInfo = shopDataStore.shopTop.shopInfo

    /**
     * Holds null when the response has coupon data that is not empty but has no coupons list.
     */
    private val listState = MutableLiveData<CouponListState?>()

    private val acquisitionState = MutableLiveData<CouponAcquisitionState>()

    /**
     * A null coupon code returns at once, with no state change and no tracking.
     */
    fun acquireCoupon(item: CouponAdapterItem) {
        val couponCode = item.data.couponCode ?: return
        viewModelScope.launch {
            // Any thrown error becomes a null response, which is reported as a failure with
            // SomethingError.
            val response = try {
                couponRepository.acquireCoupon(CouponAcquisitionParam(couponCode))
            } catch (e: Throwable) {
                null
            }
            val isSuccess = response?.body?.couponAcquisitionInfo?.data?.isAcquired ?: false
            if (isSuccess) {
                // Mutates the shared item so the adapter's existing row shows it as acquired, and
                // stores the ID so applyCouponResponse keeps it marked after a reload.
                item.data.isAcquired = true
                shopDataStore.setAcquiredCoupons(listOfNotNull(item.data.couponId))
                acquisitionState.coSet(CouponAcquisitionState.AcquisitionSuccess(item))
            } else {
                // Uses the first non-null result's code; with no results, it falls back to
                // SomethingError.
                val status = response?.body
                    ?.couponAcquisitionInfo
                    ?.data
                    ?.results
                    ?.filterNotNull()
                    ?.firstOrNull()
                    ?.let { CouponApiStatus.parse(it.code) } ?: CouponApiStatus.SomethingError
                acquisitionState.coSet(CouponAcquisitionState.AcquisitionFailure(status))
            }

            // Click tracking is sent after both success and failure.
            sendTracking(buildTrackingParam(item))
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(coupon: CouponAdapterItem): TrackingParam {
        return trackingParam {
            actionType = ActionType.Click
            eventType = EventType.Click
            aid = 2
            section = "shop"
            page = "coupon_list"
            putIfExists("shopurl", getShopCode())
            putIfExists("shopid", getShopId())
            targetElement = TrackingUtil.createTargetElement("shoptop_coupon_list", "Tap")
            customParameter {
                putIfExists("couponid", coupon.data.couponId?.toString())
            }
        }
    }

    fun getListStateLiveData(): LiveData<CouponListState?> = listState

    fun getAcquisitionStateLiveData(): LiveData<CouponAcquisitionState> = acquisitionState

    /**
     * The navigator parameter's code wins; otherwise it uses the shop info captured at
     * construction.
     */
    fun getShopCode(): String? {
        return navigatorParam?.shopCode ?: shopInfo?.shopCode
    }

    fun getShopId(): Long? {
        return navigatorParam?.shopId ?: shopInfo?.shopId
    }

    @VisibleForTesting
    fun applyCouponResponse(response: ShopTopResponse?) {
        val state = when {
            // A null response or null shopCoupon takes the `?: true` path and yields EmptyState.
            response?.shopCoupon?.isResponseEmpty() ?: true -> CouponListState.EmptyState
            response != null -> response.shopCoupon?.data?.coupons?.let {
                val list = it.filterNotNull().map { item ->
                    val isAcquired = item.isAcquired || shopDataStore.acquiredCouponIds.contains(item.couponId)
                    val updatedCoupon = item.copy(isAcquired = isAcquired)

                    CouponAdapterItem(updatedCoupon)
                }

                CouponListState.LoadedState(list)
            }

            else -> null
        }

        // Set synchronously because sendScreenTracking reads this value on the next line.
        listState.value = state

        sendScreenTracking()
    }

    /**
     * Null extras or a missing parameter leave any earlier navigatorParam unchanged.
     */
    fun readExtras(extras: Bundle?) {
        if (extras != null) {
            extras.getParcelableCompat(EXTRA_PARAM, ShopNavigatorParam::class.java)?.let {
                navigatorParam = it
            }
        }
    }

    fun loadCoupons(forceReload: Boolean = false) {
        viewModelScope.launch {
            // Captured before any fetch so it can still be shown if the fetch fails.
            val shopTopResponse = shopDataStore.shopTop

            // With cached coupons and no forceReload, the cache is shown without a loading state.
            if (forceReload || shopTopResponse.shopCoupon == null) {

                listState.coSet(CouponListState.LoadingState)

                val param = ShopCouponParam(getShopId(), shopHelper.layoutId, shopHelper.status)
                val response = try {
                    shopRepository.getShopCoupon(param)
                } catch (e: Throwable) {
                    null
                }

                if (response != null) {
                    // Stores the fresh response so later loads without forceReload reuse it.
                    shopDataStore.setEntryPoint(Node.ShopCoupon, response)
                    applyCouponResponse(response)
                } else {
                    // For example, with no cached shopCoupon and a throwing fetch, this old
                    // response has null shopCoupon, so the list becomes EmptyState and the error
                    // screen is tracked.
                    applyCouponResponse(shopTopResponse)
                }
            } else {
                applyCouponResponse(shopTopResponse)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun sendScreenTracking() {
        // Loading or null states send no page view.
        when (getListStateLiveData().value) {
            is CouponListState.LoadedState -> {
                sendTracking(
                    track = TrackingScreen.ListScreen.buildTrackingParam(getShopCode(), getShopId()),
                    referrer = TrackingUtil.createReferrer("shop", "coupon_list")
                )
            }

            is CouponListState.EmptyState -> {
                sendTracking(
                    track = TrackingScreen.ErrorScreen.buildTrackingParam(getShopCode(), getShopId()),
                    referrer = TrackingUtil.createReferrer("shop", "coupon_list_error")
                )
            }

            else -> {}
        }
    }

    @Suppress("SwallowedException")
    fun sendTracking(track: TrackingParam?, referrer: String? = null) {
        // A null track does nothing, including the referrer update.
        track?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(track)
                // The referrer is recorded only after the send call returns, inside the same
                // coroutine.
                referrer?.let {
                    TrackingState.latestReferrer = it
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class CouponListState {
        object LoadingState : CouponListState()
        class LoadedState(val coupons: List<CouponAdapterItem>) : CouponListState()
        object EmptyState : CouponListState()
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    sealed class CouponAcquisitionState {
        class AcquisitionSuccess(val item: CouponAdapterItem) : CouponAcquisitionState()
        class AcquisitionFailure(val status: CouponApiStatus) : CouponAcquisitionState()
    }

    sealed class TrackingScreen {
        object ListScreen : TrackingScreen()
        object ErrorScreen : TrackingScreen()

        /**
         * Builds a page view event; the page name depends on which object it is called on, and
         * unlike the click event no action type is set.
         */
        fun buildTrackingParam(shopUrl: String?, shopId: Long?): TrackingParam {
            return trackingParam {
                eventType = EventType.PageView
                section = "shop"
                aid = 2
                putIfExists("shopurl", shopUrl)
                putIfExists("shopid", shopId)

                page = when (this@TrackingScreen) {
                    ListScreen -> "coupon_list"
                    ErrorScreen -> "coupon_list_error"
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which readExtras looks for the ShopNavigatorParam.
         */
        const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
