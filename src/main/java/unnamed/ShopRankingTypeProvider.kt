/*
 * Reuses the horizontal shop list delegate and reports Recommendation as its tracking source.
 */
package unnamed

class ShopRankingTypeProvider : HorizontalShopListDelegate() {

    override val trackingSource: WidgetTracking.TrackingTargets
        get() = WidgetTracking.TrackingTargets.Recommendation
}
