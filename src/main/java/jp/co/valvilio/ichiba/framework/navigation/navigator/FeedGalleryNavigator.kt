/*
 * Contract for building the feed gallery screen as a Fragment that needs no arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface FeedGalleryNavigator : Navigator {
    fun createFeedGalleryFragment(): Fragment
}
