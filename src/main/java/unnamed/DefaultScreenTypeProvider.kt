package unnamed

/**
 * Every screen served by this provider is tracked as RecommendationSpec.
 */
class DefaultScreenTypeProvider : ScreenTypeProvider() {

    override val trackerTarget: ShopTopAnalytics.TrackingSource
        get() = ShopTopAnalytics.TrackingSource.RecommendationSpec
}
