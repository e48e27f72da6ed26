package unnamed

/**
 * Only the tracking element is set here; all other behaviour is inherited from
 * BaseRecommendationSectionBinder.
 */
class DefaultRequestPolicy : BaseRecommendationSectionBinder() {

    override val targetElement =
        TrackingSpec.Element.RecommendationSpec
}
