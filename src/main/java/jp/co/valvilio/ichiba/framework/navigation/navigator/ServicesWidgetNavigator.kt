/*
 * Contract for services widget navigation: build an Intent from a context plus widget parameters,
 * or a Fragment that takes no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ServicesWidgetNavigator : Navigator {
    fun createIntent(context: Context, serviceWidgetParam: ServicesWidgetNavigatorParam): Intent
    fun createFragment(): Fragment
}
