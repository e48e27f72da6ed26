/*
 * Navigator contract with two entry points: an Intent built from a context and coupon parameters,
 * or a Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SmartCouponNavigator : Navigator {
    fun createIntent(context: Context, param: SmartCouponNavigatorParam): Intent
    /**
     * Takes no arguments, so coupon data reaches only the Intent path.
     */
    fun createFragment(): Fragment
}
