package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam

/**
 * Opens the coupon login page: the coupon param travels as the activity's EXTRA_PARAM, which the
 * fragment's view model reads.
 */
class CouponLoginNavigatorImpl : CouponLoginNavigator {

    override fun createIntent(context: Context, navigatorParam: BookmarkCouponNavigatorParam): Intent =
        Intent(context, CouponLoginActivity::class.java).apply {
            putExtra("EXTRA_PARAM", navigatorParam)
        }

    override fun createFragment(): Fragment = CouponLoginFragment()
}
