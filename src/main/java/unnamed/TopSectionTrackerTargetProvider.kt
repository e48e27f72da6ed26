package unnamed

public class TopSectionTrackerTargetProvider : TopSectionBinder() {
    /**
     * Fixed target: every tracker bound through this provider reports InShopCategorySpec.
     */
    override fun m(): TopSectionTracker.TrackerTarget {
        return TopSectionTracker.TrackerTarget.InShopCategorySpec
    }
}
