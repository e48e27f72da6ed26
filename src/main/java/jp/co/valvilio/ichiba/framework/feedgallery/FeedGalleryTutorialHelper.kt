/*
 * Declares flags for whether each tutorial was shown, plus suspend checks that decide whether the
 * discovery and home tutorials should appear.
 */
package jp.co.valvilio.ichiba.framework.feedgallery

interface FeedGalleryTutorialHelper {
    var discoveryHasBeenShown: Boolean
    var homeHasBeenShown: Boolean

    suspend fun shouldShowDiscovery(): Boolean
    suspend fun shouldShowHome(): Boolean
}
