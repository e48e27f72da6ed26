package jp.co.valvilio.ichiba.feature.serviceswidget

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigatorParam

/**
 * Opens the group services page; the param goes under EXTRA_PARAM, where the page's view model
 * reads it from the activity's extras.
 */
class ServicesWidgetNavigatorImpl : ServicesWidgetNavigator {
    override fun createIntent(context: Context, serviceWidgetParam: ServicesWidgetNavigatorParam): Intent =
        Intent(context, ServicesWidgetActivity::class.java).putExtra(Navigator.EXTRA_PARAM, serviceWidgetParam)

    override fun createFragment(): Fragment = ServicesWidgetFragment()
}
