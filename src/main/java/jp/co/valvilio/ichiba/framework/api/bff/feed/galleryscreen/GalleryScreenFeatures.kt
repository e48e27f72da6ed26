/*
 * Names the three gallery feed features as singletons, each passing a fixed feature string to
 * BaseFeature that matches a Body JSON key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

public sealed class GalleryScreenFeatures(
    featureName: String
) : BaseFeature(featureName) {
    public data object ItemFeedInfo : GalleryScreenFeatures("itemFeedInfo")

    public data object MovieFeedInfo : GalleryScreenFeatures("movieFeedInfo")

    public data object ContentFeedInfo : GalleryScreenFeatures("contentFeedInfo")
}
