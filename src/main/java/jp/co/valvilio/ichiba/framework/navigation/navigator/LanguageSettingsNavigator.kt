/*
 * Navigator that supplies one destination in two forms: an Intent built from a Context, or a
 * Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface LanguageSettingsNavigator: Navigator {

    fun createIntent(context: Context): Intent

    fun createFragment(): Fragment

}
