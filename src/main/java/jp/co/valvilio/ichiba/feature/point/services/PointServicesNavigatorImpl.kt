/*
 * Supplies the point services screen to navigation callers, as a new fragment to embed or as an
 * Intent that starts PointServicesActivity.
 */
package jp.co.valvilio.ichiba.feature.point.services

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.PointServicesNavigator

class PointServicesNavigatorImpl : PointServicesNavigator {

    override fun createFragment(): Fragment = PointServicesFragment()

    override fun createIntent(context: Context): Intent = Intent(context, PointServicesActivity::class.java)
}
