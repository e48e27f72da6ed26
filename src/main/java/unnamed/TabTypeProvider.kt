package unnamed

/**
 * Only the tracking source changes; all list behavior is inherited.
 */
class TabTypeProvider : HorizontalShopListDelegate() {
    override fun getTrackingSource(): WidgetTracking.TrackingTargets = WidgetTracking.TrackingTargets.InShopCategory
}
