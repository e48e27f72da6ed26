/*
 * Holds the state behind a coupon login screen. restoreParams reads a BookmarkCouponNavigatorParam
 * from the launch Bundle and caches its coupon list. filterCoupons later narrows that cached list
 * by the member's rank. Call restoreParams first, or filterCoupons works on an empty list.
 * observeLoginState exposes the app-wide login flag, and logout only sends a click tracking event
 * built by CouponTrackingParamInitializer.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint
import jp.co.valvilio.ichiba.framework.state.LoginState
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.ObserveOnlyLiveData
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class CouponLoginFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val memberRepository: MemberRepository,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {
    /**
     * Written only by restoreParams, so it stays null until a Bundle with "EXTRA_PARAM" has been
     * restored.
     */
    var navigatorParam: BookmarkCouponNavigatorParam? = null
        private set
    var coupons: List<CouponsItem> = ArrayList()
        private set

    /**
     * If looking up LoginState through the Hilt entry point throws, runCatching turns the failure
     * into null, so callers get null instead of a crash.
     */
    fun observeLoginState(): ObserveOnlyLiveData<Boolean>? {
        val loginState = runCatching {
            EntryPointAccessors.fromApplication(
                getApplication<Application>(),
                AppScopeStateLazyEntryPoint::class.java
            ).appScopeStateProvider().get(LoginState::class.java)
        }.getOrNull() as LoginState?
        return loginState?.isLogin
    }

    /**
     * When extras is null or has no "EXTRA_PARAM", both fields keep their previous values.
     */
    fun restoreParams(extras: Bundle?) {
        extras?.getParcelableCompat<BookmarkCouponNavigatorParam>(
            "EXTRA_PARAM",
            BookmarkCouponNavigatorParam::class.java
        )?.let {
            navigatorParam = it
            coupons = it.coupons
        }
    }

    fun filterCoupons(onFilterComplete: (List<CouponsItem>) -> Unit) {
        viewModelScope.launch {
            // A failed member lookup, or a missing pointInfo or rank, falls back to
            // MemberRank.All, so filtering still runs.
            val memberRank =
                runCatching { memberRepository.getMemberInformation(MemberInfoParam(true), false) }.getOrNull()?.pointInfo?.getRank()
                    ?: MemberRank.All
            // The callback runs inside viewModelScope, which is cancelled when the ViewModel is
            // cleared, so it may never fire.
            onFilterComplete.invoke(coupons.filter { it.isCouponAvailableForRank(memberRank) })
        }
    }

    /**
     * This method only launches the tracking send and changes no login state here.
     */
    fun logout() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
        }
    }

    /**
     * Made public so tests can check the built parameter without sending it.
     */
    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        return trackingParam(CouponTrackingParamInitializer)
    }
}
