/*
 * Settings navigation contract: implementations return an Intent built from just a context, or a
 * Fragment needing no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SettingsNavigator : Navigator {
    fun createIntent(context: Context): Intent
    fun createFragment(): Fragment
}
