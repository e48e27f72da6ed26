/*
 * A section that reports the recommendation spec as its tracking target.
 */
package unnamed

class DefaultScreenTypeProvider : TopSectionListSection() {

    override fun getTrackerTarget(): ShopTopTracking.TrackingSpec =
        ShopTopTracking.TrackingSpec.RecommendationSpec
}
