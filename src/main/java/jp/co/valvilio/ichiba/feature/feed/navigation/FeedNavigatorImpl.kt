/*
 * Creates a FeedFragment for the FeedNavigator interface and hands it the caller's parameter
 * through its arguments bundle.
 */
package jp.co.valvilio.ichiba.feature.feed.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.feature.feed.FeedFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedNavigatorParam

internal class FeedNavigatorImpl : FeedNavigator {

    override fun createFeedFragment(param: FeedNavigatorParam): Fragment {
        return FeedFragment().apply {
            val args = Bundle().apply {
                // The fragment must read the parameter back with this same key.
                putParcelable("EXTRA_PARAM", param)
            }
            arguments = args
        }
    }
}
