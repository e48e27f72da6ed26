/*
 * Navigator contract shaped like SmartCouponNavigator, but its Intent takes a
 * WebViewNavigatorParam, alongside a parameterless Fragment factory.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SokuhaiMiniAppNavigator : Navigator {
    fun createIntent(context: Context, param: WebViewNavigatorParam): Intent
    fun createFragment(): Fragment
}
