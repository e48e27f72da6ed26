/*
 * Backs a bookmarked-coupon list screen: it reads a navigator param from the fragment arguments,
 * exposes that param's coupons as adapter items and acquires a coupon on request. readArguments
 * has to run first, because navigatorParam feeds the items, the tracking parameters and the
 * navigator result. acquireCoupon reports the outcome back to the calling fragment, flags the
 * coupon acquired and sends click tracking. createNavigatorResult then returns those flags to the
 * caller.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.bookmark.coupon.recyclerview.BookmarkCouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.framework.api.repository.coupon.CouponRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorResult
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

internal class BookmarkCouponFragmentViewModel(
    app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val couponRepository: CouponRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    private val mutableItems = MutableLiveData<List<BookmarkCouponAdapterItem>>()
    private val items: LiveData<List<BookmarkCouponAdapterItem>> = mutableItems.toLiveData()

    var navigatorParam: BookmarkCouponNavigatorParam? = null
        private set

    /**
     * A null bundle or a missing param leaves navigatorParam null and items without a value. In
     * that case tracking sends nothing for page views and the navigator result has an empty coupon
     * list.
     */
    fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            val param = bundle.getParcelableCompat(EXTRA_PARAM, BookmarkCouponNavigatorParam::class.java)

            if (param != null) {
                navigatorParam = param
                // Each coupon is wrapped in one adapter item, and the coupons are later read back
                // from these items for the result.
                mutableItems.value = param.coupons.map { BookmarkCouponAdapterItem(it) }
            }
        }
    }

    fun getItems() = items

    @VisibleForTesting
    fun sendAcquireTracking(item: BookmarkCouponAdapterItem) {
        // Runs in viewModelScope, so it is dropped if the ViewModel is cleared before it sends.
        viewModelScope.launch {
            val trackingParam = buildTrackingParam(
                item,
                navigatorParam?.acquireTrackingParam,
                navigatorParam?.pvTrackingParam
            )
            trackingRepository.sendTrackingCatching(trackingParam)
        }
    }

    @VisibleForTesting
    fun buildTrackingParam(
        item: BookmarkCouponAdapterItem,
        entryPointTransitionTrackingParam: TrackingParam?,
        entryPointScreenInfo: TrackingParam?
    ): TrackingParam = trackingParam {
        // The entry-point parameters are copied before the click types, referrer and shop keys are
        // set, so those later settings are applied on top of them.
        entryPointTransitionTrackingParam?.let { putAll(it.parameter) }
        eventType = EventType.Click
        actionType = ActionType.Click
        // referrer is built from the entry point screen's ssc and pgn
        val ssc = entryPointScreenInfo?.parameter?.get("ssc") as? String
        val pgn = entryPointScreenInfo?.parameter?.get("pgn") as? String
        // The referrer is assigned only when createReferrer returns a non-empty value.
        TrackingUtil.createReferrer(ssc, pgn).takeIfNotNullOrEmpty {
            referrer = it
        }
        // Shop values come from navigatorParam, not from the item; when navigatorParam is null,
        // null is passed for both.
        putIfExists("shopurl", navigatorParam?.shopCode)
        putIfExists("shopid", navigatorParam?.shopId)
        customParameter {
            // A null couponId gives null here rather than the string "null".
            putIfExists("couponid", item.coupon.couponId?.toString())
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            // Nothing is sent when pvTrackingParam is absent. When it is present, the page view is
            // sent before the shared latestReferrer is updated.
            navigatorParam?.pvTrackingParam?.let { trackingRepository.sendTrackingCatching(it) }
            // set referer
            val pgn = navigatorParam?.pvTrackingParam?.parameter?.get("pgn") as? String
            if (pgn != null) {
                // Only pgn is used here; ssc is passed as null, unlike the click referrer, which
                // uses both.
                TrackingState.latestReferrer = TrackingUtil.createReferrer(null, pgn)
            }
        }
    }

    @VisibleForTesting
    fun markAcquired(couponId: Int?) {
        // This changes the coupons inside the current list without posting a new list, so
        // observers of items are not notified; the fragment is told separately. A null couponId
        // matches every coupon whose id is also null.
        items.value?.filter { it.coupon.couponId == couponId }?.forEach {
            it.coupon.acquired = true
        }
    }

    fun createNavigatorResult(updatedCouponId: Int?): BookmarkCouponNavigatorResult {
        // Because the coupons are read from items, acquired flags set by markAcquired are carried
        // back to the caller.
        return BookmarkCouponNavigatorResult(
            sbmItemId = navigatorParam?.sbmItemId,
            shopId = navigatorParam?.shopId,
            coupons = items.value?.map { it.coupon } ?: emptyList(),
            acquiredCouponId = updatedCouponId
        )
    }

    fun acquireCoupon(fragment: BookmarkCouponFragment, item: BookmarkCouponAdapterItem) {
        // A coupon without a code returns silently: no request is made and no dialog is shown.
        val couponCode = item.coupon.couponCode ?: return
        viewModelScope.launch {
            // Any exception becomes null, so a failed request falls through to the error dialog.
            val response = runCatching {
                couponRepository.acquireCoupon(CouponAcquisitionParam(couponCode))
            }.getOrNull()

            when {
                response?.body?.couponAcquisitionInfo?.data?.isAcquired == true -> {
                    // Acquisition succeed
                    markAcquired(item.coupon.couponId)
                    fragment.notifyCouponAcquired(item.coupon.couponId)
                    fragment.showSuccessToolTip()
                    sendAcquireTracking(item)
                }
                // Only the first non-null result code is checked. An already-acquired status is
                // handled like a success, with a dialog shown instead of the tooltip.
                response?.body?.couponAcquisitionInfo?.data?.results?.filterNotNull()?.firstOrNull()?.let { CouponApiStatus.parse(it.code) } == CouponApiStatus.CouponAlreadyAcquired -> {
                    // Coupon was already acquired
                    markAcquired(item.coupon.couponId)
                    fragment.notifyCouponAcquired(item.coupon.couponId)
                    fragment.showAlreadyAcquiredDialog()
                    sendAcquireTracking(item)
                }
                else -> {
                    // Acquisition failed with error
                    fragment.showErrorDialog()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
