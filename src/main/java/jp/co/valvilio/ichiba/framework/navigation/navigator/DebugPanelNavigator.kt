/*
 * Declares a navigation contract whose only method builds an Intent from a Context alone.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface DebugPanelNavigator : Navigator {
    public fun createIntent(context: Context): Intent
}
