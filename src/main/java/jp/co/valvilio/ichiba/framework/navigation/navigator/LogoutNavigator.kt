/*
 * Navigator whose single method shows a dialog through the caller-supplied Context.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface LogoutNavigator : Navigator {
    fun showLogoutDialog(context: Context)
}
