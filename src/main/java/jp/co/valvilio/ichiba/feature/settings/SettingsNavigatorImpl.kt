/*
 * Gives navigation the settings screen, either as a new SettingsFragment to embed or as an Intent
 * that starts SettingsActivity from the given context.
 */
package jp.co.valvilio.ichiba.feature.settings

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.SettingsNavigator

class SettingsNavigatorImpl : SettingsNavigator {
    override fun createFragment(): Fragment {
        return SettingsFragment()
    }

    override fun createIntent(context: Context): Intent {
        return Intent(context, SettingsActivity::class.java)
    }
}
