/*
 * Declares a navigation contract that produces an Intent from a Context and a
 * BuyAgainNavigatorParam, or a Fragment that takes no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface BuyAgainNavigator : Navigator {
    public fun createIntent(context: Context, param: BuyAgainNavigatorParam): Intent
    public fun createFragment(): Fragment
}
