/*
 * Lists the discovery pager tabs, each with a string key and a factory that builds its fragment
 * from a navigator looked up in a NavigatorFactory. fromTarget turns a stored key back into a tab.
 * A factory yields null when its navigator is not available.
 */
package jp.co.valvilio.ichiba.feature.discovery.viewpager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.DiscoveryNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedGalleryNavigator
import kotlinx.parcelize.Parcelize

sealed class Tab(
    val value: String,
    val newFragment: ((NavigatorFactory) -> Fragment?)?
) : Parcelable {
    @Parcelize
    data object Search : Tab(
        "Search",
        newFragment = { navigatorFactory: NavigatorFactory ->
            navigatorFactory
                .get(DiscoveryNavigator::class.java)?.run {
                    createDiscoveryFragment()
                }
        }
    )

    @Parcelize
    data object FeedGallery : Tab(
        "FeedGallery",
        newFragment = { navigatorFactory: NavigatorFactory ->
            navigatorFactory
                .get(FeedGalleryNavigator::class.java)?.run {
                    createFeedGalleryFragment()
                }
        }
    )

    companion object {
        // Matching is exact and case-sensitive. Null or any unknown string returns null.
        fun fromTarget(value: String?): Tab? {
            return when (value) {
                "Search" -> Search
                "FeedGallery" -> FeedGallery
                else -> null
            }
        }
    }
}
