/*
 * Maps the language settings navigator contract to this feature: it returns a new
 * LanguageSettingsFragment for embedding, or an explicit intent that starts
 * LanguageSettingsActivity.
 */
package jp.co.valvilio.ichiba.feature.settings.language

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.navigator.LanguageSettingsNavigator

class LanguageSettingsNavigatorImpl : LanguageSettingsNavigator {
    override fun createFragment(): Fragment {
        return LanguageSettingsFragment()
    }

    override fun createIntent(context: Context): Intent {
        return Intent(context, LanguageSettingsActivity::class.java)
    }
}
