/*
 * Reuses TopSectionListSection, reporting the in-shop category spec as its tracker target.
 */
package unnamed

class TopSectionTrackerProvider: TopSectionListSection() {
    override fun getTrackerTarget(): ShopTopTracking.TrackingSpec = ShopTopTracking.TrackingSpec.InShopCategorySpec
}
