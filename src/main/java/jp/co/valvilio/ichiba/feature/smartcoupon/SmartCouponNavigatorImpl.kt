package jp.co.valvilio.ichiba.feature.smartcoupon

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigatorParam

/**
 * Opens the smart coupon list: SmartCouponActivity, whose fragment reads the coupons from the
 * activity's "EXTRA_PARAM" extra.
 */
class SmartCouponNavigatorImpl : SmartCouponNavigator {

    override fun createIntent(context: Context, param: SmartCouponNavigatorParam): Intent =
        Intent(context, SmartCouponActivity::class.java).putExtra("EXTRA_PARAM", param)

    override fun createFragment(): Fragment = SmartCouponFragment()
}
