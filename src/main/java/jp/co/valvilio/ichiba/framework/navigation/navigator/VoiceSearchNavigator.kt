/*
 * Defines how voice search is opened, either as a standalone screen through an Intent or as a
 * Fragment hosted in place.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface VoiceSearchNavigator : Navigator {
    fun createIntent(context: Context): Intent
    fun createFragment(): Fragment
}
