/*
 * Lets callers get the force-update screen either as an Intent built from a context and parameter,
 * or as an argument-free Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface ForceUpdateNavigator : Navigator {
    public fun createIntent(context: Context, param: ForceUpdateNavigatorParam): Intent

    public fun createFragment(): Fragment
}
