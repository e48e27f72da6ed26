/*
 * Supplies the voice search screen to the navigation layer, either as a new VoiceSearchFragment or
 * as an Intent that starts VoiceSearchActivity.
 */
package jp.co.valvilio.ichiba.feature.voicesearch

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.VoiceSearchNavigator

class VoiceSearchNavigatorImpl : VoiceSearchNavigator {
    override fun createFragment(): Fragment = VoiceSearchFragment()
    override fun createIntent(context: Context): Intent {
        return Intent(context, VoiceSearchActivity::class.java)
    }
}
