/*
 * Makes this top section always report the in-shop category tracking spec.
 */
package unnamed

public class TopSectionTrackerTargetProvider : TopSectionBinder() {
    override fun trackerTarget(): ShopTopTracking.TrackingSpec {
        return ShopTopTracking.TrackingSpec.InShopCategorySpec
    }
}
