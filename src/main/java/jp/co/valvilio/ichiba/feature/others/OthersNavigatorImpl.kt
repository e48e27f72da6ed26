/*
 * Gives the navigator a new OthersFragment each time createFragment is called.
 */
package jp.co.valvilio.ichiba.feature.others

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.OthersNavigator

class OthersNavigatorImpl : OthersNavigator {
    override fun createFragment(): Fragment {
        return OthersFragment()
    }
}
