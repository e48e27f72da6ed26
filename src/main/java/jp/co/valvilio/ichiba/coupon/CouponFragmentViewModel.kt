/*
 * Holds the screen's CouponActivityInfo and coupon list, acquires coupons through CouponRepository
 * and sends click and page-view events through RatTracker. loadActivityInfo must run first: _info
 * is lateinit, so getActivityInfo and both tracker builders throw until it is set. acquireCoupon
 * returns a Single that reports its outcome to the fragment on success or error; nothing happens
 * until the caller subscribes.
 */
package jp.co.valvilio.ichiba.coupon

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse
import io.reactivex.Single
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.coupon.repository.CouponRepository
import javax.inject.Inject

class CouponFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val couponRepository: CouponRepository
) : CoreViewModel(app) {
    /**
     * Assigned only in loadActivityInfo, then replaced by a copy once contentsPos has been sent.
     */
    private lateinit var _info: CouponActivityInfo
    private val coupons: MutableLiveData<ArrayList<IchibaCoupon>> = MutableLiveData()

    fun getCoupons(): LiveData<ArrayList<IchibaCoupon>> {
        return coupons
    }
    fun getActivityInfo(): CouponActivityInfo {
        return _info
    }

    /**
     * A coupon without a couponCode never reaches the repository; the returned Single fails at
     * once and shows the generic error dialog. Otherwise isAcquired == true in the response shows
     * the success snack bar, while false or null shows the error dialog with the response's status
     * code.
     */
    fun acquireCoupon(
        fragment: CouponFragment,
        coupon: IchibaCoupon
    ): Single<CouponAcquisitionResponse> {
        if (coupon.couponCode == null) {
            return Single.error<CouponAcquisitionResponse>(
                NullPointerException()
            )
                .doOnError { fragment.showCouponAcquireError(null) }
        }
        return couponRepository.acquireCoupon(
            CouponAcquisitionParam(coupon.couponCode!!)
        )
            .compose(Transformers.defaultAndroidSingle())
            .doOnSuccess { response ->
                val isAcquired = response.body
                    ?.couponAcquisitionInfo
                    ?.data
                    ?.isAcquired
                if (isAcquired == true) {
                    fragment.showCouponAcquireSuccess()
                } else {
                    fragment.showCouponAcquireError(response)
                }
                // Click tracking is sent for every emitted response, including ones where the
                // coupon was not acquired.
                sendCouponAcquiredTracking(coupon.couponId)
            }
            .doOnError { fragment.showCouponAcquireError(null) }
    }

    fun sendCouponAcquiredTracking(couponId: Int?) {
        ratTracker.track(buildCouponClickTracker(couponId))
    }

    @VisibleForTesting
    fun buildCouponClickTracker(couponId: Int?): ClickTrackerParam {
        return ClickTrackerParam().apply {
            putParam("acc", 101)
            putParam("aid", 1)
            setTargetElement("${getActivityInfo().target}.Tap")
            referrer = getActivityInfo().target
            putParam(
                "itemid",
                JsonParser().parse("[\"${getActivityInfo().shopId}/${getActivityInfo().itemId}\"]").asJsonArray
            )
            // couponId is passed through as given, including null.
            setCustomNumber("couponid", couponId)
        }
    }

    fun sendPageViewTracking() {
        ratTracker.track(buildPageViewTracker())
    }

    @VisibleForTesting
    fun buildPageViewTracker(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            putParam("acc", 101)
            putParam("aid", 1)
            putParam("pgn", getActivityInfo().target)
            putParam("ref", getActivityInfo().referrer)
            putParam(
                "itemid",
                JsonParser().parse("[\"${getActivityInfo().shopId}/${getActivityInfo().itemId}\"]").asJsonArray
            )
            // contents_pos is read and then cleared from _info, so later page-view events built
            // from the same info omit it.
            getActivityInfo().contentsPos
                ?.let {
                    putParam("contents_pos", it)
                    // clear the position so it is sent only once
                    this@CouponFragmentViewModel._info = this@CouponFragmentViewModel._info.copy(contentsPos = null)
                }
        }
    }

    fun loadActivityInfo(arguments: Bundle?) {
        // A null bundle or a missing key leaves _info unset and coupons empty. The new ArrayList
        // shares its IchibaCoupon elements with the info's couponList.
        arguments?.getParcelable<CouponActivityInfo>("EXTRA_ACTIVITY_INFO")
            ?.let {
                _info = it
                coupons.value = ArrayList(getActivityInfo().couponList)
            }
    }
}
