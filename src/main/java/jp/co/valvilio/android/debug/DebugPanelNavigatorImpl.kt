package jp.co.valvilio.android.debug

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.navigator.DebugPanelNavigator

/**
 * The home logo's debug panel: the legacy debug screen, which lists the screens and test actions it
 * starts directly (DebugActivity).
 */
class DebugPanelNavigatorImpl : DebugPanelNavigator {

    override fun createIntent(context: Context): Intent = Intent(context, DebugActivity::class.java)
}
