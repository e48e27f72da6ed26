/*
 * Sets the grid item binder to report tracking under the in-shop category source.
 */
package unnamed

import unnamed.WidgetTracking.TrackingTargets

class DefaultTabConfig : GridItemListBinder() {
    override val defaultSource: TrackingTargets
        get() = TrackingTargets.InShopCategory
}
