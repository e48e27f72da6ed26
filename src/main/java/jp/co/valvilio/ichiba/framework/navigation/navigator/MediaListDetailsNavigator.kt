/*
 * Declares the navigation contract for media list details: a Navigator that supplies the details
 * fragment and builds a launch Intent from a parameter object.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface MediaListDetailsNavigator : Navigator {
    fun createMediaListDetailsFragment(): Fragment

    fun createIntent(context: Context, param: MediaListDetailsNavigatorParam): Intent
}
