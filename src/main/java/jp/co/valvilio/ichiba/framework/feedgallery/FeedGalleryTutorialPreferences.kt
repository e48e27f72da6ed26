/*
 * Declares read-write flags recording whether the home and discovery tutorials were shown.
 */
package jp.co.valvilio.ichiba.framework.feedgallery

interface FeedGalleryTutorialPreferences {
    var homeHasBeenShown: Boolean
    var discoveryHasBeenShown: Boolean
}
