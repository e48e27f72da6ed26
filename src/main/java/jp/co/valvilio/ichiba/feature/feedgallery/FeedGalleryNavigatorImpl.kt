/*
 * Supplies the feed gallery fragment to callers of the FeedGalleryNavigator interface, leaving its
 * construction to the fragment's createInstance factory under a Media3 unstable-API opt-in.
 */
package jp.co.valvilio.ichiba.feature.feedgallery

import androidx.annotation.OptIn
import androidx.fragment.app.Fragment
import androidx.media3.common.util.UnstableApi
import jp.co.valvilio.ichiba.framework.navigation.navigator.FeedGalleryNavigator

/**
 * A navigator responsible for creating the feed gallery fragment.
 */
internal class FeedGalleryNavigatorImpl : FeedGalleryNavigator {

    @OptIn(UnstableApi::class)
    override fun createFeedGalleryFragment(): Fragment {
        return FeedGalleryFragment.createInstance()
    }
}
