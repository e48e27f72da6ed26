/*
 * Supplies a new feed fragment each time the navigator is asked to create one.
 */
package jp.co.valvilio.ichiba.feature.room.feed

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.RoomFeedNavigator

class RoomFeedNavigatorImpl : RoomFeedNavigator {
    override fun createFragment(): Fragment {
        return RoomFeedFragment()
    }
}
