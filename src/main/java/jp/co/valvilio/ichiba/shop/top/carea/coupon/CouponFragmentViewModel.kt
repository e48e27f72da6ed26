/*
 * Backs the shop coupon tab by loading the coupon list, either from the payload read by readExtras
 * or from ShopTopRepository, and publishing Loading, LoadData or Error through viewStates. Coupon
 * taps go through acquireCoupon, and their outcome is published separately on acquisitionState.
 * readExtras must run before loadCouponData, because shopId, shopCode and shopCouponInfo feed both
 * the request and the tracking. Page-view tracking fires only when a caller passes shouldSendRat,
 * and trackCurrentView re-sends it from the last published state.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import javax.inject.Inject

import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponInfo
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponListItem
import jp.co.valvilio.ichiba.bff.shop.features.coupon.param.ShopCouponParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * ViewModel for the shop landing page coupon pager tab.
 */
class CouponFragmentViewModel @Inject constructor(
    application: Application,
    private val shopTopRepository: ShopTopRepository,
    private val couponRepository: CouponRepository,
    val ratTracker: RatTracker
) : CoreViewModel(application) {

    /**
     * Written only inside this class; the view observes the read-only viewStates.
     */
    private val mutableViewStates = MutableLiveData<CouponViewStates>()
    val viewStates: LiveData<CouponViewStates>
        get() = mutableViewStates

    /**
     * Holds the latest tap outcome, kept apart from viewStates so that a failed acquisition never
     * replaces the loaded list.
     */
    private val mutableAcquisitionState = MutableLiveData<CouponAcquisitionState>()
    val acquisitionState: LiveData<CouponAcquisitionState>
        get() = mutableAcquisitionState

    // -- Bundle properties
    var shopId: Long? = null
        private set
    private var shopUrl: String? = null
    var shopCode: String? = null
        private set
    var shopCouponInfo: ShopCouponInfo? = null
        private set

    private fun onCouponAcquired(
        couponModel: ShopCouponListItem,
        result: CouponAcquisitionResponse
    ) {
        // Any null along the chain counts as not acquired, so a response without a body yields an
        // Error that carries that response.
        val isAcquired = result.body?.couponAcquisitionInfo?.data?.isAcquired ?: false
        if (isAcquired) {
            // coupon acquired, proceed
            mutableAcquisitionState.value = CouponAcquisitionState.Success(couponModel)
        } else {
            // coupon not acquired, show error
            mutableAcquisitionState.value = CouponAcquisitionState.Error(result)
        }
    }

    private fun onAcquisitionError(error: Throwable) {
        // No response exists here, so Error gets null and the throwable itself is dropped.
        mutableAcquisitionState.value = CouponAcquisitionState.Error(null)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createMainTrackerParam(): PageViewTrackerParam {
        // shopCode, not shopUrl, is what goes into the shopurl parameter.
        return TrackingParams.Main.createTrackerParam(shopCode, shopId)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showError(shouldSendRat: Boolean) {
        mutableViewStates.value = CouponViewStates.Error
        // error page tracking
        if (shouldSendRat) {
            trackCouponListError()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCouponResponse(response: ShopCouponInfo?, shouldSendRat: Boolean) {

        val couponData = response?.data
        // Four cases lead to Error: no response, no data, an error reported by hasError, or a null
        // or empty coupon list. For example, data with zero coupons shows the error page, which is
        // tracked when shouldSendRat is true.
        if (response == null ||
            couponData == null || response.hasError() ||
            couponData.coupons.isNullOrEmpty()
        ) {
            showError(shouldSendRat)
            return
        }

        // success
        mutableViewStates.value = CouponViewStates.LoadData(couponData)
        if (shouldSendRat) {
            trackCouponList()
        }
    }

    fun readExtras(extras: Bundle?) {
        if (extras != null) {
            // getLong gives 0 when the key is absent, so shopId becomes 0 rather than staying
            // null; a null bundle leaves every field as it was.
            shopId = extras.getLong("shop_id")
            shopUrl = extras.getString("shop_url")
            shopCode = extras.getString("shop_code")
            shopCouponInfo = extras.getParcelable("tab_payload")
        }
    }

    // the extra previously passed in the 'readExtras' is being used  here
    fun loadCouponData(isRetry: Boolean, shouldSendRat: Boolean) {
        // if shopCouponInfo exist show the Data right away
        // if the api does not return any entries on the list show the Error
        if (shopCouponInfo != null && !isRetry) {
            val shopCouponModel = shopCouponInfo
            handleCouponResponse(shopCouponModel, shouldSendRat)
        } else {
            // A retry always takes this branch and bypasses the cached payload even when one
            // exists.
            mutableViewStates.value = CouponViewStates.Loading

            // shopId is still null here if readExtras never received a bundle.
            val shopCouponParam = ShopCouponParam(shopId)
            viewModelScope.launch {
                shopTopRepository
                    .fetchShopCoupons(shopCouponParam)
                    .flowOn(Dispatchers.Main)
                    .catch {
                        // Upstream failures are logged and shown as the error view, so the
                        // launched coroutine completes instead of failing.
                        Logger.error(it)
                        showError(shouldSendRat)
                    }
                    .collect { response ->
                        val model = response?.shopCoupon
                        // collect runs in the viewModelScope coroutine on the main thread, so
                        // LiveData.value may be set here; a null response or a missing shopCoupon
                        // falls into the error branch.
                        handleCouponResponse(model, shouldSendRat)
                    }
            }
        }
    }

    fun acquireCoupon(item: ShopCouponListItem) {
        val couponId = item.couponCode
        // Without a couponCode, nothing is requested and no click is tracked.
        if (couponId == null) {
            mutableAcquisitionState.value = CouponAcquisitionState.Error(null)
        } else {
            // The click is tracked right after subscribing, before the result arrives, so it is
            // sent whether acquisition succeeds or fails; both subscribe callbacks are empty
            // because outcomes go through doOnSuccess and doOnError.
            couponRepository.acquireCoupon(CouponAcquisitionParam(couponId))
                .compose(Transformers.defaultAndroidSingle())
                .doOnSuccess { onCouponAcquired(item, it) }
                .doOnError { onAcquisitionError(it) }
                .subscribe({ }, { })

            // tap coupon rat
            ratTracker.track(createCouponClickParam(item))
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createErrorTrackerParam(): PageViewTrackerParam {
        return TrackingParams.Error.createTrackerParam(shopCode, shopId)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackCouponListError() {
        ratTracker.track(createErrorTrackerParam())
        // RatConstants.value is shared state that every list or error tracking overwrites, so it
        // reflects the most recently tracked page.
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "coupon_list_error")
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun trackCouponList() {
        ratTracker.track(createMainTrackerParam())
        RatConstants.value = RatFormatter.joinSscAndPgn("shop", "coupon_list")
    }

    /**
     * When the state is Loading, or no state has been published yet, nothing is sent.
     */
    fun trackCurrentView() {
        // re-track the page depending on the current view state
        if (viewStates.value is CouponViewStates.LoadData) {
            trackCouponList()
        } else if (viewStates.value is CouponViewStates.Error) {
            trackCouponListError()
        }
    }

    @VisibleForTesting
    fun createCouponClickParam(coupon: ShopCouponListItem): ClickTrackerParam {
        val tracking = ClickTrackerParam()
        tracking.trackingId = 101
        tracking.version = 2
        tracking.setSsc("shop")
        tracking.pageName = "coupon_list"
        tracking.targetElement =
            "shoptop_coupon_list." + ClickTrackerParam.RatClickTrackerActionType.TAP.action
        tracking.putParam("shopurl", shopCode)
        // shopId is narrowed to Int here, while the page views send the Long.
        tracking.putParam("shopid", shopId?.toInt())
        tracking.referrer = "shoptop_coupon_list"
        // The custom number uses couponId, while acquireCoupon sends its request with couponCode.
        tracking.setCustomNumber("couponid", coupon.couponId)
        return tracking
    }
}
