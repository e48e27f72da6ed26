/*
 * Declares navigation to the bookmark coupon screen. createIntent accepts a null param, and
 * getResult turns a returned Intent, which may be null, into a nullable result.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BookmarkCouponNavigator : Navigator {

    fun createIntent(context: Context, param: BookmarkCouponNavigatorParam?): Intent

    fun createFragment(): Fragment

    fun getResult(data: Intent?): BookmarkCouponNavigatorResult?
}
