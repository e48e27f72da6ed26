package unnamed

/**
 * Only the tracking element is set here; all other behaviour is inherited from
 * TopSectionBinder.
 */
class DefaultRequestPolicy : TopSectionBinder() {

    override fun trackerTarget(): ShopTopTracking.TrackingSpec =
        ShopTopTracking.TrackingSpec.RecommendationSpec
}
