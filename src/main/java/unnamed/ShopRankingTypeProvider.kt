package unnamed

class ShopRankingTypeProvider : HorizontalShopListDelegate() {

    /**
     * Events from this list are tracked under the Recommendation target.
     */
    override fun getTrackingSource(): WidgetTracking.TrackingTargets {
        return WidgetTracking.TrackingTargets.Recommendation
    }
}
