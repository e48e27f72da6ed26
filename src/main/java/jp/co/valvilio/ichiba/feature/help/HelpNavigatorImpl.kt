/*
 * Gives callers of HelpNavigator the help screen in two forms: a new HelpFragment to embed, or an
 * explicit Intent that launches HelpActivity.
 */
package jp.co.valvilio.ichiba.feature.help

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator

class HelpNavigatorImpl : HelpNavigator {
    override fun createFragment(): Fragment {
        return HelpFragment()
    }

    override fun createIntent(context: Context): Intent {
        return Intent(context, HelpActivity::class.java)
    }
}
