/*
 * Stores two tutorial flags, one for the home gallery feed and one for discovery, in a preference
 * store named after the FeedGalleryTutorialPreferences interface rather than this class; each
 * reads false until set.
 */
package jp.co.valvilio.ichiba.feature.feedgallery.tutorial

import android.content.Context

import jp.co.valvilio.ichiba.framework.feedgallery.FeedGalleryTutorialPreferences
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class FeedGalleryTutorialPreferencesImpl(context: Context) :
    PreferenceHandler(context, FeedGalleryTutorialPreferences::class.java.simpleName),
    FeedGalleryTutorialPreferences {

    override var homeHasBeenShown: Boolean
        get() = getBool(KEY_GALLERY_FEED_HOME_TUTORIAL_SHOWN, false)
        set(value) = setBool(KEY_GALLERY_FEED_HOME_TUTORIAL_SHOWN, value)

    override var discoveryHasBeenShown: Boolean
        get() = getBool(KEY_GALLERY_FEED_DISCOVERY_TUTORIAL_SHOWN, false)
        set(value) = setBool(KEY_GALLERY_FEED_DISCOVERY_TUTORIAL_SHOWN, value)

    companion object {
        private const val KEY_GALLERY_FEED_HOME_TUTORIAL_SHOWN = "GalleryFeedHomeTutorialShown"
        // Each flag has its own key, so setting one leaves the other unchanged.
        private const val KEY_GALLERY_FEED_DISCOVERY_TUTORIAL_SHOWN = "GalleryFeedDiscoveryTutorialShown"
    }
}
