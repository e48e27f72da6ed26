/*
 * Contract for reaching the coupon login screen, either as an Intent that carries a
 * BookmarkCouponNavigatorParam or as a bare Fragment.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.section.coupon.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam

interface CouponLoginNavigator : Navigator {
    fun createIntent(context: Context, navigatorParam: BookmarkCouponNavigatorParam): Intent
    fun createFragment(): Fragment
}
