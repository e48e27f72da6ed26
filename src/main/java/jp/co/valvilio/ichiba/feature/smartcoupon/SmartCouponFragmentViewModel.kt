/*
 * Turns the coupons passed in the fragment arguments into adapter items exposed as LiveData, and
 * builds the tracking parameters for this coupon list page. restoreArguments reads the navigator
 * parameter, caches its coupons and publishes them through items, which has no value until that
 * call finds a parameter. trackPageView sends the page-view event in the view model scope and
 * afterwards records this page as the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.smartcoupon

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.smartcoupon.recyclerview.SmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch

class SmartCouponFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    private val mutableItems = MutableLiveData<List<SmartCouponAdapterItem>>()
    val items: LiveData<List<SmartCouponAdapterItem>> = mutableItems.toLiveData()

    /**
     * Set only by restoreArguments, and stays null when no parameter was found.
     */
    private var coupons: List<SmartCoupon>? = null

    @VisibleForTesting
    fun toAdapterItems(smartCoupons: List<SmartCoupon>?): List<SmartCouponAdapterItem> {
        // A null list gives an empty list rather than null, so observers always receive a list;
        // otherwise each coupon maps to one item in the same order.
        return smartCoupons?.map {
            SmartCouponAdapterItem(it)
        } ?: listOf()
    }

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = ""
            page = PAGE_NAME
        }
    }

    fun createTransitionParam(itemPosition: Int): TrackingParam {
        return transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            referrer = TrackingUtil.createReferrer(null, PAGE_NAME)
            targetElement = TrackingUtil.createTargetElement(
                PAGE_NAME,
                "Open"
            )
            // Positions arrive zero-based and are tracked one-based, so the first item (position
            // 0) is sent as 1.
            targetPosition = intArrayOf(itemPosition + 1)
        }
    }

    fun restoreArguments(arguments: Bundle?) {
        arguments?.let {
            // If the bundle or its parameter is missing, nothing is assigned and items keeps
            // whatever value it had.
            val param = it.getParcelableCompat("EXTRA_PARAM", SmartCouponNavigatorParam::class.java)

            param?.let {
                coupons = it.coupons
                mutableItems.value = toAdapterItems(coupons)
            }
        }
    }

    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewParam())
            // Assigned only after the send call returns inside the coroutine, so the referrer
            // points at this page once the event has been sent.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(null, PAGE_NAME)
        }
    }

    companion object {
        const val PAGE_NAME = "seeall_smartcouponlist"
    }
}
