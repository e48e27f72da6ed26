/*
 * Declares a navigator contract that builds its screen two ways: as an Intent from a Context, or
 * as a Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface HelpNavigator : Navigator {
    fun createIntent(context: Context): Intent
    fun createFragment(): Fragment
}
