/*
 * Creates a new TopFragment on each call when navigation needs the top screen.
 */
package jp.co.valvilio.ichiba.feature.top

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.TopNavigator

class TopNavigatorImpl : TopNavigator {
    override fun createFragment(): Fragment {
        return TopFragment()
    }
}
