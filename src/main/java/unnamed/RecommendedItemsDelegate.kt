package unnamed

import unnamed.WidgetTracking.TrackingTargets

/**
 * The content page's vertical recommended-items widget: the item grid, tracked under the
 * Recommendation target (the horizontal one is ShopRankingTypeProvider).
 */
class RecommendedItemsDelegate : GridItemListBinder() {
    override val defaultSource: TrackingTargets
        get() = TrackingTargets.Recommendation
}
