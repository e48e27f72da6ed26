package unnamed

import unnamed.WidgetTracking.TrackingTargets

/**
 * The content page's featured-items widget: the item grid, tracked under the FeaturedItems target.
 */
class FeaturedItemsDelegate : GridItemListBinder() {
    override val defaultSource: TrackingTargets
        get() = TrackingTargets.FeaturedItems
}
