/*
 * Declares a navigation contract with two outputs: an Intent that needs only a Context, and a
 * Fragment that takes no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface CopyrightNavigator : Navigator {
    public fun createIntent(context: Context): Intent
    public fun createFragment(): Fragment
}
