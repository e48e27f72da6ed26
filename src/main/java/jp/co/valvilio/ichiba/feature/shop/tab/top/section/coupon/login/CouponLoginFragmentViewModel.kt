/*
 * Keeps the coupon list passed in a Bundle, narrows it to the coupons the member's rank allows,
 * then launches the coupon screen with the narrowed list. loadArguments must run before
 * loadAvailableCoupons; otherwise coupons stays empty and navigatorParam stays null. The login
 * callback sets isLoggedIn, which decides whether loading waits before fetching member
 * information. The launched param reuses the shop id and tracking params from the argument but
 * carries the narrowed list.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.broadcast.listener.LoginLocalBroadcastListener
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.singleOrNullCatching
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.delay

@IgnoreTestReportGenerated
internal class CouponLoginFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val memberRepository: MemberRepository
) : CoreViewModel(app), LoginLocalBroadcastListener {

    /**
     * Stays null until loadArguments finds a param in the Bundle.
     */
    var navigatorParam: BookmarkCouponNavigatorParam? = null
    /**
     * Empty until loadArguments fills it; loadAvailableCoupons then replaces it with the narrowed
     * list.
     */
    var coupons: List<CouponsItem> = arrayListOf()
        private set
    /**
     * Stays false until onLoginStateChanged reports true.
     */
    private var isLoggedIn: Boolean = false

    override fun onLoginStateChanged(isLogin: Boolean) {
        isLoggedIn = isLogin
    }

    /**
     * If extras is null or has no param under "EXTRA_PARAM", both fields keep their current
     * values.
     */
    fun loadArguments(extras: Bundle?) {
        extras?.getParcelableCompat(
            "EXTRA_PARAM", BookmarkCouponNavigatorParam::class.java
        )?.let {
            navigatorParam = it
            coupons = it.coupons
        }
    }

    fun loadAvailableCoupons(context: Context, couponLauncherCallback: ActivityResultLauncher<Intent>) {
        viewModelScope.launchOnIO {
            if (!isLoggedIn) delay(1500L)
            val memberResult = memberRepository.getMemberInformation(MemberInfoParam(true), true)
            val memberProfile = memberResult.singleOrNullCatching()
            // If no profile, point info or rank comes back, the rank falls back to MemberRank.All.
            val memberRank = memberProfile?.pointInfo?.rank ?: MemberRank.All
            // Keeps only items whose isCouponAvailableForRank returns true. For example, with
            // three coupons where one passes, coupons becomes a one-item list.
            val couponsList = coupons.filterTo(arrayListOf()) {
                it.isCouponAvailableForRank(memberRank)
            }
            coupons = couponsList
            // Runs in the same coroutine after coupons is replaced, so the launched screen
            // receives the narrowed list.
            openCouponScreen(context, couponLauncherCallback)
        }
    }

    @VisibleForTesting
    fun openCouponScreen(context: Context, couponLauncherCallback: ActivityResultLauncher<Intent>) {
        // If the factory has no BookmarkCouponNavigator, or createIntent returns null, nothing is
        // launched.
        navigatorFactory.get(BookmarkCouponNavigator::class.java)?.let { navigator: BookmarkCouponNavigator ->
            navigator.createIntent(
                context,
                BookmarkCouponNavigatorParam(
                    shopId = navigatorParam?.shopId,
                    coupons = coupons,
                    pvTrackingParam = navigatorParam?.pvTrackingParam,
                    acquireTrackingParam = navigatorParam?.acquireTrackingParam
                )
            )?.let {
                couponLauncherCallback.launch(it)
            }
        }
    }
}
