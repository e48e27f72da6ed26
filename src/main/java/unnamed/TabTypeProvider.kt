/*
 * Horizontal shop list whose tracking is tagged with the in-shop category target.
 */
package unnamed

class TabTypeProvider : HorizontalShopListDelegate() {
    override val trackingSource: WidgetTracking.TrackingTargets get() = WidgetTracking.TrackingTargets.InShopCategory
}
