/*
 * Declares a Navigator with two methods: one builds a Fragment, and the other builds an Intent
 * that carries a BookmarkCouponNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.coupon.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigatorParam

interface CouponLoginNavigator : Navigator {
    fun createFragment(): Fragment
    fun createIntent(context: Context, param: BookmarkCouponNavigatorParam): Intent
}
