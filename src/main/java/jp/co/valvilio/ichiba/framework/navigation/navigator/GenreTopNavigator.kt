/*
 * Lets callers get the genre top screen either as an Intent built from a context and its
 * parameter, or as an argument-free Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface GenreTopNavigator : Navigator {

    public fun createIntent(context: Context, param: GenreTopNavigatorParam): Intent

    public fun createFragment(): Fragment
}
