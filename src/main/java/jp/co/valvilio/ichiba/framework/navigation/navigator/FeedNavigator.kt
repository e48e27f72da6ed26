/*
 * Contract for building a feed screen Fragment from a FeedNavigatorParam.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface FeedNavigator : Navigator {
    fun createFeedFragment(param: FeedNavigatorParam): Fragment
}
